/*
 * Loads the list of follow-up rules and shows it or the server message. The request goes through
 * the ruleSettingModel field, not the model given to the constructor, so that field must be set
 * before loadFollowUpRules runs. The call runs on io, loading shows on subscribe and hides when
 * the stream ends, results arrive on the main thread, and the chain is bound to the view's
 * lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.FollowUpRuleView;
import com.dortano.yn.contract.SettingsModel;
import com.dortano.yn.mvp.model.FollowUpRuleSettingModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ToFollowedUpPresenter extends BasePresenter<SettingsModel,FollowUpRuleView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Source of the rule list; loadFollowUpRules dereferences it directly.
     */
    FollowUpRuleSettingModel ruleSettingModel;

    public ToFollowedUpPresenter(SettingsModel model, FollowUpRuleView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadFollowUpRules() {
        // Uses ruleSettingModel; mModel takes no part in this request.
        ruleSettingModel.fetchFollowUpRules()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FollowUpRuleRequest.RuleInfoListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FollowUpRuleRequest.RuleInfoListBean>> listBaseResponse) {
                        // Code "200" passes the rule list to the view; any other code shows the
                        // server message.
                        if ("200".equals(listBaseResponse.getCode())){
                            mRootView.showFollowUpRules(listBaseResponse.getData());
                        }else {
                            mRootView.showMessage(listBaseResponse.getMsg());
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
