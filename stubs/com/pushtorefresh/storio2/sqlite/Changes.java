// Stand-in for StorIO 2 SQLite's Changes: the tables and tags one write (or one transaction) touched.
package com.pushtorefresh.storio2.sqlite;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class Changes {
    private final Set<String> tables;
    private final Set<String> tags;

    public Changes(Set<String> tables, Set<String> tags) {
        this.tables = tables;
        this.tags = tags;
    }

    /** True when a table or a tag of this change is among the given ones. */
    public boolean affects(Collection<String> observedTables, Collection<String> observedTags) {
        return !Collections.disjoint(tables, observedTables) || !Collections.disjoint(tags, observedTags);
    }

    @Override
    public String toString() {
        return "Changes{tables=" + tables + ", tags=" + tags + '}';
    }
}
