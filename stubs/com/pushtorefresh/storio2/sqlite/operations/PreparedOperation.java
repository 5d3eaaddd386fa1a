// Stand-in for StorIO 2's prepared operations: the work of one put, get or delete, run blocking or as
// an RxJava 1 Observable on the io scheduler (StorIO's default scheduler). Builder and prepared
// operation are one object here, so prepare() returns this.
package com.pushtorefresh.storio2.sqlite.operations;

import java.util.function.Supplier;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class PreparedOperation<R> {

    public static <R> PreparedOperation<R> of(Supplier<R> work) {
        return new PreparedOperation<R>() {
            @Override
            public R executeAsBlocking() {
                return work.get();
            }
        };
    }

    public PreparedOperation<R> prepare() {
        return this;
    }

    public abstract R executeAsBlocking();

    /** Runs the operation when subscribed and emits its result once. */
    public Observable<R> asRxObservable() {
        return Observable.fromCallable(this::executeAsBlocking).subscribeOn(Schedulers.io());
    }
}
