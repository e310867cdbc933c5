/*
 * Drives a group conversation screen: it loads pages of messages, sends messages through two model
 * calls, and uploads images. Each request runs its model call on the io scheduler, switches
 * results to the main thread, is disposed with the view's lifecycle and routes transport errors to
 * the injected RxErrorHandler. A response code of "200" means success, and any other code shows
 * the server's message. Image upload goes through the separately injected
 * PracticeCertificationModel rather than the group model. onDestroy clears the injected
 * collaborators.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.GroupMessageModel;
import com.dortano.yn.contract.MessageListView;
import com.dortano.yn.mvp.model.PracticeCertificationModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupMessageRequest;
import com.dortano.yn.mvp.model.entity.MessageListResponse;
import com.dortano.yn.mvp.model.entity.UploadResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GroupConversationListPresenter extends BasePresenter<GroupMessageModel, MessageListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Used only by uploadImage for the multipart upload.
     */
    @Inject
    PracticeCertificationModel practiceCertificationModel;


    @Inject
    public GroupConversationListPresenter(GroupMessageModel model, MessageListView rootView) {
        super(model, rootView);
    }

    /**
     * Flag-driven helpers used by loadMessageList. The same flag is passed to both, so a call with
     * false neither shows nor hides the indicator, and a call with true gets a matching hide when
     * the chain ends or is disposed.
     */
    private void showLoadingIf(boolean show, Disposable d) throws Exception {
        if (show) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingIf(boolean hide) throws Exception {
        if (hide) {
            this.mRootView.hideLoading();
        }
    }


    /**
     * Variants used by uploadImage; they do nothing when mRootView is null.
     */
    private void showLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }


    public void uploadImage(String path) {
        // a remote link needs no upload and is handed back directly
        if (path.startsWith("http")) {
            // Both branches end in showUploadResult, so the view receives an UploadResponse with a
            // link whether the path was remote or just uploaded. This branch calls the view at
            // once on the caller's thread. The prefix test also matches "https" paths.
            UploadResponse uploadResponse = new UploadResponse();
            uploadResponse.setLink(path);
            mRootView.showUploadResult(uploadResponse);
        } else {
            File file = new File(path);
            // The file is sent as a multipart form field named "file" under the file's own name,
            // declared as image/jpg whatever its real type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            practiceCertificationModel.uploadFile(part)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showLoading)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoading)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadResponse>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UploadResponse> uploadResponseBaseResponse) {
                            // A non-200 code is shown through showError here, while the other
                            // requests in this class use showMessage.
                            if (uploadResponseBaseResponse.getCode().equals("200")) {
                                if (mRootView != null) {
                                    mRootView.showUploadResult(uploadResponseBaseResponse.getData());
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.showError(uploadResponseBaseResponse.getMsg());
                                }
                            }
                        }
                    });
        }
    }


    public void sendGroupMessage(GroupMessageRequest request) {
        // Both hooks are empty, so sending shows no loading indicator.
        mModel.loadGroupMessageMap(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map> response) {
                        if ("200".equals(response.getCode())) {
                            // On success the record id is read from the data map under "recordId"
                            // and passed to the view as a string.
                            mRootView.onMessageSent(response.getData().get("recordId").toString());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as sendGroupMessage but through saveGroupMessage. The success callback gets null
     * instead of a record id, so onMessageSent must accept null.
     */
    public void sendDirectMessage(GroupMessageRequest request) {
        mModel.saveGroupMessage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        if ("200".equals(objectBaseResponse.getCode())) {
                            mRootView.onMessageSent(null);
                        } else {
                            mRootView.showMessage(objectBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * current and size are passed unchanged to the model. When showLoading is false, both hooks
     * below do nothing.
     */
    public void loadMessageList(String groupKey, int current, int size, boolean showLoading) {
        mModel.loadMessageList(groupKey, current, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> {
                    showLoadingIf(showLoading, d);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingIf(showLoading);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageListResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageListResponse response) {
                        if ("200".equals(response.getCode())) {
                            // The whole response, not just its data, goes to the view.
                            mRootView.showMessageList(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy(). A request started later would build its
        // ErrorHandleSubscriber with a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
