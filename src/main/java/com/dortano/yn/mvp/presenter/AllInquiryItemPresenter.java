/*
 * Loads one page of inquiries filtered by status and order types and passes it to the inquiry
 * view. loadInquiryPage turns the type argument into a status list and builds the page request. It
 * sends the request through the separate inquiry model held in a field rather than the base model.
 * Loading is shown on subscribe and hidden when the stream ends, and the reply's data is shown
 * without checking its code.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.InquiryResponseView;
import com.dortano.yn.contract.PracticeModel;
import com.dortano.yn.mvp.model.InquiryModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.InquiryResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AllInquiryItemPresenter extends BasePresenter<PracticeModel, InquiryResponseView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Source of the page request; loadInquiryPage calls it instead of mModel.
     */
    InquiryModel inquiryModel;

    public AllInquiryItemPresenter(PracticeModel model, InquiryResponseView rootView) {
        super(model, rootView);
    }


    /**
     * Both helpers throw Exception so they fit the doOnSubscribe consumer and the doFinally
     * action.
     */
    private void showInquiryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideInquiryLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadInquiryPage(int current, int size, int type, List<Integer> orderTypes) {
        // Any type other than -1 becomes a one-element list; for example, type 2 gives [2].
        List<Integer> statusList = new ArrayList<>();
        statusList.add(type);
        // -1 requests the statuses 3, 4 and 5 together
        if (type == -1) {
            statusList.clear();
            statusList.add(3);
            statusList.add(4);
            statusList.add(5);
        }
        CommonPageRequest commonPageRequest = new CommonPageRequest();
        commonPageRequest.setStatusList(statusList);
        // orderTypes is passed through as given.
        commonPageRequest.setOrderTypeList(orderTypes);
        commonPageRequest.setCurrent(current);
        commonPageRequest.setSize(size);

        // Threading mirrors the other loaders: the request runs on IO, the loading step on the
        // main thread, and the reply is observed on the main thread. hideInquiryLoading runs on
        // completion, error or disposal.
        inquiryModel.getInquiryPage(commonPageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showInquiryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideInquiryLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryResponse> baseResponse) {
                        // The view is checked before use, and getData() is handed over whatever
                        // code the server returned.
                        if (AllInquiryItemPresenter.this.mRootView != null) {
                            AllInquiryItemPresenter.this.mRootView.showInquiry(baseResponse.getData());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
