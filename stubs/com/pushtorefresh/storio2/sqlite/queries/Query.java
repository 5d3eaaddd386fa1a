// Stand-in for StorIO 2 SQLite's Query: a SELECT * on one table with an optional where clause.
package com.pushtorefresh.storio2.sqlite.queries;

import java.util.List;

public final class Query extends WhereQuery {

    private Query(CompleteBuilder builder) {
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

        /** One argument per element (the list whose size gave the where clause its placeholders). */
        public CompleteBuilder whereArgs(List<?> whereArgs) {
            return whereArgs(whereArgs.toArray());
        }

        public Query build() {
            return new Query(this);
        }
    }
}
