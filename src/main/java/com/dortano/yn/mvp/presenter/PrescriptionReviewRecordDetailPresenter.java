/*
 * Backs a prescription detail screen with three requests: loading a prescription's detail, saving
 * an audited prescription, and checking the signing password to update the silent sign setting.
 * Each request runs on the io thread, shows the view's loading state while running, hides it in
 * doFinally, and returns its result on the main thread, bound to the view lifecycle. Failures
 * reported by the server in save and password check are shown as messages; transport errors go to
 * the shared error handler. A passed password check also writes the new silent sign flag into the
 * user info held by UserManager.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.PrescriptionManageModel;
import com.dortano.yn.contract.PrescriptionView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 处方
 *
 */
public class PrescriptionReviewRecordDetailPresenter extends BasePresenter<PrescriptionManageModel, PrescriptionView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionReviewRecordDetailPresenter(PrescriptionManageModel model, PrescriptionView rootView) {
        super(model, rootView);
    }

    /**
     * 获取处方详情
     *
     * @param id         处方id
     * @param dataSource 数据来源
     */
    public void getPrescriptionDetail(String id, String dataSource) {
        // The id and data source together identify which prescription the model loads.
        PrescriptionInfo info = new PrescriptionInfo();
        info.setId(id);
        info.setDataSource(dataSource);

        // showDetailLoading runs on the main thread because of the later subscribeOn; doFinally
        // hides loading after success, error or disposal.
        mModel.loadPrescriptionDetail(info)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrescriptionDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrescriptionDetail> prescription) {
                        // A result that arrives after the view is released is ignored.
                        if (mRootView != null) {
                            mRootView.showPrescriptionDetail(prescription);
                        }
                    }
                });
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Base teardown runs first, then the held references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 保存处方
     *
     * @param info 处方实体
     */
    public void auditPrescription(PrescriptionInfo info) {
        // The caller supplies the complete prescription info; this method only submits it and
        // reports the outcome.
        mModel.savePrescription(info)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSignLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSignLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Any code but "200" shows the server's message and returns, so
                        // onPrescriptionSaved is reached only on success.
                        if (!"200".equals(response.getCode())) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        if (mRootView != null) {
                            mRootView.onPrescriptionSaved();
                        }
                    }
                });
    }

    private void showSignLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSignLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 校验密码并保存免密签名设置
     *
     * @param password     密码
     * @param isSilentSign 是否免密签名
     */
    public void verifySignPassword(String password, int isSilentSign) {
        // Loading is shown for the whole check and hidden by doFinally whatever the outcome.
        mModel.verifyPrescription(password, isSilentSign)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPasswordLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePasswordLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        Boolean isvalid = response.getData();
                        // data is a Boolean compared with TRUE, so a null data value counts as a
                        // failed check. A false value shows the failure
                        // message and leaves the stored user settings unchanged.
                        if (!Boolean.TRUE.equals(isvalid)) {
                            mRootView.showMessage("密码校验失败");
                            return;
                        }
                        // On a passed check, the user info from UserManager gets the new silent
                        // sign value and is then passed to saveUserInfo before the view is called.
                        // This update happens only while the view is still attached.
                        if (mRootView != null) {
                            UserManager.getUserInfo().setIsSilentSign(isSilentSign);
                            UserManager.saveUserInfo(UserManager.getUserInfo());
                            mRootView.onPrescriptionError();
                        }
                    }
                });
    }

    /**
     * Like the other pairs, these map to the view's single loading show and hide.
     */
    private void showPasswordLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePasswordLoading() throws Exception {
        mRootView.hideLoading();
    }

}
