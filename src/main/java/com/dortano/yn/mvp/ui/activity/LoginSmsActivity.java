/*
 * Logs a user in with a phone number and an SMS code, then routes by the user's record. initData
 * wires the views and fetches the parameter keys, which showParamKeys stores. sendCode asks for a
 * code, and showSmsCode keeps the returned SmsCode while the button counts down 60 seconds. login
 * checks the agreement box, the number and the code, then sends them with that SmsCode. A login
 * reply saves the token and requests the doctor's base info, and showDocInfo picks the next screen
 * and closes this one.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.LoginView2;
import com.dortano.yn.di.component.DaggerLoginSmsComponent;
import com.dortano.yn.di.module.LoginSmsModule;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;
import com.dortano.yn.mvp.presenter.LoginSmsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * SMS login, the screen the splash opens when no one is logged in: the phone gets a code, the
 * code logs in, and the doctor's record decides the next screen as in LoginActivity.
 */
public class LoginSmsActivity extends BaseActivity<LoginSmsPresenter> implements LoginView2 {

    RxPermissions rxPermissions;
    private EditText phoneEt;
    private EditText codeEt;
    private TextView getCodeTv;
    private ImageButton selectIb;
    /**
     * Holds the last SmsCode returned. login refuses to run until one is held, and the presenter
     * receives it along with the typed code.
     */
    private SmsCode smsCode;
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginSmsComponent
                .builder()
                .appComponent(appComponent)
                .loginSmsModule(new LoginSmsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_sms;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phoneEt = findViewById(R.id.tv_phone_number);
        codeEt = findViewById(R.id.et_sms_code);
        getCodeTv = findViewById(R.id.tv_get_code);
        selectIb = findViewById(R.id.select_ib);
        // The agreement tick starts cleared, so login is blocked until the user taps it once.
        selectIb.setSelected(false);
        selectIb.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        getCodeTv.setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_btn_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_password_login).setOnClickListener(v -> {
            // Switching to password login closes this screen rather than stacking the new one on
            // top of it.
            launchActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        // Requested at start, apart from login; showParamKeys saves the reply.
        mPresenter.loadParamKeys();
    }

    private void sendCode() {
        String phone = phoneEt.getText().toString();
        // Only the length is checked: fewer than 11 characters, e.g. a 10-digit number, is refused
        // before any request is made.
        if (phone.length() < 11) {
            showMessage("请输入11位手机号码");
            return;
        }
        mPresenter.sendSmsCode(phone);
    }

    private void login() {
        // The checks run in this order and each stops at the first failure with its own message:
        // agreement, number length, a code requested, a code typed.
        if (!selectIb.isSelected()) {
            ArmsUtils.snackbarText("请先阅读并勾选服务协议及隐私政策");
            return;
        }
        String phone = phoneEt.getText().toString();
        if (phone.length() < 11) {
            showMessage("请输入11位手机号码");
            return;
        }
        if (smsCode == null) {
            showMessage("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(codeEt.getText().toString())) {
            showMessage("验证码不能为空");
            return;
        }
        // The whole SmsCode from showSmsCode travels with the number and the typed code.
        mPresenter.loginWithSms(phone, codeEt.getText().toString(), smsCode);
    }

    @Override
    public void showLogin(LoginResponse response) {
        // The token is stored before the doctor's info is requested, so it is already saved when
        // that request goes out.
        UserManager.saveTokenInfo(response.getTokenInfo());
        mPresenter.loadDocBaseInfo();
    }

    @Override
    public void showLoginInfo(LoginResponse response) {
        // Both login replies are handled the same way.
        showLogin(response);
    }

    @Override
    public void showSmsCode(SmsCode smsCode) {
        this.smsCode = smsCode;
        // Disabled for the countdown, so repeated taps cannot send again until onFinish re-enables
        // it; with 59 980 ms left the button shows "59s".
        getCodeTv.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeTv.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCodeTv.setEnabled(true);
                getCodeTv.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void showParamKeys(List<ParamKeyResponse> paramKeyResponse) {
        UserManager.saveParamKeys(paramKeyResponse);
    }

    @Override
    public void showDocInfo(DocBaseInfoResponse docBaseInfoResponse) {
        Intent intent;
        // Manager accounts go to ManagerMainActivity whatever isExist says. Both managers and
        // existing doctors have their info saved first.
        if (UserManager.isManagerUser()) {
            UserManager.saveDocInfo(docBaseInfoResponse.getData().getDocInfo());
            intent = new Intent(this, ManagerMainActivity.class);
        } else if (docBaseInfoResponse.getData().isExist()) {
            UserManager.saveDocInfo(docBaseInfoResponse.getData().getDocInfo());
            intent = new Intent(this, SplashActivity.class);
        } else {
            // A doctor with no record is not saved; the info goes to the completion screen in the
            // "docInfo" extra, flagged with setLaunchMain(true).
            intent = new Intent(this, CompleteBasePatientInfoActivity.class);
            Bundle bundle = new Bundle();
            docBaseInfoResponse.getData().getDocInfo().setLaunchMain(true);
            bundle.putSerializable("docInfo", docBaseInfoResponse.getData().getDocInfo());
            intent.putExtras(bundle);
        }
        showMessage("登录成功");
        launchActivity(intent);
        // The screen closes after routing, so Back does not return to the login screen.
        finish();
    }

    @Override
    public void showVersion(VersionResponse response) {
    }

    @Override
    public void showNotice(String msg) {
        showMessage(msg);
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so the countdown stops touching getCodeTv once the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
