/*
 * Feeds the questionnaire list screen with three loads: the questionnaire types, a page of
 * questionnaires filtered by name and type, and education info. Only loadEduInfo shows a loading
 * indicator; the other two load silently. Each runs its request on IO, delivers on the main
 * thread, is disposed with the view's lifecycle, and sends failed requests to the error handler.
 * Types and education info are filtered by a "200" code, while the page response is passed to the
 * view whole.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.QuestionnaireModel;
import com.dortano.yn.contract.QuestionnaireView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.QuestionnairePageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireRequest;
import com.dortano.yn.mvp.model.entity.QuestionnaireTypeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuestionnaireListPresenter extends BasePresenter<QuestionnaireModel, QuestionnaireView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QuestionnaireListPresenter(QuestionnaireModel model, QuestionnaireView rootView) {
        super(model, rootView);
    }



    /**
     * Invoked from loadEduInfo's doOnSubscribe, which runs on the main thread because of the
     * second subscribeOn.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
    /**
     * 加载问卷类型
     */
    public void loadQuestionnaireTypes() {
        // The empty doOnSubscribe and doFinally keep this load free of a loading indicator.
        mModel.fetchQuestionnaireTypes()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QuestionnaireTypeInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<QuestionnaireTypeInfo>> response) {
                        // Only code "200" passes the type list on; a null or other code shows the
                        // server message.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showQuestionnaireTypes(response.getData());

                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 加载问卷数据
     */
    public void loadQuestionnaires(int page, int pageSize, String name, String type) {
        // The arguments are copied into the request unchanged. For example, loadQuestionnaires(1,
        // 20, "", type) sends current 1 and size 20 with an empty name filter.
        QuestionnaireRequest request = new QuestionnaireRequest();
        request.setCurrent(page);
        request.setSize(pageSize);
        request.setName(name);
        request.setType(type);
        mModel.fetchQuestionnairePage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QuestionnairePageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QuestionnairePageResponse response) {
                        if (mRootView != null) {
                            // The page response is not checked for its code, so the view must
                            // handle failed pages itself.
                            mRootView.showQuestionnairePage(response);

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

    public void loadEduInfo(EduRequest eduRequest){
        mModel.fetchEduInfo(eduRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EduInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EduInfo> infoBaseResponse) {
                        if ("200".equals(infoBaseResponse.getCode())) {
                            if(mRootView!=null)
                            {
                                // The flag is true only when eduRequest.getIsBatch() is exactly
                                // "1". For example, "0", null or any other string gives false. The
                                // value is read from the request object when the response arrives.
                                mRootView.showEduInfo(infoBaseResponse.getData(),"1".equals(eduRequest.getIsBatch()));
                            }
                        } else {
                            if(mRootView!=null)
                            {
                                mRootView.showMessage(infoBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }
}
