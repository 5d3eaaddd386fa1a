/*
 * Saves a file record through the local file manager by passing it unchanged to addOrUpdateBlock.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import javax.inject.Inject;

public class MissedFilesUseCase {

    private final FileLocalManager fileLocalMangger;

    @Inject
    MissedFilesUseCase(FileLocalManager fileLocalMangger) {
        this.fileLocalMangger = fileLocalMangger;
    }

    void addOrUpdateLocalDeficiencyFile(FileDBModel file) {
        fileLocalMangger.addOrUpdateBlock(file);
    }
}
