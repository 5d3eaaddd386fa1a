/*
 * Runs the inspection-request screen's background work and hands the results to an attached view.
 * Each loading method asks InspectionRequestUseCase for an Observable, subscribes on the io
 * scheduler, observes on the Android main thread and forwards the outcome to
 * InspectionRequestMvpView. attachView must come first: it stores the view and starts listening to
 * the use case's error stream. detachView unsubscribes and clears the view. Every callback checks
 * the view for null, so results that arrive after detach are dropped.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.Photos;
import com.misalia.inspector.gmsipandroid.data.model.inspection.PortCountry;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ExtraExpensesInspRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionVerifyRequestParams;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class InspectionRequestPresenter implements Presenter<InspectionRequestMvpView> {
  private final InspectionRequestUseCase useCase;
  private InspectionRequestMvpView mMvpView;
  /**
   * Every subscribing method below reassigns this field, so it refers to the latest subscription,
   * and that is the one detachView unsubscribes.
   */
  private Subscription mSubscription;

  @Inject public InspectionRequestPresenter(InspectionRequestUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void attachView(InspectionRequestMvpView mvpView) {
    // The view is stored before subscribing so that an error delivered right away can already
    // reach it.
    mMvpView = mvpView;

    subscribeToErrorPublisher();
  }

  @Override
  public void detachView() {
    // The null check covers a detach that happens before any subscription was made.
    if (mSubscription != null) {
      mSubscription.unsubscribe();
    }
    mMvpView = null;
  }

  /**
   * Strings from the flag API error stream are treated as connectivity errors. Null or empty
   * values are ignored, and any other text, such as "timeout", calls onInternetConnectError. A
   * failure of the stream itself goes to the view's onError.
   */
  @Override
  public void subscribeToErrorPublisher() {
    mSubscription = useCase.getErrorObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<String>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            Timber.e("Sign in has called onError" + e);
            if (mMvpView != null) {
              mMvpView.onError(e);
            }
          }

          @Override
          public void onNext(String error) {
            if (error != null) {
              Timber.i("Is internet connect:  " + error);
              if (!TextUtils.isEmpty(error) && mMvpView != null) {
                mMvpView.onInternetConnectError();
              }
            }
          }
        });
  }

  /**
   * Reads the stored user from local account storage and passes only its home port to the view. A
   * null user is skipped without notifying the view.
   */
  public void getPortOfInspector() {
    mSubscription = useCase.getPortOfInspection().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<InspUserInfo>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            Timber.e("User Info called onError" + e);
            if (mMvpView != null) {
              mMvpView.onError(e);
            }
          }

          @Override
          public void onNext(InspUserInfo info) {
            if (mMvpView != null && info != null) {
              mMvpView.getInspectorPortSuccess(info.getHomePort());
            }
          }
        });
  }

  /**
   * The request stream carries no useful value, so success is reported from onCompleted and onNext
   * stays empty. A failure ends the stream through onError instead, so the view gets at most one
   * of the two callbacks.
   */
  public void createInspectionRequest(InspectionVerifyRequestParams requestParams) {
    mSubscription = useCase.createInspectionRequest(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Void>() {
          @Override
          public void onCompleted() {
            if (mMvpView != null) {
              mMvpView.onCreateInspectionSuccess();
            }
            Timber.i("Create Inspection Request successful");
          }

          @Override
          public void onError(Throwable e) {
            Timber.e("Sign in has called onError" + e);
            if (mMvpView != null) {
              mMvpView.onError(e);
            }
          }

          @Override
          public void onNext(Void aVoid) {

          }
        });
  }

  /**
   * Each emitted list goes to onPortsLoaded as it is, including an empty one, and the view decides
   * how to show it.
   */
  public void getCountryPorts() {
    mSubscription = useCase.getCountryPorts()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ArrayList<PortCountry>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            if (mMvpView != null) {
              mMvpView.onError(e);
            }
          }

          @Override
          public void onNext(ArrayList<PortCountry> ports) {
            if (mMvpView != null) {
              mMvpView.onPortsLoaded(ports);
            }
          }
        });
  }

  /**
   * This call runs synchronously on the caller's thread, and the use case ignores a null photo.
   */
  public void saveVesselPhoto(Photos photo, String vesselId) {
    useCase.savePhoto(photo, vesselId);
  }

  /**
   * Unlike createInspectionRequest, success is reported from onNext. callSuccessful therefore
   * fires once per emitted item, and not at all if the stream completes without emitting.
   */
  public void addExtraExpensesToInsp(String inspId, ExtraExpensesInspRequestParams params) {
    mSubscription = useCase.extraExpensesInspRequest(inspId, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Void>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                Timber.e("Sign in has called onError" + e);
                if (mMvpView != null) {
                  mMvpView.onError(e);
                }
              }

              @Override
              public void onNext(Void aVoid) {
                Timber.i("Reject Inspection successful");
                if (mMvpView != null) {
                  mMvpView.callSuccessful();
                }
              }
            });
  }
}
