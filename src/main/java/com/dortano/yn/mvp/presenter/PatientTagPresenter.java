/*
 * Loads the patient tag dictionary and saves a patient's chosen tags. getTagDictionary asks the
 * model for dictionary entries under the code "patient_tag" and passes the response to the view.
 * updatePatientTags sends the patient id with a tag list and, on code "200", tells the view the
 * update finished, otherwise it shows the message. Both calls subscribe on the io scheduler,
 * handle results on the main thread, and use separate loading helper pairs.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DicDataView;
import com.dortano.yn.contract.PatientDetailUpdateModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientTagPresenter extends BasePresenter<PatientDetailUpdateModel, DicDataView> {
	/* UI 控制：显示进度条 */
	private void showLoading(Disposable disposable) throws Exception {
		mRootView.showLoading();
	}

	/* UI 控制：隐藏进度条 */
	private void hideLoading() throws Exception {
		mRootView.hideLoading();
	}

	/* UI 控制：显示进度条 */
	private void showTagLoading(Disposable d) throws Exception {
		if (this.mRootView != null) {
			this.mRootView.showLoading();
		}
	}

	/* UI 控制：隐藏进度条 */
	private void hideTagLoading() throws Exception {
		if (this.mRootView != null) {
			this.mRootView.hideLoading();
		}
	}

	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;

	public PatientTagPresenter(PatientDetailUpdateModel model, DicDataView rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		// Base teardown first, then the framework references are dropped.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * Relies on getCodeList() returning an existing list that accepts add. The single code
	 * "patient_tag" selects which dictionary is returned.
	 */
	public void getTagDictionary() {
		DicRequest request = new DicRequest();
		request.getCodeList().add("patient_tag");
		// The model call runs on io, and doOnSubscribe runs on the main thread because of the
		// second subscribeOn. onNext is observed on the main thread, and doFinally hides the
		// loader after any ending, including disposal by the lifecycle binding.
		mModel.fetchDictionaryForUpdate(request)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<DicResponse>(errorHandler) {
					@Override
					public void onNext(DicResponse info) {
						// The whole DicResponse is passed on without a code check.
						if (mRootView != null) {
							mRootView.showDicData(info);
						}
					}
				});
	}

	/**
	 * The tag list is placed on the request as given, together with the patient id.
	 */
	public void updatePatientTags(String patientId, List<String> tags) {
		PatientDetailRequest request = new PatientDetailRequest();
		request.setPatientId(patientId);
		request.setTags(tags);
		mModel.updatePatientDetail(request)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showTagLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideTagLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<Object> data) {
						// getCode() is dereferenced directly, so the response must carry a code.
						// "200" calls finishDicLoad to signal that the update succeeded, and any
						// other code shows data.getMsg().
						if (data.getCode().equals("200")) {
							if (mRootView != null) {
								mRootView.finishDicLoad();
							}
						} else {
							if (mRootView != null) {
								mRootView.showMessage(data.getMsg());
							}
						}
					}
				});
	}
}
