/*
 * Records an inspection's attached documents as file rows in local storage and reads them back by
 * the inspection id.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class AttachmentsRepository {

    private final FileLocalManager fileLocalManager;
    private final PreferencesHelper preferenceHelper;

    @Inject
    public AttachmentsRepository( PreferencesHelper preferenceHelper,
                                  FileLocalManager fileLocalManager) {
        this.preferenceHelper = preferenceHelper;
        this.fileLocalManager = fileLocalManager;
    }

    /**
     * Writes only when no rows are stored for the inspection or there are fewer rows than
     * documents; with equal or more rows nothing is written. docList must be non-null, because its
     * size is read first.
     */
    public void addOrUpdateInspectionAttachmentFiles(List<Document> docList, String inspectionId) {
        List<FileDBModel> dbFiles = getFilesByRelatedId(inspectionId);
        if (dbFiles == null || dbFiles.size() < docList.size()) {
            for (Document doc : docList) {
                // Documents that lack a name or a link are skipped.
                if (doc.getName() != null && doc.getLink() != null) {
                    // The id is a name-based UUID of "inspectionId|name|link", so the same
                    // document on the same inspection always gets the same id. The extension is
                    // the text after the last dot: "report.pdf" gives "pdf", and a name with no
                    // dot is used whole.
                    FileDBModel fileDBModel = new FileDBModel(UUID.nameUUIDFromBytes((inspectionId + "|"
                            + doc.getName() + "|" + doc.getLink()).getBytes(StandardCharsets.UTF_8)).toString(),
                            doc.getName(),
                            BaseEnum.FileType.INSPECTION_DISPATCHER_ATTACH.ordinal(),
                            doc.getName().substring(doc.getName().lastIndexOf(".") + 1),
                            inspectionId,
                            preferenceHelper.getUserId(),
                            doc.getLink(), null, 0, null, null);
                    fileLocalManager.addOrUpdateBlock(fileDBModel);
                }
            }
        }
    }

    public List<FileDBModel> getFilesByRelatedId(String relatedId) {
        return fileLocalManager.getFilesByRelatedId(relatedId);
    }
}
