/*
 * Reads and writes the doctor's week of shifts through the schedule model. loadShifts and
 * copyLastWeek share one dated query that differs only in the flag passed back to the view.
 * loadDoctorSchedules fetches the schedule list without a loading indicator, and saveShifts
 * submits the edited week. Each request runs on io, delivers on the main thread, is bound to the
 * view's lifecycle and sends transport errors to RxErrorHandler. Code "200" means success; other
 * codes show the server message, except in loadDoctorSchedules, which drops them.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.DoctorScheduleApi;
import com.dortano.yn.contract.DoctorScheduleView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorScheduleInfo;
import com.dortano.yn.mvp.model.entity.DoctorShiftInfo;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.ShiftInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads a week of the doctor's shifts (or last week's, to copy), the shift types, and saves the
 * edited week.
 */
public class ShiftManagerPresenter extends BasePresenter<DoctorScheduleApi, DoctorScheduleView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShiftManagerPresenter(DoctorScheduleApi model, DoctorScheduleView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable is unused; the signature only has to fit the doOnSubscribe lambda. The null
     * check skips a detached view.
     */
    private void showLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    /**
     * Used as doFinally's Action, so it runs on completion, error or disposal alike.
     */
    private void hideLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    public void loadShifts(String startDate, String endDate) {
        // Loading the shown week is the same query with isCopy false, so both paths share loading,
        // threading and error handling.
        copyLastWeek(startDate, endDate, false);
    }

    /**
     * Loads the shifts between the two dates; the flag goes to showShiftPage unchanged (true: the
     * days are last week's and will be moved onto the shown week).
     */
    public void copyLastWeek(String startDate, String endDate, boolean isCopy) {
        // The two date strings are passed through unchanged; their format is not checked here.
        PatientCasePageRequest request = new PatientCasePageRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        mModel.getShiftPage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShiftInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShiftInfo>> response) {
                        if (mRootView == null) {
                            return;
                        }
                        // There are three outcomes. "200" with a list calls showShiftPage with the
                        // caller's flag. "200" with null data does nothing, so the view keeps its
                        // previous week. Any other code shows the message.
                        if ("200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showShiftPage(response, isCopy);
                        } else if (!"200".equals(response.getCode())) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadDoctorSchedules() {
        mModel.getDoctorSchedules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DoctorScheduleInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DoctorScheduleInfo>> response) {
                        // Replies with any other code, or with null data, are dropped without
                        // telling the view.
                        if (mRootView != null && "200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showDoctorSchedules(response);
                        }
                    }
                });
    }

    /**
     * On success hideShiftLoading tells the page the week is saved; otherwise the server message
     * is shown.
     */
    public void saveShifts(DoctorShiftInfo request) {
        // The request object is submitted as given; nothing here checks or fills its contents.
        mModel.submitShift(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (mRootView == null) {
                            return;
                        }
                        if ("200".equals(response.getCode())) {
                            // onNext runs before the doFinally action, so hideShiftLoading is
                            // called before hideLoading.
                            mRootView.hideShiftLoading();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
