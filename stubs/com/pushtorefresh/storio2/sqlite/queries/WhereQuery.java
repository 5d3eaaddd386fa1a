// Stand-in for StorIO 2 SQLite: what Query, UpdateQuery and DeleteQuery share, one table and a where clause
// with arguments (no where: all rows).
package com.pushtorefresh.storio2.sqlite.queries;

import java.util.List;

abstract class WhereQuery {
    private final String table;
    private final String where;
    private final List<String> whereArgs;

    /**
     * Where arguments without a where clause are kept as given here, whereas StorIO's builders
     * throw IllegalStateException for that case.
     */
    WhereQuery(WhereBuilder<?> builder) {
        this.table = builder.table;
        this.where = builder.where;
        this.whereArgs = Args.strings(builder.whereArgs);
    }

    public String table() {
        return table;
    }

    public String where() {
        return where;
    }

    public List<String> whereArgs() {
        return whereArgs;
    }

    abstract static class WhereBuilder<B extends WhereBuilder<B>> {
        private final String table;
        private String where;
        private Object[] whereArgs;

        WhereBuilder(String table) {
            this.table = table;
        }

        @SuppressWarnings("unchecked")
        public B where(String where) {
            this.where = where;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B whereArgs(Object... whereArgs) {
            this.whereArgs = whereArgs;
            return (B) this;
        }
    }
}
