/*
 * Loads learning-centre content for the view: banners, articles under a category, articles for a
 * given id, and published articles for a channel type. Each loader runs its request on the IO
 * scheduler and shows loading on the main thread at subscription. It hides loading in doFinally,
 * binds the stream to the view's lifecycle and routes stream errors to mErrorHandler. A response
 * counts as success when its code equals "200". Every view call, including the loading helpers,
 * first checks that mRootView is not null. Each loader has its own show/hide pair, and all pairs
 * behave the same.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.model.LearnApi;
import com.dortano.yn.contract.view.LearnView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.LearnArticlesPageResponse;
import com.dortano.yn.mvp.model.entity.LearnBanner;
import com.dortano.yn.mvp.model.entity.PubLearnCenterArticleResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LearnPresenter extends BasePresenter<LearnApi, LearnView> {
    /**
     * These package-private fields are not assigned anywhere in this class. mErrorHandler is
     * handed as is to each ErrorHandleSubscriber below, and onDestroy clears all four.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public LearnPresenter(LearnApi model, LearnView view) {
        super(model, view);
    }

    /**
     * The null check lets this hook run without throwing if mRootView has already been cleared.
     */
    private void showLoadingBeforeBanners(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    /**
     * Called from doFinally, so it also runs when the lifecycle binding disposes the request; the
     * null check covers a view that is already gone.
     */
    private void hideLoadingAfterBanners() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    /**
     * Loading pair for loadArticles; its body matches the banner pair.
     */
    private void showLoadingBeforeArticles(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingAfterArticles() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    /**
     * Loading pair for loadArticleDetail.
     */
    private void showLoadingBeforeArticleDetail(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingAfterArticleDetail() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    /**
     * Loading pair for loadPubArticles.
     */
    private void showLoadingBeforePubArticles(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingAfterPubArticles() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the local references are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void loadBanners() {
        // The subscribe hook runs on the main thread, so showLoading happens there even though the
        // request itself runs on IO.
        mModel.getLearnBanners()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBeforeBanners(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterBanners())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LearnBanner>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LearnBanner>> response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                // Only the banner list is forwarded, not the code or the message.
                                mRootView.onBannersLoaded(response.getData());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.onGetFailed(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void loadArticles(String categoryId) {
        // The category id is sent with the fixed strings "1" and "4", so every call makes the same
        // request apart from the id.
        mModel.queryArticlePageByTag(categoryId, "1", "4")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBeforeArticles(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterArticles())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnArticlesPageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(LearnArticlesPageResponse response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                // The whole page response is forwarded so the view can read both
                                // the data and its metadata.
                                mRootView.onEducationArticlesLoaded(response);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.onGetFailed(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void loadArticleDetail(Integer id) {
        // The id is sent as a string with the same fixed "1" and "4". A null id becomes the text
        // "null", because String.valueOf(Object) is what gets called.
        mModel.queryArticlePage(String.valueOf(id), "1", "4")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBeforeArticleDetail(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterArticleDetail())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnArticlesPageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(LearnArticlesPageResponse response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                // The requested id, captured by the lambda, goes back with the
                                // response so the view knows which id the result belongs to.
                                mRootView.onArticlesLoaded(response, id);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.onGetFailed(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void loadPubArticles(String channelType, String channelName) {
        // Only channelType goes to the server; channelName is held by the lambda and passed back
        // with the result.
        mModel.getLearnArticlesByType(channelType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBeforePubArticles(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterPubArticles())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PubLearnCenterArticleResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PubLearnCenterArticleResp>> response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                // On success the view gets the full response plus the channel name
                                // it was asked with.
                                mRootView.onPubArticlesLoaded(response, channelName);
                            }
                        } else {
                            if (mRootView != null) {
                                // All four loaders report failure through the same onGetFailed
                                // callback.
                                mRootView.onGetFailed(response.getMsg());
                            }
                        }
                    }
                });
    }
}
