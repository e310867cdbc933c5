/*
 * Saves and loads a patient's attribute list. saveAttrList copies each attribute's type and typeId
 * into a request and sends it with the patient and account ids; on success it tells the view to
 * show its empty state. loadAttrList fetches the list and hands its data to the view. Both calls
 * show the view's loading indicator on subscribe and hide it when the stream ends, with model work
 * on an IO thread and view updates on the main thread.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatAttrApi;
import com.dortano.yn.contract.PatAttrView2;
import com.dortano.yn.mvp.model.entity.AddPatAttrRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatAttrListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatAttrListPresenter extends BasePresenter<PatAttrApi, PatAttrView2> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PatAttrListPresenter(PatAttrApi model, PatAttrView2 rootView) {
        super(model, rootView);
    }

    /**
     * attrList must be non-null; an empty list still sends a request, carrying an empty attribute
     * list.
     */
    public void saveAttrList(String patId, String pataccountId, List<PatAttrListBean> attrList) {
        List<AddPatAttrRequest.AddPatBean> attrList1 = new ArrayList<>();
        // Only type and typeId are copied, so other fields of PatAttrListBean are not sent. For
        // example, two beans in give two AddPatBean entries in the same order.
        for (int i = 0; i < attrList.size(); i++) {
            AddPatAttrRequest.AddPatBean addPatBean = new AddPatAttrRequest.AddPatBean();
            addPatBean.setType(attrList.get(i).getType());
            addPatBean.setTypeId(attrList.get(i).getTypeId());
            attrList1.add(addPatBean);
        }
        AddPatAttrRequest request = new AddPatAttrRequest();
        request.setPatientId(patId);
        request.setPatAccountId(pataccountId);
        request.setAttriList(attrList1);
        mModel.addPatAttr(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the later subscribeOn carries the
                    // subscription here on that thread, while the model call above still runs on
                    // IO.
                    showAttrLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after success, error or disposal, so the loading indicator
                    // is hidden in every outcome.
                    hideAttrSaveLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response body is not read; any successful response leads to
                        // showEmptyPatAttr.
                        if (mRootView != null) {
                            mRootView.showEmptyPatAttr();
                        }
                    }
                });
    }

    /**
     * Fetches the attribute list with no arguments and hands getData() to showPatAttrList; errors
     * go to mErrorHandler and never reach the view.
     */
    public void loadAttrList() {
        mModel.getPatAttrList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAttrListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideAttrListLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatAttrListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatAttrListBean>> baseResponse) {
                        if (mRootView != null) {
                            mRootView.showPatAttrList(baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * These four helpers are called from doOnSubscribe and doFinally and reach mRootView directly,
     * so the view must still be set whenever a stream starts or ends.
     */
    private void showAttrListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAttrListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showAttrLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAttrSaveLoading() throws Exception {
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
