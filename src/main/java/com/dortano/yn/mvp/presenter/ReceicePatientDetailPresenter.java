/*
 * Backs a patient confirmation screen that also lists teams. getTeamList loads the teams without
 * an indicator and passes them to the view. auditPatient sends a confirmation request behind a
 * loading indicator and, on success, calls clearTeam on the view. Both run the request on IO,
 * deliver on the main thread, are disposed with the view's lifecycle, and send failed requests to
 * the error handler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.TeamModel;
import com.dortano.yn.contract.TeamView;
import com.dortano.yn.mvp.model.entity.BaseRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.ComfirmPatientRequest;
import com.dortano.yn.mvp.model.entity.TeamEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ReceicePatientDetailPresenter extends BasePresenter<TeamModel, TeamView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ReceicePatientDetailPresenter(TeamModel model, TeamView rootView) {
        super(model, rootView);
    }


    /**
     * Runs on the main thread because the subscribeOn(mainThread) placed after doOnSubscribe moves
     * the subscribe side effect there.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
    /**
     * 确认患者
     */
    public void auditPatient(ComfirmPatientRequest request) {
        // The first subscribeOn(io) keeps the confirmation call off the main thread; the second
        // one affects only showLoading.
        mModel.confirmPatient(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseRequest>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseRequest> baseRequest) {
                        if (mRootView != null) {

                            // The null check on the view comes first, so nothing happens if the
                            // view is gone. Only code "200" counts as success, and a null code
                            // shows the message.
                            if ("200".equals(baseRequest.getCode())) {
                                mRootView.clearTeam();
                            } else {
                                mRootView.showMessage(baseRequest.getMsg());
                            }
                        }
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
    /***
     * 查询团队列表
     */
    public void getTeamList() {
        // The empty doOnSubscribe and doFinally mean the team list loads without a loading
        // indicator.
        mModel.fetchTeamList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TeamEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TeamEntity>> dossierBaseResponse) {

                        if (mRootView != null) {
                            // The code is not checked, so on a failed response the view receives
                            // whatever getData holds.
                            mRootView.showTeamList(dossierBaseResponse.getData());

                        }
                    }
                });
    }
}
