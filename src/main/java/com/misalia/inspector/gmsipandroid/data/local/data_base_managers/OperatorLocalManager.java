/*
 * Binds the inherited database helpers to OperatorDBModel and adds no queries of its own.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import javax.inject.Inject;

public class OperatorLocalManager extends DataBaseUsageManager {

    @Inject
    public OperatorLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, OperatorDBModel.class);
    }

}
