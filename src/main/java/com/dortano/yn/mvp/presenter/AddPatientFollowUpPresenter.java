/*
 * Drives the three server calls behind a patient follow-up form: fetching dictionary entries for
 * nine follow-up code lists, uploading an image as a multipart file, and submitting a follow-up
 * record. Each call subscribes on the io scheduler, delivers results on the main thread, is bound
 * to the view's lifecycle, and passes stream errors to an ErrorHandleSubscriber built on
 * errorHandler. Upload and save replies with code "200" go to a success method on the view, and
 * all other replies go to a message method. A private show/hide pair wraps each network call to
 * drive the view's loading indicator.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.FollowUpUploadApi;
import com.dortano.yn.contract.UploadView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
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

public class AddPatientFollowUpPresenter extends BasePresenter<FollowUpUploadApi, UploadView2> {
    /**
     * Handed to the ErrorHandleSubscriber of each of the three network calls, which reports stream
     * errors through it; onDestroy clears it along with the other three fields.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddPatientFollowUpPresenter(FollowUpUploadApi model, UploadView2 view) {
        super(model, view);
    }


    /**
     * The Disposable argument is ignored; it exists so the method fits the Consumer that
     * doOnSubscribe expects. Unlike the upload and save helpers, the dictionary pair calls the
     * view without a null check.
     */
    private void showDicLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDicLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideUploadLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    /**
     * The save flow ends by calling showUploadStart rather than hideLoading, unlike every other hide helper
     * here, so the view's showUploadStart must also close the loading indicator shown by showLoading.
     */
    private void hideSaveLoading() throws Exception {
        if (mRootView != null) {
            mRootView.showUploadStart();
        }
    }


    /**
     * A path that starts with "http", such as a remote link, counts as already uploaded and is
     * sent straight back as the link of a new UploadResponse, with no request and no loading
     * indicator. Any other value is read as a local file path. A null argument throws
     * NullPointerException at startsWith.
     */
    public void uploadImage(String fileStr) {
        if (fileStr.startsWith("http")) {//已经上传过直接回调给前端
            UploadResponse uploadResponse = new UploadResponse();
            uploadResponse.setLink(fileStr);
            mRootView.showUploadResult(uploadResponse);
        } else {
            File file = new File(fileStr);
            // The media type is always image/jpg, whatever the file's extension, and the part is
            // sent under the form field "file" with the file's own name.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/jpg"), file);
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            // The first subscribeOn puts the request on the io scheduler; the later
            // subscribeOn(mainThread) governs only the operators above it, so doOnSubscribe, and
            // with it showLoading, runs on the main thread.
            mModel.uploadFile(body).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showUploadLoading(disposable))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideUploadLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UploadResponse>>(errorHandler) {
                @Override
                public void onNext(BaseResponse<UploadResponse> response) {
                    // getCode is called directly, so a reply with a null code throws inside onNext
                    // instead of reaching either branch; code "200" passes getData to
                    // showUploadResult, and anything else passes the server message to
                    // showUploadError.
                    if (!response.getCode().equals("200")) {
                        if (mRootView != null) {
                            mRootView.showUploadError(response.getMsg());
                        }
                    } else {
                        if (mRootView != null) {
                            mRootView.showUploadResult(response.getData());
                        }
                    }

                }

            });
        }
    }

    /**
     * On a non-200 reply the server message goes to showUploadedFile; on "200" the view's
     * hideUploadLoading is called. Because doFinally sits upstream of the subscriber, it runs
     * after onNext and onComplete return, so hideSaveLoading's showUploadStart always comes after
     * either branch.
     */
    public void saveFollowUp(PatientFollowUpDetail detail) {
        mModel.submitFollowUp(detail).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (!response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showUploadedFile(response.getMsg());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.hideUploadLoading();
                            }
                        }
                    }
                });
    }


    /**
     * super.onDestroy runs first, then the four references held by this presenter are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * All nine dictionary codes go out in one request. getCodeList must return a non-null, mutable
     * list, because the codes are added to it in place.
     */
    public void getDicData() {
        DicRequest request = new DicRequest();
        request.getCodeList().add("followup_way");
        request.getCodeList().add("followup_type");
        request.getCodeList().add("followup_situation");
        request.getCodeList().add("psycho_adjust_type");
        request.getCodeList().add("follow_doctor_type");
        request.getCodeList().add("dose_compliance_type");
        request.getCodeList().add("medical_side_effect_type");
        request.getCodeList().add("hypoglycemia_type");
        request.getCodeList().add("symptom_type");
        mModel.getDicData(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDicLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDicLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DicResponse>(errorHandler) {
                    @Override
                    public void onNext(DicResponse response) {
                        // The whole DicResponse goes to the view without any response-code check,
                        // unlike the upload and save handlers.
                        if (mRootView != null) {
                            mRootView.showDicData(response);
                        }
                    }
                });
    }
}
