// Stand-in for StorIO 2 SQLite's UpdateQuery: table, where clause with arguments, and raised tags.
package com.pushtorefresh.storio2.sqlite.queries;

import java.util.List;
import java.util.Set;

public final class UpdateQuery {
    private final String table;
    private final String where;
    private final List<String> whereArgs;
    private final Set<String> affectsTags;

    private UpdateQuery(String table, String where, List<String> whereArgs, Set<String> affectsTags) {
        this.table = table;
        this.where = where;
        this.whereArgs = whereArgs;
        this.affectsTags = affectsTags;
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

    public Set<String> affectsTags() {
        return affectsTags;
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
        private String[] affectsTags;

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

        public CompleteBuilder affectsTags(String... tags) {
            this.affectsTags = tags;
            return this;
        }

        public UpdateQuery build() {
            return new UpdateQuery(table, where, Args.strings(whereArgs), Args.set(affectsTags));
        }
    }
}
