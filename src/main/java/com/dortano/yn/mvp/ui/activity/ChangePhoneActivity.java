package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.SmsView3;
import com.dortano.yn.di.component.DaggerChangePhoneComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.presenter.ChangePhonePresenter;

/**
 * 更换手机号, opened from settingActivity, in two steps: the password is checked, then a code is sent
 * to the new number and the number is changed (sino-account/account/reset-phone). The account then
 * logs out and the log-in opens. Written from ChangePhonePresenter and SmsView3.
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements SmsView3 {
    private View passwordLl;
    private View phoneLl;
    private TextView passwordEt;
    private TextView phoneEt;
    private TextView smsCodeEt;
    private TextView sendSmsTv;

    /** The id of the code sent, sent back with the code typed in. */
    private String smsId;
    /**
     * Kept in a field so a failed send and onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePhoneComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(com.tencent.qcloud.tim.uikit.R.id.toolbar_title)).setText("更换手机号");
        passwordLl = findViewById(R.id.ll_check_password);
        phoneLl = findViewById(R.id.ll_phone);
        passwordEt = findViewById(R.id.tv_password);
        phoneEt = findViewById(R.id.phone_et);
        smsCodeEt = findViewById(R.id.tv_sms_code);
        sendSmsTv = findViewById(R.id.tv_btn_sendsms);
        // The screen starts at step one, with only the password block visible.
        passwordLl.setVisibility(View.VISIBLE);
        phoneLl.setVisibility(View.GONE);
        int[] ids = {R.id.btn_next, R.id.tv_btn_sendsms, R.id.tv_btn_sure};
        for (int id : ids) {
            // One handler serves all three buttons and branches on the view id.
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next) {
            String pass = passwordEt.getText().toString().trim();
            if (TextUtils.isEmpty(pass)) {
                showMessage("请输入密码");
                return;
            }
            mPresenter.checkPassword(pass);
        } else if (id == R.id.tv_btn_sendsms) {
            String phone = phoneEt.getText().toString().trim();
            // Only the length is checked. Fewer than 11 characters is refused, while longer or
            // non-digit text goes on to the presenter.
            if (phone.length() < 11) {
                showMessage("请输入11位手机号码");
                return;
            }
            mPresenter.requestSmsCode(phone);
        } else if (id == R.id.tv_btn_sure) {
            String phone = phoneEt.getText().toString().trim();
            String code = smsCodeEt.getText().toString().trim();
            // Confirming needs an smsId from a successful send. A code typed before any send is
            // refused with the same message.
            if (TextUtils.isEmpty(smsId) || TextUtils.isEmpty(code)) {
                showMessage("请输入验证码");
                return;
            }
            mPresenter.changePhone(phone, code, smsId);
        }
    }

    /** The password was accepted: the new number can be entered. */
    @Override
    public void showSmsError() {
        passwordLl.setVisibility(View.GONE);
        phoneLl.setVisibility(View.VISIBLE);
    }

    /** The code was sent: the button counts down before it can send again. */
    @Override
    public void showSmsCodeResult(SmsCode smsCode) {
        // A null answer leaves smsId null, so confirming stays refused until a code is sent.
        smsId = smsCode == null ? null : smsCode.getId();
        sendSmsTv.setEnabled(false);
        // 60000 ms with 1000 ms ticks; integer division shows about "59s" down to "1s", then
        // onFinish restores the button.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendSmsTv.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                sendSmsTv.setEnabled(true);
                sendSmsTv.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /** The code was not sent: the button can send again at once. */
    @Override
    public void showCountdown() {
        // The timer is null if no code has been sent yet.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        sendSmsTv.setEnabled(true);
        sendSmsTv.setText("获取验证码");
    }

    /** The number was changed: the account logs out, and killMyself opens the log-in. */
    @Override
    public void changePhoneSuccess() {
        showMessage("手机号修改成功");
        mPresenter.loadSetting();
    }

    /**
     * The log-out answer: the session is dropped and the log-in opens, as in settingActivity.
     */
    @Override
    public void killMyself() {
        // Empty user and doctor info replace the session before the log-in opens.
        UserManager.setUserInfo(new UserInfo());
        UserManager.setDocInfo(new DocInfo());
        launchActivity(new Intent(this, LoginSmsActivity.class));
        EventBusManager.getInstance().post(new EventMessage(1002));
        finish();
    }

    @Override
    public void showProgress() {
        D4();
    }

    @Override
    public void hideProgress() {
        z4();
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
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no tick touches sendSmsTv after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
