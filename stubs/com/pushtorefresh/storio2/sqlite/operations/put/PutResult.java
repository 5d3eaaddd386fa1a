// Stand-in for StorIO 2 SQLite's PutResult: what one put did (inserted id or number of updated rows).
package com.pushtorefresh.storio2.sqlite.operations.put;

/**
 * Apart from wasInserted() and wasUpdated(), this has no getters, whereas the library's PutResult
 * also exposes insertedId(), numberOfRowsUpdated() and the affected tables.
 */
public final class PutResult {
    private final Long insertedId;
    private final Integer numberOfRowsUpdated;
    private final String affectedTable;

    private PutResult(Long insertedId, Integer numberOfRowsUpdated, String affectedTable) {
        this.insertedId = insertedId;
        this.numberOfRowsUpdated = numberOfRowsUpdated;
        this.affectedTable = affectedTable;
    }

    public static PutResult newInsertResult(long insertedId, String affectedTable) {
        return new PutResult(insertedId, null, affectedTable);
    }

    public static PutResult newUpdateResult(int numberOfRowsUpdated, String affectedTable) {
        return new PutResult(null, numberOfRowsUpdated, affectedTable);
    }

    public boolean wasInserted() {
        return insertedId != null;
    }

    public boolean wasUpdated() {
        return numberOfRowsUpdated != null && numberOfRowsUpdated > 0;
    }

    @Override
    public String toString() {
        return "PutResult{insertedId=" + insertedId + ", numberOfRowsUpdated=" + numberOfRowsUpdated
                + ", affectedTable=" + affectedTable + '}';
    }
}
