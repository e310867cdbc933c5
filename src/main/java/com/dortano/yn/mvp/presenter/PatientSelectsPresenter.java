/*
 * Fetches a patient node structure filtered by keyword, either for one bound device or for a
 * patient type, and passes it to the view. getPatientNodes picks the filter and subscribes to the
 * model call on the io scheduler, with a loading indicator shown on subscribe and hidden in
 * doFinally. The data is delivered on the main thread without a code check. onDestroy drops the
 * framework references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientGroupModel3;
import com.dortano.yn.contract.PatientGroupView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientSelectsPresenter extends BasePresenter<PatientGroupModel3, PatientGroupView2> {
	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;

	public PatientSelectsPresenter(PatientGroupModel3 model, PatientGroupView2 rootView) {
		super(model, rootView);
	}

	/* UI 控制：显示进度条 */
	private void showLoading(Disposable disposable) throws Exception {
		mRootView.showLoading();
	}

	/* UI 控制：隐藏进度条 */
	private void hideLoading() throws Exception {
		mRootView.hideLoading();
	}

	/**
	 * A non-empty deviceGuid takes priority: it is sent as bindDevice, and type becomes "1"
	 * whatever patType is. TextUtils.isEmpty treats both null and "" as empty, so patType 3 with a
	 * null or empty guid sends type "3" and no bindDevice.
	 */
	public void getPatientNodes(int patType, String searchKey, String deviceGuid) {
		GroupRequest request = new GroupRequest();
		request.setKeyWord(searchKey);
		if (!TextUtils.isEmpty(deviceGuid)) {
			request.setBindDevice(deviceGuid);
			request.setType(String.valueOf(1));
		}else {
			request.setType(String.valueOf(patType));
		}

		// io for the model call, main thread for doOnSubscribe through the second subscribeOn and
		// for onNext through observeOn. doFinally hides the loader after any ending, and the
		// stream is disposed with the view's lifecycle.
		mModel.fetchPatientNodes(request)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::hideLoading)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<PatientNodes>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<PatientNodes> data) {
						// data.getData() goes to the view as is, with no response code check.
						if (mRootView != null) {
							mRootView.showPatientNodes(data.getData());
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		// Base teardown first, then the references are dropped.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
