// Stand-in for StorIO 2 SQLite's UpdateQuery: table, where clause with arguments, and raised tags.
package com.pushtorefresh.storio2.sqlite.queries;

import java.util.Set;

public final class UpdateQuery extends WhereQuery {
    private final Set<String> affectsTags;

    private UpdateQuery(CompleteBuilder builder) {
        super(builder);
        this.affectsTags = Args.set(builder.affectsTags);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Set<String> affectsTags() {
        return affectsTags;
    }

    public static final class Builder {
        /**
         * A null or empty table name is accepted here, whereas StorIO's builder rejects it.
         */
        public CompleteBuilder table(String table) {
            return new CompleteBuilder(table);
        }
    }

    public static final class CompleteBuilder extends WhereBuilder<CompleteBuilder> {
        private String[] affectsTags;

        CompleteBuilder(String table) {
            super(table);
        }

        public CompleteBuilder affectsTags(String... tags) {
            this.affectsTags = tags;
            return this;
        }

        public UpdateQuery build() {
            return new UpdateQuery(this);
        }
    }
}
