/*
 * Base of every table class here: shared SQL type fragments plus the table-name and id-column
 * lookups.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

public abstract class DBObject {
    protected static final String TEXT_TYPE = " TEXT";
    protected static final String INT_TYPE = " INTEGER";
    protected static final String COMMA_SEP = ",";

    public abstract String getTableName();
    public abstract String getId();
}
