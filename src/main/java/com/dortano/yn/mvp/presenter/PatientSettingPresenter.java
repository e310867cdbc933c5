/*
 * Handles a patient's attribute settings with three independent requests. getDecryptedAttributes
 * loads the list from fetchDecByDocList, and getPatientAttributes loads the patient attribute
 * list. submitPatientSetting posts the patient id and, on code "200", asks the view to clear its
 * attributes. Each request subscribes to its model call on the io scheduler and uses its own pair
 * of loading helpers, all of which only call showLoading and hideLoading on the view. Results are
 * handled on the main thread.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatAttrModel;
import com.dortano.yn.contract.PatAttrView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DecByDocBean;
import com.dortano.yn.mvp.model.entity.PatAttrBean;
import com.dortano.yn.mvp.model.entity.PatAttrByDocRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientSettingPresenter extends BasePresenter<PatAttrModel, PatAttrView> {
	/* UI 控制：显示进度条 */
	private void showLoading(Disposable disposable) throws Exception {
		mRootView.showLoading();
	}

	/* UI 控制：隐藏进度条 */
	private void hideLoading() throws Exception {
		mRootView.hideLoading();
	}

	/* UI 控制：显示进度条 */
	private void showAttributeLoading(Disposable disposable) throws Exception {
		mRootView.showLoading();
	}

	/* UI 控制：隐藏进度条 */
	private void hideAttributeLoading() throws Exception {
		mRootView.hideLoading();
	}

	/* UI 控制：显示进度条 */
	private void showSubmitLoading(Disposable disposable) throws Exception {
		mRootView.showLoading();
	}

	/* UI 控制：隐藏进度条 */
	private void hideSubmitLoading() throws Exception {
		mRootView.hideLoading();
	}

	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;

	public PatientSettingPresenter(PatAttrModel model, PatAttrView rootView) {
		super(model, rootView);
	}

	/**
	 * Only the patient id is sent. The returned list reaches showDecByDocList with no response
	 * code check.
	 */
	public void getDecryptedAttributes(String patientId) {
		PatAttrByDocRequest request = new PatAttrByDocRequest();
		request.setPatientId(patientId);
		// The model call runs on io, and doOnSubscribe runs on the main thread because of the
		// second subscribeOn. onNext is observed on the main thread, doFinally hides the loader
		// after success, error or disposal, and the lifecycle binding disposes the stream with the
		// view.
		mModel.fetchDecByDocList(request)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<List<DecByDocBean>>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<List<DecByDocBean>> data) {
						if (mRootView != null) {
							mRootView.showDecByDocList(data.getData());
						}
					}
				});
	}

	/**
	 * Same request shape as getDecryptedAttributes but a different model call. The list goes to
	 * showPatAttrList unchecked.
	 */
	public void getPatientAttributes(String patientId) {
		PatAttrByDocRequest request = new PatAttrByDocRequest();
		request.setPatientId(patientId);
		mModel.fetchPatAttrList(request)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showAttributeLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideAttributeLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatAttrBean>>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<List<PatAttrBean>> data) {
						if (mRootView != null) {
							mRootView.showPatAttrList(data.getData());
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		// Base teardown first, then the framework references are cleared.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * The patient id is carried in the request's generic id field. The raw BaseResponse type is
	 * used because only the code and message are read.
	 */
	public void submitPatientSetting(String patientId) {
		CommonRequest commonRequest = new CommonRequest();
		commonRequest.setId(patientId);
		mModel.postCommonRequest(commonRequest)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showSubmitLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideSubmitLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
					@Override
					public void onNext(BaseResponse data) {
						if (mRootView != null) {
							// getCode() is compared by calling equals on it, so the response must
							// carry a code. "200" clears the view's patient attributes, and any
							// other code shows the server message.
							if (data.getCode().equals("200")) {
								mRootView.clearPatAttr();
							}else {
								mRootView.showMessage(data.getMsg());
							}
						}
					}
				});
	}
}
