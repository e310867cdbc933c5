/*
 * Requests one page of abnormal glucose readings and passes it to the view. loadAbnormalList
 * builds an AbnormalRequest with the fixed indicator code GLU plus the given page, level and
 * patient scope, fetches it through the model, and shows either the result or the server's
 * message. A loading indicator is shown for the length of each request.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.AbnormalIndicatorModel2;
import com.dortano.yn.contract.AbnormalIndicatorView;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages of abnormal GLU readings: levelType is the list's key ("2" high, "3" low), type the
 * chosen patient scope.
 */
public class AbnormalBloodPresenter extends BasePresenter<AbnormalIndicatorModel2, AbnormalIndicatorView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AbnormalBloodPresenter(AbnormalIndicatorModel2 model, AbnormalIndicatorView rootView) {
        super(model, rootView);
    }

    /**
     * pageNum and pageSize go into current and size without any check, searchKey becomes
     * levelType, and type may be null because it is boxed.
     */
    public void loadAbnormalList(int pageNum, int pageSize, String searchKey, Integer type) {
        AbnormalRequest abnormalRequest = new AbnormalRequest();
        abnormalRequest.setCurrent(pageNum);
        abnormalRequest.setSize(pageSize);
        abnormalRequest.setIndicatorCode("GLU");
        abnormalRequest.setLevelType(searchKey);
        abnormalRequest.setType(type);
        // The first subscribeOn runs the request on the IO scheduler; the second puts the
        // doOnSubscribe above it on the main thread, so showLoading touches the view there.
        // observeOn delivers the reply on the main thread, doFinally hides the loading on success,
        // error or disposal, and the lifecycle binding drops the reply once the view ends.
        mModel.getAbnormalIndicator(abnormalRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AbnormalIndecatorResponse>(errorHandler) {
                    @Override
                    public void onNext(AbnormalIndecatorResponse response) {
                        // Comparing from the literal means a null code takes the else branch and
                        // shows the message instead of throwing.
                        if ("200".equals(response.getCode())) {
                            mRootView.showAbnormalIndicator(response);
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
