// Stand-in for StorIO 2 SQLite's DeleteResult: how many rows a delete removed from which table.
package com.pushtorefresh.storio2.sqlite.operations.delete;

/**
 * Unlike the library's DeleteResult, this has no getters such as numberOfRowsDeleted().
 */
public final class DeleteResult {
    private final int numberOfRowsDeleted;
    private final String affectedTable;

    private DeleteResult(int numberOfRowsDeleted, String affectedTable) {
        this.numberOfRowsDeleted = numberOfRowsDeleted;
        this.affectedTable = affectedTable;
    }

    public static DeleteResult newInstance(int numberOfRowsDeleted, String affectedTable) {
        return new DeleteResult(numberOfRowsDeleted, affectedTable);
    }

    @Override
    public String toString() {
        return "DeleteResult{numberOfRowsDeleted=" + numberOfRowsDeleted + ", affectedTable=" + affectedTable + '}';
    }
}
