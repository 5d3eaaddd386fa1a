// Stand-in for StorIO 2 SQLite's Query: a SELECT * on one table with an optional where clause.
package com.pushtorefresh.storio2.sqlite.queries;

import java.util.List;

public final class Query {
    private final String table;
    private final String where;
    private final List<String> whereArgs;

    private Query(String table, String where, List<String> whereArgs) {
        this.table = table;
        this.where = where;
        this.whereArgs = whereArgs;
    }

    public static Builder builder() {
        return new Builder();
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

    public static final class Builder {
        public CompleteBuilder table(String table) {
            return new CompleteBuilder(table);
        }
    }

    public static final class CompleteBuilder {
        private final String table;
        private String where;
        private Object[] whereArgs;

        CompleteBuilder(String table) {
            this.table = table;
        }

        public CompleteBuilder where(String where) {
            this.where = where;
            return this;
        }

        public CompleteBuilder whereArgs(Object... whereArgs) {
            this.whereArgs = whereArgs;
            return this;
        }

        /** One argument per element (the list whose size gave the where clause its placeholders). */
        public CompleteBuilder whereArgs(List<?> whereArgs) {
            return whereArgs(whereArgs.toArray());
        }

        public Query build() {
            return new Query(table, where, Args.strings(whereArgs));
        }
    }
}
