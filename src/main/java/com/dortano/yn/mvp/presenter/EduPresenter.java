/*
 * Fetches education content and home-page notices and passes them to the view. getEduInfo sends a
 * caller-built EduRequest with a loading indicator around the call, while getHomeNews builds its
 * own paged request from the filter argument and runs without any indicator. Both run on an IO
 * thread, deliver on the main thread and stop with the view's lifecycle, and errors thrown by the
 * stream go to errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.EduModel2;
import com.dortano.yn.contract.EduView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EduPresenter extends BasePresenter<EduModel2, EduView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EduPresenter(EduModel2 model, EduView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The same request object is read again in onNext, so its isBatch value at reply time sets the
     * flag: "1" gives true, any other value or null gives false. Codes other than "200" show the
     * server message instead.
     */
    public void getEduInfo(EduRequest request) {
        mModel.getEduInfo(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EduInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<EduInfo> eduInfoBaseResponse) {
                        if ("200".equals(eduInfoBaseResponse.getCode())) {
                            if (mRootView != null) {
                                mRootView.showEduInfo(eduInfoBaseResponse.getData(), "1".equals(request.getIsBatch()));
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(eduInfoBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取首页通告信息
     *
     * @param isDataFilter 0:自己的
     */
    public void getHomeNews(int current, int size, String isDataFilter) {
        EduRequest request = new EduRequest();
        request.setCurrent(current);
        request.setSize(size);
        // isDataFilter picks the owner type: "0" also sets the owner account to the current
        // account id and sends type "2", "1" sends "3", and anything else, null included, sends
        // "1". For example getHomeNews(1, 10, "0") sends current 1, size 10, the current account
        // id and owner type "2".
        String type;
        if ("0".equals(isDataFilter)) {
            request.setOwnerAccount(UserManager.getAccountInfo().getAccount_id());
            type = "2";
        } else if("1".equals(isDataFilter)) {
            type = "3";
        }else{
            type = "1";
        }
        request.setOwnerType(type);
        // The empty doOnSubscribe and doFinally leave the loading indicator untouched, so this
        // call loads quietly; the response goes to showHomeNews without any code check.
        mModel.getHomeNews(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeNewsResponse>(errorHandler) {
                    @Override
                    public void onNext(HomeNewsResponse response) {
                        if (mRootView != null) {
                            mRootView.showHomeNews(response);
                        }
                    }
                });
    }
}
