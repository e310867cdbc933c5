/*
 * Sends common-message requests through the model and reports each result to the view: a query by
 * type, a save, a delete and a list load. Each public method builds the same RxJava chain. The
 * request runs on the IO scheduler, while the subscribe hook and the results run on the main
 * thread. The chain is bound to the view's lifecycle, and stream errors go to mErrorHandler. A
 * response counts as success only when its code equals the string "200"; otherwise its message
 * goes to a failure callback. Query and delete show a loading indicator while they run, but save
 * and list do not.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.model.CommonMsgApi;
import com.dortano.yn.core.contract.CommonMsgView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommonMsgManagerPresenter extends BasePresenter<CommonMsgApi, CommonMsgView> {

    /**
     * Runs from doOnSubscribe, which the later subscribeOn(mainThread) moves onto the main thread,
     * so the view is touched on the UI thread. The Disposable parameter exists only to match the
     * lambda's signature.
     */
    private void showLoadingBeforeQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs from doFinally, so the indicator is hidden whether the query completes, errors or is
     * disposed by the lifecycle binding.
     */
    private void hideLoadingAfterQuery() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same loading hook as the query pair, but wired only into deleteCommonMsg.
     */
    private void showLoadingBeforeUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Hides the indicator once the delete ends for any reason, since doFinally covers completion,
     * error and disposal.
     */
    private void hideLoadingAfterUpdate() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Each subscriber below is built with whatever mErrorHandler holds when the request starts, so
     * requests belong between injection and onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The injected fields above are not set here; onDestroy clears them whether or not anything
     * assigned them.
     */
    public CommonMsgManagerPresenter(CommonMsgApi model, CommonMsgView rootView) {
        // BasePresenter keeps the model and view as mModel and mRootView, which every request
        // method below reads.
        super(model, rootView);
    }

    public void queryCommonMsg(String type){
        // The first subscribeOn decides where the model's request runs (IO). The second decides
        // where subscription and the doOnSubscribe hook run (main). observeOn then delivers onNext
        // and doFinally on the main thread.
        mModel.sendCommonMsg(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->showLoadingBeforeQuery(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterQuery())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse>(mErrorHandler){
                            @Override
                            public void onNext(BaseResponse response) {
                                // The code is compared as a string. A response with code "200"
                                // calls the success callback, which gets none of the response
                                // data; a response with code "500" passes its msg to
                                // onCommonMsgRequestFailed.
                                if (response.getCode().equals("200")){
                                    mRootView.onQueryCommonMsgSuccess();
                                }else{
                                    mRootView.onCommonMsgRequestFailed(response.getMsg());
                                }
                            }
                        }
                );

    }

    public void saveCommonMsg(CommonMsg commonMsg){
        // The empty doOnSubscribe and doFinally hooks mean no loading indicator is shown for a
        // save.
        mModel.updateCommonMsg(commonMsg)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse>(mErrorHandler){
                            @Override
                            public void onNext(BaseResponse response) {
                                // Success hands nothing from the response to the view. Any other
                                // code shares onCommonMsgRequestFailed with query and delete.
                                if (response.getCode().equals("200")){
                                    mRootView.onSaveCommonMsgSuccess();
                                }else{
                                    mRootView.onCommonMsgRequestFailed(response.getMsg());
                                }
                            }
                        }
                );
    }

    public void deleteCommonMsg(CommonMsg commonMsg){
        // Copies the item's id into its ids field before sending, which changes the caller's
        // object in place. The delete request therefore carries the id in both fields.
        commonMsg.setIds(commonMsg.getId());
        mModel.deleteCommonMsg(commonMsg)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBeforeUpdate(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterUpdate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse>(mErrorHandler){
                            @Override
                            public void onNext(BaseResponse response) {
                                // A non-"200" code reports through the same failure callback as
                                // query and save, so the view cannot tell which request failed
                                // from the callback alone.
                                if (response.getCode().equals("200")){
                                    mRootView.onDeleteCommonMsgSuccess();
                                }else{
                                    mRootView.onCommonMsgRequestFailed(response.getMsg());
                                }
                            }
                        }
                );
    }

    public void loadCommonMsgList(){
        // No loading indicator here either, because both hooks are empty.
        mModel.getCommonMsgList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<List<CommonMsg>>>(mErrorHandler){
                            @Override
                            public void onNext(BaseResponse<List<CommonMsg>> response) {
                                if (response.getCode().equals("200")){
                                    // Passes the whole response, not just its list, so the view
                                    // reads the data itself. Failures use a list-specific callback
                                    // instead of onCommonMsgRequestFailed.
                                    mRootView.onCommonMsgListLoaded(response);
                                }else{
                                    mRootView.onLoadCommonMsgListFailed(response.getMsg());
                                }
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the presenter's own references are released.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

}
