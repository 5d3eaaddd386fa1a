// Stand-in for StorIO 2 SQLite's InsertQuery: the table an insert writes and the tags it raises.
package com.pushtorefresh.storio2.sqlite.queries;

import java.util.Set;

/**
 * This has no nullColumnHack, so inserts always pass null for it, whereas the library's
 * InsertQuery can carry one.
 */
public final class InsertQuery {
    private final String table;
    private final Set<String> affectsTags;

    private InsertQuery(String table, Set<String> affectsTags) {
        this.table = table;
        this.affectsTags = affectsTags;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String table() {
        return table;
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
        private String[] affectsTags;

        CompleteBuilder(String table) {
            this.table = table;
        }

        public CompleteBuilder affectsTags(String... tags) {
            this.affectsTags = tags;
            return this;
        }

        public InsertQuery build() {
            return new InsertQuery(table, Args.set(affectsTags));
        }
    }
}
