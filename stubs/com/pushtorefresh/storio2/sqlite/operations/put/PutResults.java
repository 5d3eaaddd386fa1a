// Stand-in for StorIO 2 SQLite's PutResults: the put result of each object of a collection put.
package com.pushtorefresh.storio2.sqlite.operations.put;

import java.util.Map;

public final class PutResults<T> {
    private final Map<T, PutResult> results;

    PutResults(Map<T, PutResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "PutResults{results=" + results + '}';
    }
}
