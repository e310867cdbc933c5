/*
 * Fetches drug data for a drug view: dosing frequencies and usage entries for a drug code, and
 * keyword-searched pages of drugs. Each public loader builds the same RxJava chain on the model's
 * observable. The request runs on an IO thread, and a loading indicator is shown on subscribe and
 * hidden when the stream ends. Results arrive on the main thread, and the subscription is tied to
 * the view's lifecycle. A response whose code is "200" goes to the matching view method, any other
 * code shows the server message instead, and request failures go to the error handler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DrugView2;
import com.dortano.yn.contract.MedicalApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyCommomDrugPresenter extends BasePresenter<MedicalApi, DrugView2> {
    /**
     * Handed to every ErrorHandleSubscriber below, which sends failed requests to it instead of
     * onNext; this and the next three references are cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public MyCommomDrugPresenter(MedicalApi model, DrugView2 view) {
        super(model, view);
    }

    /**
     * Invoked from doOnSubscribe, which runs on the main thread because of the second subscribeOn
     * in the chain, so touching the view here is allowed; the disposable argument is not used.
     */
    private void showFrequencyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideFrequencyLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Requests the frequency list for drugCode. doFinally fires on success, on error and on
     * lifecycle disposal alike, so the indicator is hidden however the request ends.
     */
    public void loadFrequencies(String drugCode) {
        String medicamentCode = "";
        // The first subscribeOn, nearest the source, puts the network call on the IO scheduler;
        // the later subscribeOn only decides where the doOnSubscribe hook runs.
        mModel.getFrequencyInfo(medicamentCode, drugCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showFrequencyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFrequencyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalFrequnceInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalFrequnceInfo>> listBaseResponse) {
                        // Putting the constant first means a null code falls to the else branch
                        // instead of throwing; for example a code of "500" shows getMsg() and
                        // renders no list.
                        if ("200".equals(listBaseResponse.getCode())){
                            mRootView.showMedicalFrequencies(listBaseResponse.getData());
                        }else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    private void showUseLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUseLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same chain as loadFrequencies, but it asks the model for usage entries and renders them with
     * showMedicalUses.
     */
    public void loadUseInfos(String drugCode) {
        String medicamentCode = "";
        mModel.getUseInfo(medicamentCode, drugCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUseLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUseLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalUseInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalUseInfo>> listBaseResponse) {
                        if ("200".equals(listBaseResponse.getCode())){
                            mRootView.showMedicalUses(listBaseResponse.getData());
                        }else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    private void showPageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePageLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Packs the paging arguments into a MedicalPageRequest, so ("aspirin", 2, 10) sends keyword
     * "aspirin", current 2 and size 10. The whole DrugPageResponse, not only its data, reaches
     * showDrugPage.
     */
    public void loadDrugPage(String keyword, int pageNum, int pageSize) {
        MedicalPageRequest request = new MedicalPageRequest();
        request.setKeyword(keyword);
        request.setCurrent(pageNum);
        request.setSize(pageSize);
        mModel.getDrugPage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPageLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePageLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DrugPageResponse>(errorHandler) {
                    @Override
                    public void onNext(DrugPageResponse response) {
                        if ("200".equals(response.getCode())){
                            mRootView.showDrugPage(response);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base presenter's cleanup first, then drops the framework references this presenter
     * holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
