/*
 * Requests a page of a patient's health reports and shows them, or an empty state. getHealthReport
 * fills a page request and subscribes to the model call on the io scheduler, with a loading
 * indicator shown at subscribe and hidden in doFinally. It then checks the response code on the
 * main thread. Both loading helpers check mRootView for null first, and onDestroy releases the
 * framework references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HealthReportModel2;
import com.dortano.yn.contract.HealthReportView;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientReportPresenter extends BasePresenter<HealthReportModel2, HealthReportView> {
	/* UI 控制：显示进度条 */
	private void showLoading(Disposable d) throws Exception {
		if (this.mRootView != null) {
			this.mRootView.showLoading();
		}
	}

	/* UI 控制：隐藏进度条 */
	private void hideLoading() throws Exception {
		// Guarded like showLoading, because doFinally can fire after the view reference is
		// cleared.
		if (this.mRootView != null) {
			this.mRootView.hideLoading();
		}
	}

	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;

	public PatientReportPresenter(HealthReportModel2 model, HealthReportView rootView) {
		super(model, rootView);
	}

	/**
	 * pageSize goes into the request's size field, and current is the page number as given.
	 */
	public void getHealthReport(String patientId, int current, int pageSize) {
		BasePageRequest request = new BasePageRequest();
		request.setCurrent(current);
		request.setSize(pageSize);
		request.setPatientId(patientId);
		// io for the model call, main thread for doOnSubscribe (second subscribeOn) and for onNext
		// (observeOn). doFinally hides the loader on success, error or disposal, and the stream is
		// disposed with the view's lifecycle.
		mModel.getHealthReport(request)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())//回主线程
				.doFinally(this::hideLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<HealthReportResponse>(errorHandler) {
					@Override
					public void onNext(HealthReportResponse data) {
						// A code of "200" shows the report. Any other code calls onReportEmpty
						// instead of showing a server message, so a failed response looks like an
						// empty result to the view.
						if (data.getCode().equals("200")) {
							if (mRootView != null) {
								mRootView.showHealthReport(data);
							}
						} else {// 接口返回但无有效数据时走空态
							if (mRootView != null) {
								mRootView.onReportEmpty();
							}
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		// Base teardown runs before the extra references are cleared.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
