// Stand-in for StorIO 2 SQLite's DeleteQuery: table and where clause with arguments (none: all rows).
package com.pushtorefresh.storio2.sqlite.queries;

/**
 * Naming the table yields the CompleteBuilder, the only type offering build().
 */
public final class DeleteQuery extends WhereQuery {

    private DeleteQuery(CompleteBuilder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public CompleteBuilder table(String table) {
            return new CompleteBuilder(table);
        }
    }

    public static final class CompleteBuilder extends WhereBuilder<CompleteBuilder> {
        CompleteBuilder(String table) {
            super(table);
        }

        public DeleteQuery build() {
            return new DeleteQuery(this);
        }
    }
}
