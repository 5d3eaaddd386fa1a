/*
 * Reads, updates and deletes rows of the File table, where each row is keyed by file_id and tied
 * to an owner through related_id or related_user_id and typed by file_type. Lookups come either as
 * blocking calls on the caller's thread or as Rx streams. Several queries built here are passed to
 * helpers inherited from DataBaseUsageManager: getBlock, getListBlock, getListRx and
 * addOrUpdateBlock. Inspection attachments are found by a substring match on related_id together
 * with the INSPECTION_FIELD_ATTACHMENT type, and one private query builder serves both the listing
 * and the existence check.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class FileLocalManager extends DataBaseUsageManager {

    @Inject
    public FileLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, FileDBModel.class);
    }

    /**
     * Removes the row with this file_id on the calling thread; an id that is not present deletes
     * nothing.
     */
    public void deleteFileByFileIdBlock(String fileId) {
        storIOSQLite.delete()
                .byQuery(DeleteQuery.builder()
                        .table("File")
                        .where("file_id = ?")
                        .whereArgs(fileId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Performs the same delete as deleteFileByFileIdBlock, returned as a prepared operation whose
     * Observable emits the DeleteResult.
     */
    public Observable<DeleteResult> deleteFileByFileIdRx(String fileId) {
        return storIOSQLite.delete()
                .byQuery(DeleteQuery.builder()
                        .table("File")
                        .where("file_id = ?")
                        .whereArgs(fileId)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Removes every file linked to the given owner id, so one call may delete many rows.
     */
    public void deleteFileByRelatedId(String file) {
        storIOSQLite.delete()
                .byQuery(DeleteQuery.builder()
                        .table("File")
                        .where("related_id = ?")
                        .whereArgs(file)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Removes every file whose related_user_id matches the given id.
     */
    public void deleteFileByUserId(String userId) {
        storIOSQLite.delete()
                .byQuery(DeleteQuery.builder()
                        .table("File")
                        .where("related_user_id = ?")
                        .whereArgs(userId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Deletes through the StorIO delete mapping registered for FileDBModel rather than through an
     * explicit query; deleteAmpToday below does the same.
     */
    public void deleteFile(FileDBModel file) {
        storIOSQLite.delete()
                .object(file)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Loads the row, overwrites its local URL and file size, then saves it back. The row must
     * already exist: getFile returns null for an unknown id, and the first setter would then throw
     * NullPointerException.
     */
    public void addLocalPathUpdateOfFile(String fileId, String localUrl, String size) {
        FileDBModel file = getFile(fileId);
        file.setLocalUrl(localUrl);
        file.setFileSize(size);
        addOrUpdateBlock(file);
    }

    /**
     * Streams all files for one owner id; getFilesByRelatedId below runs the same query on the
     * calling thread.
     */
    public Observable<List<FileDBModel>> getFilesByRelatedIdObservable(String relatedId) {
        Query filesQuery = Query.builder()
                .table("File")
                .where("related_id = ?")
                .whereArgs(relatedId)
                .build();
        return storIOSQLite.get()
                .listOfObjects(FileDBModel.class)
                .withQuery(filesQuery)
                .prepare()
                .asRxObservable();
    }

    public List<FileDBModel> getFilesByRelatedId(String relatedId) {
        Query filesQuery = Query.builder()
                .table("File")
                .where("related_id = ?")
                .whereArgs(relatedId)
                .build();
        return storIOSQLite.get()
                .listOfObjects(FileDBModel.class)
                .withQuery(filesQuery)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Single-object variant that yields the first file for the owner id instead of the full list.
     */
    public Observable<FileDBModel> getFileByRelatedIdObservable(String relatedId) {
        Query filesQuery = Query.builder()
                .table("File")
                .where("related_id = ?")
                .whereArgs(relatedId)
                .build();
        return storIOSQLite.get()
                .object(FileDBModel.class)
                .withQuery(filesQuery)
                .prepare()
                .asRxObservable();
    }

    /**
     * Looks up a file by file_id and returns null when it is absent; getFileById runs the same
     * query.
     */
    public FileDBModel getFile(String id) {
        Query filesQuery = Query.builder()
                .table("File")
                .where("file_id = ?")
                .whereArgs(id)
                .build();
        return storIOSQLite.get()
                .object(FileDBModel.class)
                .withQuery(filesQuery)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Finds a file by its on-disk path; if several rows share a path, only the first is returned.
     */
    public FileDBModel getFileByLocalPath(String localPath) {
        Query filesQuery = Query.builder()
                .table("File")
                .where("local_url = ?")
                .whereArgs(localPath)
                .build();
        return storIOSQLite.get()
                .object(FileDBModel.class)
                .withQuery(filesQuery)
                .prepare()
                .executeAsBlocking();
    }

    public void deleteAmpToday(FileDBModel file) {
        storIOSQLite.delete()
                .object(file)
                .prepare()
                .executeAsBlocking();
    }

    public List<FileDBModel> getAttachmentsByInspectionIdBlock(String inspectionId) {
        return getListBlock(getAttachmentsQuery(inspectionId));
    }

    public Observable<List<FileDBModel>> getAttachmentsByInspectionIdObservable(String inspectionId) {
       return getListRx(getAttachmentsQuery(inspectionId));
    }

    /**
     * True when at least one inspection-field attachment matches the inspection id.
     */
    public boolean hasAttachments(String inspectionId) {
        return getBlock(getAttachmentsQueryAsi(inspectionId)) != null;
    }

    /**
     * True when no matching attachment still lacks a server_url, which also holds when there are
     * no attachments at all. Example: two attachments, one with a null server_url, give false.
     */
    public boolean isAttachmentsLoaded(String inspectionId) {
        return getBlock(Query.builder()
                .table("File")
                .where("related_id LIKE ? AND file_type = ? AND server_url IS NULL")
                .whereArgs("%" + inspectionId + "%", BaseEnum.FileType.INSPECTION_FIELD_ATTACHMENT.ordinal())
                .build()) == null;
    }

    /**
     * Delegates, so the listing methods and hasAttachments always share one filter.
     */
    private Query getAttachmentsQuery(String inspectionId) {
        return getAttachmentsQueryAsi(inspectionId);
    }

    /**
     * file_type is compared with the enum ordinal, so the stored values depend on the declaration
     * order of the BaseEnum.FileType constants. The LIKE pattern wraps the id in %, matching it
     * anywhere in related_id: for id ab, the related ids ab and x_ab_1 both match.
     */
    private Query getAttachmentsQueryAsi(String inspectionId) {
        return Query.builder()
                .table("File")
                .where("related_id LIKE ? AND file_type = ?")
                .whereArgs("%" + inspectionId + "%", BaseEnum.FileType.INSPECTION_FIELD_ATTACHMENT.ordinal())
                .build();
    }

    /**
     * Looks up a file by its remote URL and returns the first match or null.
     */
    public FileDBModel getFileByServerPath(String serverPath) {
        Query filesQuery = Query.builder()
                .table("File")
                .where("server_url = ?")
                .whereArgs(serverPath)
                .build();
        return storIOSQLite.get()
                .object(FileDBModel.class)
                .withQuery(filesQuery)
                .prepare()
                .executeAsBlocking();
    }

    public FileDBModel getFileById(String fileId) {
        Query filesQuery = Query.builder()
                .table("File")
                .where("file_id = ?")
                .whereArgs(fileId)
                .build();
        return storIOSQLite.get()
                .object(FileDBModel.class)
                .withQuery(filesQuery)
                .prepare()
                .executeAsBlocking();
    }
}
