/*
 * Runs the add-patient screen's server calls: patient lookups by QR key, id, phone, ID card, and
 * name with gender; a device lookup by serial number; group, team and dictionary lists; and saving
 * a new patient. Every chain subscribes on the io scheduler, delivers on the main thread, is bound
 * to the view's lifecycle, and routes stream errors through an ErrorHandleSubscriber built on
 * errorHandler. Most handlers treat code "200" as success and send the data to a dedicated view
 * method, and send the server message to showError otherwise. Loading indicators come from private
 * show/hide pairs; the group, team and name-with-gender queries have none, and the ID card query
 * only hides.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientApi;
import com.dortano.yn.contract.PatientView2;
import com.dortano.yn.mvp.model.entity.AddPatientRequest;
import com.dortano.yn.mvp.model.entity.BaseRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.PatientByIdBean;
import com.dortano.yn.mvp.model.entity.PatientByPhoneBean;
import com.dortano.yn.mvp.model.entity.PatientInfoReq;
import com.dortano.yn.mvp.model.entity.PatientQRInfo;
import com.dortano.yn.mvp.model.entity.TeamEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddPatientPresenter extends BasePresenter<PatientApi, PatientView2> {
    /**
     * Shared by every ErrorHandleSubscriber in this presenter and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddPatientPresenter(PatientApi model, PatientView2 view) {
        super(model, view);
    }


    private void hideIdCardLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * These helpers call the view without the null check that most onNext handlers use. Their
     * Disposable argument is unused and only matches the doOnSubscribe consumer signature.
     */
    private void showQrLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideQrLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDeviceLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeviceLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPatientByIdLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePatientByIdLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPhoneLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePhoneLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDicLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDicLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Page 1 with size 999 is fixed, so a single request returns at most 999 groups and later
     * pages are never fetched. The empty doOnSubscribe and doFinally leave the loading indicator
     * untouched, and the reply reaches showGroupData with no code check.
     */
    public void queryGroupData(String key) {
        mModel.getGroupData(key, 1, 999).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupDataResponse>(errorHandler) {
                    @Override
                    public void onNext(GroupDataResponse response) {
                        if (mRootView != null) {
                            mRootView.showGroupData(response);
                        }
                    }
                });
    }

    /**
     * Only a hide step is wired for this query, so the hideLoading call runs without a matching showLoading from
     * this method.
     */
    public void queryIdCardInfo(String s) {
        mModel.getIdCardInfo(s).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideIdCardLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IdCardInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IdCardInfo> t) {
                        // "200".equals tolerates a null code, which falls to showError. This
                        // handler does not null-check mRootView before calling it.
                        if ("200".equals(t.getCode()))
                            mRootView.showIdCardInfo(t);
                        else mRootView.showError(t.getMsg());
                    }

                    // Only delegates to the superclass, so errors are handled through errorHandler
                    // exactly as in the other chains.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


    }

    /**
     * This chain has no loading hooks; onNext runs on the main thread and the request is tied to
     * the view's lifecycle.
     */
    public void queryPatientInfo(String name, String gender) {
        mModel.queryAddPatientInfo(name, gender).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddPatientRequest>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<AddPatientRequest> response) {
                if (mRootView != null) {
                    if ("200".equals(response.getCode()))
                        mRootView.showAddPatientResult(response.getData());
                    else mRootView.showError(response.getMsg());
                }
            }
        });

    }

    /**
     * On success only getData, the PatientQRInfo, reaches the view, whereas the device, id and
     * phone queries pass the whole response.
     */
    public void queryPatientByQrCode(String key) {
        mModel.getPatientQRCode(key).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showQrLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideQrLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PatientQRInfo>>(errorHandler) {

                        @Override
                        public void onNext(BaseResponse<PatientQRInfo> response) {
                            if (mRootView != null) {
                                if ("200".equals(response.getCode()))
                                    mRootView.showQRCode(response.getData());
                                else mRootView.showError(response.getMsg());
                            }
                        }

        });
    }

    public void queryDeviceBySn(String sn) {
        mModel.getDeviceInfoBySn(sn).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDeviceLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDeviceLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<DeviceInfoBySnResponse>(errorHandler) {
            @Override
            public void onNext(DeviceInfoBySnResponse response) {
                if (mRootView != null) {
                    // getCode().equals is used here instead of the null-tolerant "200".equals
                    // form, so a null code throws inside onNext rather than reaching showError.
                    // DeviceInfoBySnResponse carries its own code and message and is passed whole
                    // to showDeviceBySn.
                    if (response.getCode().equals("200"))
                        mRootView.showDeviceBySn(response);
                    else mRootView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * A successful reply is passed to showPatientById as the whole BaseResponse, so the view
     * unwraps the PatientByIdBean itself.
     */
    public void queryPatientById(String key) {
        mModel.getPatientById(key).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPatientByIdLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePatientByIdLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientByIdBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PatientByIdBean> response) {
                        if (mRootView != null) {
                            if (response.getCode().equals("200"))
                                mRootView.showPatientById(response);
                            else mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The key is sent as the only field set on a PatientInfoReq. The whole response, with its list
     * of matching patients, goes to showPatientsByPhone, so any number of matches, including none,
     * is handled by the view.
     */
    public void queryPatientByPhone(String key) {
        PatientInfoReq request=new PatientInfoReq();
        request.setPhone(key);
        mModel.queryPatientsByPhone(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPhoneLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePhoneLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientByPhoneBean>>>(errorHandler) {

            @Override
            public void onNext(BaseResponse<List<PatientByPhoneBean>> response) {
                if (mRootView != null) {
                    if (response.getCode().equals("200"))
                        mRootView.showPatientsByPhone(response);
                    else mRootView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * super.onDestroy runs first, then the injected-style references are cleared so the presenter
     * holds none of them afterwards.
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
     * There is no loading indicator and no code check; getData is passed as is, so a non-200 reply
     * reaches showTeamList with whatever list the response holds, possibly null.
     */
    public void loadTeamList() {
        mModel.getTeamList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TeamEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TeamEntity>> listBaseResponse) {
                        if (mRootView != null) {
                            mRootView.showTeamList(listBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * The four dictionary codes are requested together in one call, and the whole DicResponse
     * reaches showDicData without a code check.
     */
    public void loadDicList() {
        DicRequest request = new DicRequest();
        request.getCodeList().add("health-status");
        request.getCodeList().add("sex");
        request.getCodeList().add("blood-pressure-status");
        request.getCodeList().add("cgm_scene");
        mModel.getDicData(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDicLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDicLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DicResponse>(errorHandler) {
                    @Override
                    public void onNext(DicResponse response) {
                        if (mRootView != null) {
                            mRootView.showDicData(response);
                        }
                    }
                });
    }

    /**
     * On "200" the server's message, not any returned data, goes to showMessage. Because doFinally
     * runs after the subscriber's callbacks, the loading indicator is hidden only after the result
     * or error has been shown.
     */
    public void savePatient(AddPatientRequest request) {
        mModel.addPatient(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseRequest>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseRequest> response) {
                        if (mRootView != null) {
                            if ("200".equals(response.getCode()))
                                mRootView.showMessage(response.getMsg());
                            else mRootView.showError(response.getMsg());
                        }
                    }
                });
    }
}
