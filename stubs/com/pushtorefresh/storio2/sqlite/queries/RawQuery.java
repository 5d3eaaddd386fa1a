// Stand-in for StorIO 2 SQLite's RawQuery: any SQL with its arguments and the tables and tags an
// observing get reacts to (none by default, so such a get emits once).
package com.pushtorefresh.storio2.sqlite.queries;

import java.util.List;
import java.util.Set;

public final class RawQuery {
    private final String query;
    private final List<String> args;
    private final Set<String> observesTables;
    private final Set<String> observesTags;

    private RawQuery(String query, List<String> args, Set<String> observesTables, Set<String> observesTags) {
        this.query = query;
        this.args = args;
        this.observesTables = observesTables;
        this.observesTags = observesTags;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String query() {
        return query;
    }

    public List<String> args() {
        return args;
    }

    public Set<String> observesTables() {
        return observesTables;
    }

    public Set<String> observesTags() {
        return observesTags;
    }

    public static final class Builder {
        /**
         * A null or empty query string is accepted here, whereas StorIO's builder rejects it with
         * an exception.
         */
        public CompleteBuilder query(String query) {
            return new CompleteBuilder(query);
        }
    }

    public static final class CompleteBuilder {
        private final String query;
        private Object[] args;
        private String[] observesTables;
        private String[] observesTags;

        CompleteBuilder(String query) {
            this.query = query;
        }

        public CompleteBuilder args(Object... args) {
            this.args = args;
            return this;
        }

        public CompleteBuilder observesTables(String... tables) {
            this.observesTables = tables;
            return this;
        }

        public CompleteBuilder observesTags(String... tags) {
            this.observesTags = tags;
            return this;
        }

        public RawQuery build() {
            return new RawQuery(query, Args.strings(args), Args.set(observesTables), Args.set(observesTags));
        }
    }
}
