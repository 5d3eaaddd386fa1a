/*
 * Keeps the locally stored AMP_TODAY file list in step with the server's list.
 * getAmpTodayServerFiles turns each server entry into a FileDBModel tagged with the AMP_TODAY file
 * type and the current user id. syncLoadAmpTodayFiles pairs that list with the stored one, writes
 * additions and changes, and removes or detaches entries the server dropped. It then re-reads the
 * store, so the emitted list reflects those writes.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AmpTodayRepository {

    private final PreferencesHelper preferenceHelper;
    private final AmpTodayLocalManager ampTodayLocalManager;
    private final CoreApiManager api;

    @Inject
    AmpTodayRepository(PreferencesHelper preferenceHelper,
                       AmpTodayLocalManager ampTodayLocalManager,
                       CoreApiManager api) {

        this.ampTodayLocalManager = ampTodayLocalManager;
        this.api = api;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Entries are matched by id with nested loops, so the cost grows with server count times
     * stored count. For example, with server {A, B} and stored {B changed with a local path, C
     * with no local path}, A is added, B is rewritten keeping its path, and C is deleted.
     */
    public Observable<List<FileDBModel>> syncLoadAmpTodayFiles() {
        return Observable.zip(getAmpTodayServerFiles(),
                ampTodayLocalManager.getAmpTodayFiles(), (ampList, dbList) -> {
                    for (FileDBModel incomingTask : ampList) {
                        boolean matchFound = false;

                        for (FileDBModel task : dbList) {
                            if (incomingTask.getId().equals(task.getId())) {
                                if (!incomingTask.equals(task)) {
                                    // Copies the stored local path onto the incoming entry, so
                                    // that the update does not lose the downloaded copy.
                                    incomingTask.setLocalUrl(task.getLocalUrl());
                                    ampTodayLocalManager.addOrUpdateBlock(incomingTask);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                        if (!matchFound) {
                            ampTodayLocalManager.addOrUpdateBlock(incomingTask);
                        }
                    }

                    for (FileDBModel task : dbList) {
                        boolean matchFound = false;

                        for (FileDBModel incomingTask : ampList) {
                            if (incomingTask.getId().equals(task.getId())) {
                                matchFound = true;
                                break;
                            }
                        }

                        if (!matchFound) {
                            // An entry gone from the server that was already downloaded is kept
                            // with an empty server URL; one that was never downloaded is deleted.
                            if (!TextUtils.isEmpty(task.getLocalUrl())){
                                task.setServerUrl("");
                                ampTodayLocalManager.addOrUpdateBlock(task);
                            } else {
                                ampTodayLocalManager.deleteBlock(task);
                            }
                        }
                    }

                    // dbList is the snapshot taken before the sync and is discarded; the flatMap
                    // below re-reads the store instead.
                    return dbList;
                })
                .flatMap(ampTodayList -> ampTodayLocalManager.getAmpTodayFiles());
    }

    /**
     * Each item of a server response becomes one FileDBModel with the current user id from
     * preferences, and toList gathers them so one list is emitted per response.
     */
    public Observable<List<FileDBModel>> getAmpTodayServerFiles() {
        return api.getAmpTodayServerFiles()
                .flatMap(list ->  Observable.from(list)
                        .map(ampToday -> new FileDBModel(ampToday.getId(),
                                ampToday.getTitle(),
                                BaseEnum.FileType.AMP_TODAY.ordinal(),
                                null,
                                ampToday.getRole(),
                                preferenceHelper.getUserId(),
                                ampToday.getDownloadLink(), null, 0, null,
                                ampToday.getDescription()))
                        .toList());
    }
}
