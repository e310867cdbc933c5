/*
 * Searches patients by keyword, optionally narrowed by a type, and shows the resulting patient
 * list. Both search methods build a GroupRequest and call the same model method, getPatientGroups.
 * They differ only in whether type is set and in which pair of loading helpers wraps the call.
 * Results come back on the main thread and go to showPatientGroups without a response code check.
 * onDestroy releases the framework references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientGroupModel2;
import com.dortano.yn.contract.PatientGroupView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientSearchPresenter extends BasePresenter<PatientGroupModel2, PatientGroupView> {
	/* UI 控制：显示进度条 */
	private void showLoading(Disposable disposable) throws Exception {
		mRootView.showLoading();
	}

	/* UI 控制：隐藏进度条 */
	private void hideLoading() throws Exception {
		mRootView.hideLoading();
	}

	/* UI 控制：显示进度条 */
	private void showTypedLoading(Disposable disposable) throws Exception {
		mRootView.showLoading();
	}

	/* UI 控制：隐藏进度条 */
	private void hideTypedLoading() throws Exception {
		mRootView.hideLoading();
	}

	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;

	public PatientSearchPresenter(PatientGroupModel2 model, PatientGroupView rootView) {
		super(model, rootView);
	}

	/**
	 * type is left unset, so the query is filtered by keyword alone.
	 */
	public void searchPatients(String keyword) {
		GroupRequest request = new GroupRequest();
		request.setKeyWord(keyword);

		// The model call runs on io, and doOnSubscribe runs on the main thread because of the
		// second subscribeOn. Results are observed on the main thread, and doFinally hides the
		// loader after success, error or disposal through the lifecycle binding.
		mModel.getPatientGroups(request)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientInfo>>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<List<PatientInfo>> data) {
						// No response code is checked; whatever data.getData() holds is handed to
						// the view.
						if (mRootView != null) {
							mRootView.showPatientGroups(data.getData());
						}
					}
				});
	}

	/**
	 * type is sent as a string next to the keyword. Apart from that and the loading helper pair,
	 * the flow matches searchPatients, including the unchecked hand-off of data.getData().
	 */
	public void searchPatientsByType(String keyword, String type) {
		GroupRequest request = new GroupRequest();
		request.setKeyWord(keyword);
		request.setType(type);
		mModel.getPatientGroups(request)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showTypedLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideTypedLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientInfo>>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<List<PatientInfo>> data) {
						if (mRootView != null) {
							mRootView.showPatientGroups(data.getData());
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
}
