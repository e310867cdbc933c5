/*
 * Four requests to the service model each run on an io thread, deliver on the main thread and are
 * bound to the view's lifecycle, with RxErrorHandler taking transport errors. queryServiceInfo and
 * updateServiceInfo also show a loading indicator through two private helpers that do nothing when
 * the view is gone; the dictionary and count queries run without one. Every onNext checks
 * mRootView for null before using it. A failed count reply is dropped without a message, while
 * dictionary replies reach the view whatever their code.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.DicServiceView;
import com.dortano.yn.contract.ServiceModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.ServiceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads and saves the doctor's service settings (text, picture and video consultations), the
 * price dictionaries and the count of scheduled shifts that the video service needs.
 */
public class ServiceManagePresenter extends BasePresenter<ServiceModel, DicServiceView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ServiceManagePresenter(ServiceModel model, DicServiceView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable is unused. The throws clause matches what doOnSubscribe's Consumer may throw,
     * so the lambda compiles.
     */
    private void showLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    /**
     * Passed to doFinally as an Action, so it runs after success, error or disposal; the null
     * check covers a view that has already been detached.
     */
    private void hideLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    /**
     * A "200" reply without data goes to showServiceEmpty; any other code shows the server message.
     */
    public void queryServiceInfo() {
        mModel.fetchServiceInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ServiceInfo> response) {
                        // The reply can arrive after the view is detached; returning early avoids
                        // calling into a null view.
                        if (mRootView == null) {
                            return;
                        }
                        if ("200".equals(response.getCode())) {
                            if (response.getData() != null) {
                                mRootView.showServiceInfo(response);
                            } else {
                                mRootView.showServiceEmpty();
                            }
                        } else {
                            // A non-"200" code shows the msg whether or not data came back, and
                            // the view's service state is left as it was.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests the three price dictionaries the price dialogs offer.
     */
    public void queryDicData() {
        DicRequest request = new DicRequest();
        // The codes are appended to the list the request already holds, so this relies on
        // getCodeList returning a non-null mutable list. Adding another price dictionary means
        // adding one more line here.
        request.getCodeList().add("im_consult_service_price");
        request.getCodeList().add("im_service_price");
        request.getCodeList().add("rtc_service_price");
        // This call has no loading indicator and no code check: every reply that arrives, a
        // non-"200" one included, goes to showDicData.
        mModel.fetchServiceDictionary(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DicResponse>(errorHandler) {
                    @Override
                    public void onNext(DicResponse response) {
                        if (mRootView != null) {
                            mRootView.showDicData(response);
                        }
                    }
                });
    }

    /**
     * Asks how many shifts the doctor has scheduled; the view only learns the count.
     */
    public void queryNoticeCount() {
        // The request is sent empty, so this method sets no dates or paging fields.
        mModel.fetchServiceCount(new PatientCasePageRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        // Only a "200" reply with non-null data reaches showCount. A code of
                        // "500", or "200" with null data, is ignored and the view is not told.
                        if (mRootView != null && "200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showCount(response);
                        }
                    }
                });
    }

    /**
     * Sends only the changed service's flag and price; a failure shows the server message.
     */
    public void updateServiceInfo(ServiceInfo info) {
        // The info is sent as given. On success the view gets nothing beyond hideLoading from
        // doFinally, so the page keeps the values it already shows.
        mModel.saveService(info)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ServiceInfo> response) {
                        // Only failures reach the view, and only as the server message.
                        if (mRootView != null && !"200".equals(response.getCode())) {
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
