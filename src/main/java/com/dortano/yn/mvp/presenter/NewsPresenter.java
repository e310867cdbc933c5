/*
 * Loads a page of education news through the model and passes each response to the view.
 * requestNewsList fills the paged request, runs the model call on an IO thread and delivers the
 * result on the main thread. The stream is bound to the view's lifecycle so it stops with the
 * view, and onDestroy drops the held collaborators after the base cleanup.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.EducationModel;
import com.dortano.yn.contract.EducationView;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NewsPresenter extends BasePresenter<EducationModel, EducationView> {
    /**
     * Handed to the ErrorHandleSubscriber in requestNewsList, which routes stream errors to it, so
     * onNext only sees successful responses.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public NewsPresenter(EducationModel model, EducationView rootView) {
        super(model, rootView);
    }

    public void requestNewsList(int page, int pageSize, String packageName) {
        EduRequest eduRequest = new EduRequest();
        eduRequest.setCurrent(page);
        eduRequest.setSize(pageSize);
        // A null or empty packageName leaves the request type at its default instead of setting an
        // empty value.
        if (!TextUtils.isEmpty(packageName)) {
            eduRequest.setType(packageName);
        }
        // The first subscribeOn places the model call on an IO thread; observeOn moves the later
        // steps and onNext to the main thread, where the view can be touched.
        mModel.fetchEducationNews(eduRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeNewsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HomeNewsResponse msgInfo) {
                        // The null check keeps a late response from reaching a view reference that
                        // is no longer set.
                        if (mRootView != null) mRootView.showEducationNews(msgInfo);
                    }
                });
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
