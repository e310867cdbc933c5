/*
 * Reads and saves follow-up rules through the FollowUpRuleModel for a FollowUpRuleView2.
 * loadFollowUpRules fetches the rule list, and saveFollowUpRules sends a FollowUpRuleRequest. Both
 * make the request on an IO thread, show the loading indicator from subscription until the stream
 * ends, and react on the main thread. A "200" code leads to showFollowUpRules after a load and to
 * clearFollowUpRules after a save. Any other code, null included, shows the server message.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.FollowUpRuleModel;
import com.dortano.yn.contract.FollowUpRuleView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FollowUpRuleSettingPresenter extends BasePresenter<FollowUpRuleModel, FollowUpRuleView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public FollowUpRuleSettingPresenter(FollowUpRuleModel model, FollowUpRuleView2 v) {
        super(model, v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * On success, shows the returned rule list, which may be null. Otherwise it passes the server
     * message to showMessage.
     */
    public void loadFollowUpRules() {

        // The first subscribeOn picks the IO thread for the request. The second moves
        // doOnSubscribe to the main thread so the loader can be shown, and bindToLifecycle ends
        // the call with the view.
        mModel.fetchFollowUpRules()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRulesLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRulesLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FollowUpRuleRequest.RuleInfoListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FollowUpRuleRequest.RuleInfoListBean>> data) {
                        if ("200".equals(data.getCode())) {
                            mRootView.showFollowUpRules(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                });
    }

    /**
     * Load and save each have their own show/hide pair, though both drive the same loading
     * indicator. The Disposable parameter only fits the doOnSubscribe signature.
     */
    private void hideRulesLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRulesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * A failed request goes to errorHandler and skips onNext, while doFinally still hides the
     * loader.
     */
    public void saveFollowUpRules(FollowUpRuleRequest followUpRuleRequest) {

        mModel.saveFollowUpRule(followUpRuleRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> data) {
                        if ("200".equals(data.getCode())) {
                            // The Object-typed reply body is never read; success only tells the
                            // view to clear its rules.
                            mRootView.clearFollowUpRules();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                });
    }

}
