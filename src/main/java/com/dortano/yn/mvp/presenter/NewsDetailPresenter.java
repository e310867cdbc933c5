/*
 * Drives a news detail screen: it loads one news record and changes or checks its collected state
 * by news code. Each public method wraps one model call in the same RxJava chain: network work on
 * an IO thread, delivery on the main thread, and a subscription bound to the view's lifecycle. The
 * two collect-related methods show and hide the loading indicator around the request, while
 * likeNews and loadNewsDetail run silently. Every onNext checks for a "200" code and an attached
 * view before rendering the result or the server message.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.NewsCollectModel;
import com.dortano.yn.contract.NewsCollectView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NewsDetailPresenter extends BasePresenter<NewsCollectModel, NewsCollectView> {
    /**
     * Passed to each ErrorHandleSubscriber so that failed requests bypass onNext; it is released
     * in onDestroy with the other three references.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;



    public NewsDetailPresenter(NewsCollectModel newsCollectModel, NewsCollectView newsCollectView) {
        super(newsCollectModel, newsCollectView);
    }



    /**
     * Base cleanup runs first, then the held framework references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * These favorite helpers are the ones hooked into the chain built by cancelCollectNews.
     */
    private void showFavoriteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideFavoriteLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the model's cancelCollectNews request for newsCode, wrapped by the like loading
     * helpers. A "200" result goes to showCollectResult.
     */
    public void collectNews(String newsCode){
        mModel.cancelCollectNews(newsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLikeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLikeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler){
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // The view check sits inside each branch, so a detached view drops both
                        // the result and the error message.
                        if ("200".equals(response.getCode())){
                            if (mRootView!=null){
                                mRootView.showCollectResult(response);
                            }
                        }else {
                            if (mRootView!=null){
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * These like helpers are the ones hooked into the chain built by collectNews.
     */
    private void showLikeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLikeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the model's collectNews request for newsCode and reports a "200" result through
     * showCollectResult, the same view callback that collectNews uses.
     */
    public void cancelCollectNews(String newsCode){
        mModel.collectNews(newsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showFavoriteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFavoriteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler){

                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if ("200".equals(response.getCode())){
                            if (mRootView!=null){
                                mRootView.showCollectResult(response);
                            }
                        }else {
                            if (mRootView!=null){
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Calls the model's checkNewsCollected for newsCode with no loading indicator. A "200"
     * response is passed to showCancelCollectResult.
     */
    public void likeNews(String newsCode){
        mModel.checkNewsCollected(newsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler){

                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if ("200".equals(response.getCode())){
                            if (mRootView!=null){
                                mRootView.showCancelCollectResult(response);
                            }
                        }else {
                            if (mRootView!=null){
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the single record for newsCode with no loading indicator. On "200" the whole wrapped
     * response, not only the record, goes to showNewsRecord.
     */
    public void loadNewsDetail(String newsCode){
        mModel.fetchNewsRecord(newsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewsResponse.Record>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<HomeNewsResponse.Record> response) {
                        // Any other code, or a null code, shows getMsg() and leaves the detail
                        // unrendered.
                        if ("200".equals(response.getCode())){
                            if (mRootView!=null){
                                mRootView.showNewsRecord(response);
                            }
                        }else {
                            if (mRootView!=null){
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }
}
