/*
 * Runs either a face-verification step or an SMS-code account-cancellation step, chosen in
 * initData from the stored real-name status. In the cancellation branch a Timer-driven countdown
 * gates the resend button while the presenter sends the code. The presenter then calls back
 * showSmsCode, showLoginError and hideSmsLoading; the last of these logs out of the IM kit and
 * clears the stored user. In the face branch the next button asks the presenter for verification,
 * and showSmsMessage passes the returned message as the token to RPVerify. Countdown fields are
 * shared between the timer thread and the UI thread, and onDestroy cancels them.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.n;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.di.component.DaggerLoginOutFaceAuthComponent;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.SmsView2;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.presenter.LoginOutFaceAuthPresenter;
import com.dortano.yn.mvp.ui.widget.VerificationCodeView;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc 人脸认证页面
 */
public   class  LoginOutFaceAuthActivity extends BaseActivity<LoginOutFaceAuthPresenter> implements SmsView2 {


    @BindView(R.id.toolbar_title)
    TextView titleTv;

    /**
     * Account taken from the stored user info; it is shown as the SMS destination and passed to
     * both sendSmsCode requests.
     */
    private String account;


    @BindView(R.id.start_ll)
    LinearLayout startLL;

    @BindView(R.id.success_ll)
    LinearLayout successLL;

    @BindView(R.id.next_tv)
    TextView nextTv;

    @BindView(R.id.logout_tv)
    TextView logoutTv;

    @BindView(R.id.msg_ll)
    LinearLayout msgLL;

    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @BindView(R.id.send_time_tv)
    TextView sendTimeTv;

    @BindView(R.id.codeView)
    VerificationCodeView codeView;


    /**
     * Ticks counted by the running countdown, from 0 up to 60; it is written on the timer thread
     * and reset on the UI thread in showSmsCode.
     */
    private int secondsElapsed = 0;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Id from the last SmsCode response. Until it is set, the logout click skips the code-length
     * check, and it is sent together with the code to cancelAccount.
     */
    private String smsId;

    /**
     * Periodic task that advances secondsElapsed once per tick and, from the timer thread, chooses
     * which button state to post to the UI thread.
     */
    class SmsCountdownTask extends TimerTask {
        // 一分钟之后显示重新发送
        private void showResendButton() {
            if (sendTimeTv != null) {
                sendTimeTv.setTextColor(getResources().getColor(R.color.color_0073CF));
                sendTimeTv.setBackgroundResource(2131231302);
                sendTimeTv.setText("重新获取");
                sendTimeTv.setEnabled(true);
            }
        }
        // 还没到一分钟 显示倒计
        private void showCountdownText() {
            if (sendTimeTv != null) {
                sendTimeTv.setTextColor(getResources().getColor(2131099745));
                sendTimeTv.setBackgroundResource(2131231316);
                // Remaining seconds are 60 minus ticks; after the first tick secondsElapsed is 1,
                // so the label reads 59s.
                sendTimeTv.setText(String.format("重新获取(%ds)", 60 - secondsElapsed));
                sendTimeTv.setEnabled(false);
            }
        }

        @Override
        public void run() {
            n.a("SmsTimerTask " + secondsElapsed);
            // The counter is incremented before the check, so the 60th tick stops the countdown.
            // Both task and timer are then cancelled and nulled so showSmsCode can create fresh
            // ones.
            secondsElapsed++;
            if (secondsElapsed >= 60) {
                countdownTask.cancel();
                countdownTask = null;
                countdownTimer.cancel();
                countdownTimer = null;
                // Views may only be touched on the main thread, hence the hop from the timer
                // thread.
                runOnUiThread(this::showResendButton); // 在主线程更新UI
            } else {
                runOnUiThread(this::showCountdownText); // 在主线程更新UI
            }
        }
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

        DaggerLoginOutFaceAuthComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id used for this screen.
        return 2131492950;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // Status "2" selects the face-verification layout; any other value, including null,
        // selects the SMS cancellation layout.
        if("2".equals(UserManager.getDocInfo().getRealNameStatus())){
            msgLL.setVisibility(View.GONE);
            startLL.setVisibility(View.VISIBLE);
            titleTv.setText("人脸认证");
            nextTv.setVisibility(View.VISIBLE);
            logoutTv.setVisibility(View.GONE);
        }else {
            msgLL.setVisibility(View.VISIBLE);
            startLL.setVisibility(View.GONE);
            titleTv.setText("注销验证");
            nextTv.setVisibility(View.GONE);
            logoutTv.setVisibility(View.VISIBLE);
            account = UserManager.getUserInfo().getAccount();
            phoneTv.setText(String.format("验证码已发送至：%s", account));
            // The first tick comes after 100 ms and then every second. The countdown starts before
            // the send request returns and is restarted from zero by showSmsCode.
            countdownTimer = new Timer("sendSms");
            countdownTask = new SmsCountdownTask();
            countdownTimer.schedule(countdownTask, 100, 1000);

            // Completing the code opens the confirmation dialog directly, without the length check
            // that the logout button applies.
            codeView.setOnCodeFinishListener(new VerificationCodeView.CodeFinishListener() {
                @Override
                public void onComplete(View view, String content) {

                    onCodeEntered(content);

                }

                @Override
                public void onTextChange(View view, String content) {
                }
            });

            mPresenter.sendSmsCode(account);

        }
    }

    @Override
    public void showSmsMessage(String message) {

        // The lambda routes the grant result to handleCameraPermission, together with message,
        // which becomes the face-verification token.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        C4("相机权限使用说明：用于人脸认证等场景", permissions, (granted, grantedList, deniedList) -> handleCameraPermission(message, granted, grantedList, deniedList));

    }

    @Override
    public void showSmsCode(SmsCode smsCode) {

        // The existing task and timer are cancelled first so two countdowns never run at once; the
        // counter then restarts at 0 and the label counts down again from 59.
        smsId = smsCode.getId();
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Disabled at once so the resend button cannot be pressed before the first tick redraws
        // it.
        sendTimeTv.setEnabled(false);

        secondsElapsed = 0;
        countdownTimer = new Timer("sendSms");
        countdownTask = new SmsCountdownTask();
        countdownTimer.schedule(countdownTask, 100, 1000);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoginError(String msg) {
        showMessage(msg);

        // Only the task is cancelled here; the button is restored to its enabled resend state so a
        // new code can be requested straight away.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (sendTimeTv != null) {
            sendTimeTv.setTextColor(getResources().getColor(R.color.color_0073CF));
            sendTimeTv.setBackgroundResource(2131231302);
            sendTimeTv.setText("重新获取");
            sendTimeTv.setEnabled(true);
        }
    }

    // 登出IM后清空用户信息，发布一个事件，跳转到登录页面
    @Override
    public void hideSmsLoading() {
        // The IM logout result does not block the local logout, because both callbacks end in
        // logoutAndRedirect. The success path also closes an open video-call screen and
        // uninitialises the kit.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onError(String module, final int code, final String desc) {
                logoutAndRedirect();
            }

            @Override
            public void onSuccess(Object data) {
                Log.i("IM", "===============IM登出成功");
                if (TRTCVideoCallActivity.mServiceBound && TRTCVideoCallActivity._self != null) {
                    TRTCVideoCallActivity._self.finish();
                }
                TUIKit.unInit();
                logoutAndRedirect();
            }
        });
    }

    //  按钮点击动作
    @OnClick({R.id.next_tv,R.id.home_ll,R.id.logout_tv,R.id.send_time_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_tv:
                // Face branch: asks the presenter using the stored doc info id; the result comes
                // back through showSmsMessage.
                mPresenter.requestFaceAuth(UserManager.getDocInfo().getId());
                break;
            case R.id.home_ll:
                launchActivity(new Intent(this,MainActivity.class));
                finish();
                break;
            case R.id.logout_tv:

                String content = "";

                // The six-digit check applies only once an SMS id exists. For example, "12345" has
                // length 5 and is rejected, while with no id the dialog opens with an empty code.
                if (!TextUtils.isEmpty(smsId)) {
                     content = codeView.getResult();
                    if (TextUtils.isEmpty(content) || content.length() < 6) {
                        showMessage("请输入6位验证码");
                        return;
                    }
                }

                showLogoutDialog(content);


                break;

            case R.id.send_time_tv:

                // Resend click; a successful reply reaches showSmsCode, which restarts the
                // countdown.
                mPresenter.sendSmsCode(account);

                break;

        }
    }

    /**
     * On denial only a toast is shown and verification is not started.
     */
    private void handleCameraPermission(String code, boolean granted, List<String> grantedList, List<String> deniedList) {
        if (granted) {
            startFaceVerify(code);
        } else {
            Toast.makeText(this, "您拒绝了相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCodeEntered(String content) {
        showLogoutDialog(content);
    }

    /**
     * Dismisses the dialog, then sends the code and SMS id to the presenter's cancellation
     * request.
     */
    private void onConfirmLogout(String content, DialogInterface dialog, int which) {
        dialog.dismiss();
        mPresenter.cancelAccount(content,smsId);
    }

    /**
     * Finishes this screen, replaces the stored user and doc info with empty objects, opens the
     * SMS login screen and posts event 1002 on the event bus.
     */
    private void logoutAndRedirect() {

        finish();
        UserManager.setUserInfo(new UserInfo());
        UserManager.setDocInfo(new DocInfo());
        launchActivity(new Intent(this, LoginSmsActivity.class));
        EventBusManager.getInstance().post(new EventMessage(1002));
    }

    /**
     * Confirmation shared by the logout button and code completion. Only the positive button
     * triggers the cancellation request; the negative one just closes the dialog.
     */
    private void showLogoutDialog(String code) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("温馨提示");
        dialog.setMessage("您确定要注销账号吗？");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定注销",
                (dialogInterface, which) -> {
                    onConfirmLogout( code,dialogInterface, which);
                });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "暂不注销",
                (dialogInterface, which) -> dialogInterface.dismiss());
        dialog.show();

    }



    private void startFaceVerify(String verifyToken) {
        RPVerify.start(this, verifyToken, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String s, String s1) {
                Log.e("----result-------", auditResult.message + "-----" + s + "--s1---" + s1);
                showMessage(auditResult.message);

                // The layout is reset to the start state for every result; only AUDIT_PASS
                // switches to the success view and swaps the next button for the logout button.
                startLL.setVisibility(View.VISIBLE);
                successLL.setVisibility(View.GONE);

                switch (auditResult) {
                    case AUDIT_PASS:
                        startLL.setVisibility(View.GONE);
                        successLL.setVisibility(View.VISIBLE);
                        nextTv.setVisibility(View.GONE);
                        logoutTv.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }



    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks are scheduled once the activity is destroyed.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }
}
