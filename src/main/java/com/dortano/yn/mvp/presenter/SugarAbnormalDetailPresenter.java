/*
 * Handles two requests for a blood-record screen: loading records for a patient within a test-time
 * window, and submitting a suggestion against one indicator detail. Both use the same chain: io
 * for the call, loading shown on subscribe and hidden in doFinally, results on the main thread,
 * and binding to the view's lifecycle. Each success branch needs code "200"; any other code shows
 * the server message. The suggestion flow has its own show and hide helpers, but they call the
 * same view methods as the record flow.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BloodTableModel;
import com.dortano.yn.contract.BloodTableView;
import com.dortano.yn.mvp.model.entity.AddSuggestRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SugarAbnormalDetailPresenter extends BasePresenter<BloodTableModel, BloodTableView> {
    /**
     * Collaborators; onDestroy nulls all four after the base teardown.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SugarAbnormalDetailPresenter(BloodTableModel model, BloodTableView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Used only by addSuggest; it calls the same showLoading as the record flow, so the view shows
     * one shared indicator for both.
     */
    private void showSuggestLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSuggestLoading() throws Exception {
        mRootView.hideLoading();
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
     * Callers pass patientId last, after the two time bounds; all three are copied into
     * BloodRequest unchanged.
     */
    public void loadBloodRecords(String testTimeBegin, String testTimeEnd,String patientId) {
        BloodRequest bloodRequest = new BloodRequest();
        bloodRequest.setTestTimeBegin(testTimeBegin);
        bloodRequest.setPatientId(patientId);
        bloodRequest.setTestTimeEnd(testTimeEnd);

        mModel.loadBloodTable(bloodRequest)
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

                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BloodTableInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BloodTableInfo>> response) {
                        if (mRootView != null){
                            // Only the data list reaches the view on "200"; any other code
                            // shows the server's message.
                            if ("200".equals(response.getCode())) {
                                mRootView.showBloodTable(response.getData());
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * id becomes the indicatorDetailId and suggestion the content of the AddSuggestRequest.
     */
    public void addSuggest(String id, String suggestion) {

        AddSuggestRequest addSuggestRequest = new AddSuggestRequest();
        addSuggestRequest.setIndicatorDetailId(id);
        addSuggestRequest.setSuggestContent(suggestion);
        mModel.submitSuggestion(addSuggestRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showSuggestLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSuggestLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null){
                            // On "200" the view is told to show its empty state; any other code
                            // shows the server's message.
                            if ("200".equals(response.getCode())) {
                                mRootView.showBloodEmpty();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

}
