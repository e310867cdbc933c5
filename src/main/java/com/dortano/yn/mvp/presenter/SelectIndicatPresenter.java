/*
 * Drives indicator selection through three independent calls. loadIndicators asks the dictionary
 * for the indicator_check list. loadSelection fetches the saved choice for the given request.
 * saveSelection stores a choice and closes the screen on success. Each call subscribes on io,
 * delivers on the main thread and is bound to the view's lifecycle. Each treats only the string
 * code "200" as success and reports any other code through showMessage. Only saveSelection shows a
 * loading indicator.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.MsgSettingModel2;
import com.dortano.yn.contract.MsgSettingView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the indicator selection: the indicators a test can take (dictionary
 * indicator_check), the doctor's current choice (account config INDICATOR_CHECK_SETTING_KEY), and
 * saving a new choice.
 */
public class SelectIndicatPresenter extends BasePresenter<MsgSettingModel2, MsgSettingView> {
    /**
     * Passed into every subscriber, so it must be set before any load or save call.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SelectIndicatPresenter(MsgSettingModel2 model, MsgSettingView rootView) {
        super(model, rootView);
    }

    public void loadIndicators() {
        DicRequest request = new DicRequest();
        // The request carries a single code, and the view receives the answer's
        // getIndicatorCheck().
        request.getCodeList().add("indicator_check");
        mModel.fetchDictionary(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DicResponse>(errorHandler) {
                    @Override
                    public void onNext(DicResponse response) {
                        // Success needs both code "200" and non-null data. A null code also falls
                        // to the else branch, because the literal is the receiver of equals. For
                        // example, code "500" with a message shows that message and no list.
                        if ("200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showDictionary(response.getData().getIndicatorCheck());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadSelection(MsgSettingReq req) {
        mModel.fetchIndicatorSelection(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SelectIndicatorsRequest>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SelectIndicatorsRequest> response) {
                        // Unlike in loadIndicators, the data is not null-checked here, so a "200"
                        // response with no data reaches showIndicatorSelection as null.
                        if ("200".equals(response.getCode())) {
                            mRootView.showIndicatorSelection(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void saveSelection(MsgSettingReq req) {
        // The later subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread.
        // doFinally hides the loader on success, error or disposal.
        mModel.saveMsgSetting(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            // Success closes the screen; any other code keeps it open and shows
                            // the returned message.
                            mRootView.killMyself();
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
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
