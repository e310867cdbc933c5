/*
 * Fetches a list of inspection results for one id and a date range, and passes the full response
 * to the bound view. The model call runs on the io scheduler, with the loading indicator shown at
 * subscription and hidden in doFinally on the main thread. The chain ends with the view's
 * lifecycle. No response code is checked here.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.InspectListModel;
import com.dortano.yn.contract.InspectListView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.InspectInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InspectDetailPresenter extends BasePresenter<InspectListModel, InspectListView> {

    public InspectDetailPresenter(InspectListModel model, InspectListView rootView) {
        super(model, rootView);
    }

    /**
     * Passed to the ErrorHandleSubscriber in loadInspectInfo; onDestroy clears it with the three
     * fields below.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * 获取检验详情 列表
     */
    public void loadInspectInfo(String contextId, String startData, String endData) {
        // The id and both date strings go to fetchInspectList unchanged. Their format and any null
        // handling are up to the model.
        mModel.fetchInspectList(contextId, startData, endData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    beginLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<InspectInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<InspectInfo>> memberResponse) {
                        if (mRootView != null) {
                            // The whole BaseResponse is forwarded, so code and message checks fall
                            // to the view.
                            mRootView.showInspectList(memberResponse);
                        }
                    }
                });
    }

    /**
     * 开始加载数据
     *
     * @throws Exception
     */
    private void beginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 结束加载数据
     *
     * @throws Exception
     */
    private void endLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
