/*
 * Uploads an image and submits a follow-up detail, reporting each step to an UploadView.
 * uploadImage either reports back a link that is already remote or posts the local file as a
 * multipart form through addPatientFollowUpModel. saveFeedback sends a PatientFollowUpDetail
 * through the PatientFollowUpModel. Both network calls make the request on an IO thread and update
 * the view on the main thread, checking the view for null before each callback.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientFollowUpModel;
import com.dortano.yn.contract.UploadView;
import com.dortano.yn.mvp.model.AddPatientFollowUpModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.UploadResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<PatientFollowUpModel, UploadView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    /**
     * Model used only for the file upload; mModel handles the detail submission.
     */
    AddPatientFollowUpModel addPatientFollowUpModel;

    public FeedBackPresenter(PatientFollowUpModel model, UploadView v) {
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
     * A null path throws NullPointerException at startsWith. Any value starting with "http",
     * including ones starting with "https", skips the network.
     */
    public void uploadImage(String imagePath) {
        // A remote link is already uploaded, so it is reported back as is
        if (imagePath.startsWith("http")) {
            UploadResponse uploadResponse = new UploadResponse();
            uploadResponse.setLink(imagePath);
            mRootView.showUploadSuccess(uploadResponse);
        } else {
            // A local path such as "dir/a.jpg" becomes one form part named "file" with filename
            // "a.jpg", sent with the image/jpg media type.
            File file = new File(imagePath);
            RequestBody mRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part mPart = MultipartBody.Part.createFormData("file", file.getName(), mRequestBody);

            // Same threading as the other presenters: request on IO, doOnSubscribe and onNext on
            // the main thread, loader hidden in doFinally, and the call tied to the view's
            // lifecycle.
            addPatientFollowUpModel.uploadFile(mPart)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showUploadLoading(disposable))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideUploadLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadResponse>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UploadResponse> data) {

                            // Only code "200" yields the uploaded link. Any other code passes the
                            // server message to showUploadError.
                            if (data.getCode().equals("200")) {
                                if (mRootView != null) {
                                    mRootView.showUploadSuccess(data.getData());
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.showUploadError(data.getMsg());
                                }
                            }

                        }

                    });

        }

    }

    /**
     * The server message reaches the view only on a non-"200" code, through showUploadPath.
     * Success calls hideUploadProgress instead.
     */
    public void saveFeedback(PatientFollowUpDetail patientFollowUpDetail) {
        mModel.submitFollowUpDetail(patientFollowUpDetail)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> data) {
                        if (!data.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showUploadPath(data.getMsg());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.hideUploadProgress();
                            }
                        }

                    }
                });
    }

    /**
     * Each loading helper checks the view for null before calling it. The Disposable argument and
     * the throws clause only match the RxJava callback signatures.
     */
    private void hideUploadLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    /**
     * Runs from doFinally once the submission succeeds, fails or is disposed, and calls the view's
     * showUploadStart.
     */
    private void hideSubmitLoading() throws Exception {
        if (mRootView != null) {
            mRootView.showUploadStart();
        }
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

}
