/*
 * Declares a package-private contract for two RxJava Observables, each emitting a list of
 * FileDBModel records.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

import rx.Observable;

interface Repository {

    public Observable<List<FileDBModel>> syncLoadAmpTodayFiles();

    public Observable<List<FileDBModel>> getAmpTodayServerFiles();

}
