/*
 * Runs the doctor login screen with three ways in: phone plus password, one-tap carrier login
 * through PhoneNumberAuthHelper, and a jump to SMS login. The password and one-tap paths both hand
 * off to the presenter, which answers through the LoginView callbacks. The success callbacks end
 * in finishLogin, and the base info that comes back in showDocBaseInfo decides which screen opens
 * next. The one-tap path must run initAuthSdk before launchLoginPage, because the listener and
 * helper set up there are what requestLoginToken uses. The agreement toggle in selectIb gates both
 * login buttons.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.d.n;
import com.jess.arms.utils.Preconditions;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.aliqin.BaseUIConfig;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.contract.LoginView;
import com.dortano.yn.di.component.DaggerLoginComponent;
import com.dortano.yn.di.module.LoginModule;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.presenter.LoginPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import org.simple.eventbus.Subscriber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    RxPermissions rxPermissions;
    @BindView(R.id.tv_phone_number)
    ClearEditText tvPhoneNumber;
    @BindView(R.id.tv_password)
    ClearEditText tvPassword;
    @BindView(R.id.tv_btn_login)
    TextView tvBtnLogin;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;
    @BindView(R.id.select_ib)
    ImageButton selectIb;
    private ProgressDialog progressDialog;
    /**
     * Null until the one-tap path runs initAuthSdk, which is why the result and error callbacks
     * check it before closing the auth page.
     */
    private PhoneNumberAuthHelper authHelper;
    private int theme;
    /**
     * Set only by init(), so onResume forwards to it only after the one-tap path has started.
     */
    private BaseUIConfig uiConfig;
    /**
     * Reset to null before each parse, so a failed parse does not leave an earlier result in
     * place.
     */
    TokenRet tokenRet;
    /**
     * Built once in initAuthSdk and passed again when launchLoginPage fetches the helper.
     */
    private TokenResultListener tokenListener;

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void showTokenError(String message) {
        // Closes the "waking the auth page" dialog opened by requestLoginToken, so the error is
        // not hidden behind it.
        dismissProgress();
        showMessage(message);
    }

    @Override
    public void showLoginError(String message) {
        dismissProgress();
        n.a("登陆失败: " + message);
        // The one-tap auth page may still be on top, so it is closed to let the user see the
        // message on this screen.
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
        showMessage(message);
    }

    @Override
    public void showPasswordLoginResult(LoginResponse loginResponse) {
        // Unlike showLoginResult, this path stores no token info before moving on to the base-info
        // request.
        n.a("登录成功");
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
        finishLogin();

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showDocBaseInfo(DocBaseInfoResponse docBaseInfoResponse) {
        // Manager accounts skip every auth check: they save the doc info, open the manager home
        // and post a LoginResponse, the event type onLogin listens for.
        if (UserManager.isManagerUser()) {//管理员
            UserManager.saveDocInfo(docBaseInfoResponse.getData().getDocInfo());
            showMessage("登录成功!");
            launchActivity(new Intent(LoginActivity.this, ManagerMainActivity.class));
            EventBusManager.getInstance().post(new LoginResponse());
        } else {
            // A doctor record that does not exist always goes to the basic-info completion screen,
            // which closes this one.
            if (docBaseInfoResponse.getData().isExist()) {
                UserManager.saveDocInfo(docBaseInfoResponse.getData().getDocInfo());
                EventBusManager.getInstance().post(new LoginResponse());
                // Example: authType "2", realNameStatus "2" and authStatus "0" lead to
                // PracticeCertificationActivity. The same case with authStatus "1" opens
                // MainActivity. Any realNameStatus other than "1" or "2" opens the completion
                // screen without finishing this activity.
                if ("2".equals(docBaseInfoResponse.getData().getDocInfo().getAuthType())) {
                    if ("2".equals(docBaseInfoResponse.getData().getDocInfo().getRealNameStatus())) {
                        if (!"0".equals(docBaseInfoResponse.getData().getDocInfo().getAuthStatus())) {
                            n.a("loginSuccess");
                            launchActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, PracticeCertificationActivity.class);
                            Bundle bundle = new Bundle();
                            // The flag is set before the doc info is serialized into the bundle,
                            // so the next screen receives it with launchMain already true.
                            docBaseInfoResponse.getData().getDocInfo().setLaunchMain(true);
                            bundle.putSerializable("docInfo", docBaseInfoResponse.getData().getDocInfo());
                            intent.putExtras(bundle);
                            launchActivity(intent);
                            finish();
                        }

                    } else if ("1".equals(docBaseInfoResponse.getData().getDocInfo().getRealNameStatus())) {
                        Intent intent = new Intent(LoginActivity.this, FaceAuthenticationActivity.class);
                        Bundle bundle = new Bundle();
                        docBaseInfoResponse.getData().getDocInfo().setLaunchMain(true);
                        bundle.putSerializable("docInfo", docBaseInfoResponse.getData().getDocInfo());
                        intent.putExtras(bundle);
                        launchActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LoginActivity.this, CompleteBasePatientInfoActivity.class);
                        Bundle bundle = new Bundle();
                        docBaseInfoResponse.getData().getDocInfo().setLaunchMain(true);
                        bundle.putSerializable("docInfo", docBaseInfoResponse.getData().getDocInfo());
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                } else if ("1".equals(docBaseInfoResponse.getData().getDocInfo().getAuthType())) {
                    if (!"0".equals(docBaseInfoResponse.getData().getDocInfo().getAuthStatus())) {
                        n.a("loginSuccess");
                        launchActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    } else {
                        Intent intent = new Intent(LoginActivity.this, PracticeCertificationActivity.class);
                        Bundle bundle = new Bundle();
                        docBaseInfoResponse.getData().getDocInfo().setLaunchMain(true);
                        bundle.putSerializable("docInfo", docBaseInfoResponse.getData().getDocInfo());
                        intent.putExtras(bundle);
                        launchActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(LoginActivity.this, CompleteBasePatientInfoActivity.class);
                    Bundle bundle = new Bundle();
                    docBaseInfoResponse.getData().getDocInfo().setLaunchMain(true);
                    bundle.putSerializable("docInfo", docBaseInfoResponse.getData().getDocInfo());
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }

            } else {
                Intent intent = new Intent(LoginActivity.this, CompleteBasePatientInfoActivity.class);
                Bundle bundle = new Bundle();
                docBaseInfoResponse.getData().getDocInfo().setLaunchMain(true);
                bundle.putSerializable("docInfo", docBaseInfoResponse.getData().getDocInfo());
                intent.putExtras(bundle);
                launchActivity(intent);
                finish();
            }
            // This runs after every non-manager branch, including those that have already called
            // finish.
            showMessage("登录成功 ");
        }
    }

    @Override
    public void showLoginResult(LoginResponse loginResponse) {
        // The token is stored first, then finishLogin starts the base-info request.
        UserManager.saveTokenInfo(loginResponse.getTokenInfo());
        finishLogin();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Fills mPresenter, which onClick and the token listener rely on.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to -1 when the starting intent carries no "theme" extra.
        theme = getIntent().getIntExtra("theme", -1);
        tvPassword.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChange(view, hasFocus));

        // The agreement starts unticked each time the screen is created, so both login buttons are
        // blocked until the user taps the toggle.
        selectIb.setSelected(false);
        selectIb.setOnClickListener(v -> toggleAgreement(v));
    }

    private void onPasswordFocusChange(View view, boolean hasFocus) {
        n.a("onFocusChange " + hasFocus);
        // When the password field gains focus, the soft keyboard is asked for explicitly rather
        // than waiting for a tap.
        if (hasFocus) {
            //获取焦点//显示键盘
            InputMethodManager inputManager = (InputMethodManager) tvPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tvPassword, 0);
        }
    }

    @Override
    public boolean I() {
        return super.I();
    }

    /**
     * 获取登录 Token
     */
    public void requestLoginToken(int timeout) {
        // The timeout goes to the SDK unchanged, and launchLoginPage passes 5000. The result
        // arrives in tokenListener, which dismisses the progress dialog shown next.
        authHelper.getLoginToken(this, timeout);
        showProgress("正在唤起授权页");
    }

    public void dismissProgress() {
        // The dialog is created lazily in showProgress, so it can still be null here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void initAuthSdk(String secret) {
        // onTokenSuccess fires for more than one code. 600001 is only written to the log. 600000
        // stores an empty UserInfo, clears the SDK listener and sends the token to the presenter.
        // Any other code is ignored here.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                dismissProgress();
                tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        // 获取 token 成功
                        Log.i("TAG", "获取token成功");
                        UserManager.saveUserInfo(new UserInfo());
                        authHelper.setAuthListener(null);
                        mPresenter.loginWithToken(tokenRet.getToken());

                    }

                } catch (Exception e) {
                    // Parse errors are swallowed, but the progress dialog is already dismissed, so
                    // the screen does not stay stuck.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("TAG", "获取token失败：" + s);
                dismissProgress();
                tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);
                    // Code 700000 shows a cancellation toast. Any other code shows the SDK message
                    // and suggests another login method.
                    if ("700000".equals(tokenRet.getCode())) {
                        Toast.makeText(getApplicationContext(), "用户取消了一键登录", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), tokenRet.getMsg() + "\n请切换到其他登录方式", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so the listener is cleared even when the failure text
                // cannot be parsed.
                authHelper.setAuthListener(null);
            }
        };

        // 创建实例
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        // 获取上报数据实例
        authHelper.getReporter().setLoggerEnable(true);

        // 设置鉴权秘钥
        authHelper.setAuthSDKInfo(secret);

    }

    public void showProgress(String msg) {
        // One dialog is created and reused. Each call only replaces its message and shows it
        // again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    @OnClick({R.id.tv_btn_login, R.id.tv_sms_login, R.id.protocol, R.id.service_agreement, R.id.privacy_policy})
    public void onClick(View view) {
        // The keyboard is hidden before any branch runs, including the branches that return early
        // on validation.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        switch (view.getId()) {
            case R.id.protocol://一键登录
                // One-tap login refuses to start until the agreement toggle is selected.
                if (!selectIb.isSelected()) {
                    ArmsUtils.snackbarText("请先阅读并勾选服务协议及隐私政策");
                    return;
                }
                init();

                break;
            case R.id.tv_btn_login://点击登录
                if (!selectIb.isSelected()) {
                    ArmsUtils.snackbarText("请先阅读并勾选服务协议及隐私政策");
                    return;
                }
                //手机密码登录
                UserManager.saveUserInfo(new UserInfo());
                String phone = tvPhoneNumber.getText().toString();
                String password = tvPassword.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("手机号不能为空");
                    return;
                }
                // Only lengths under 11 are rejected. A 10-character entry stops here, while a
                // 12-character one goes on to the presenter.
                if (phone.length() < 11) {
                    showMessage("请输入11位手机号码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showMessage("密码不能为空");
                    return;
                }

                mPresenter.loginWithPassword(phone, password);

                break;
            case R.id.tv_sms_login://短信登录
                // SMS login replaces this screen instead of stacking on it.
                launchActivity(new Intent(LoginActivity.this, LoginSmsActivity.class));
                finish();
                break;

            case R.id.service_agreement://医生服务协议

                // Both agreement pages open in WebActivity, configured only through the "url" and
                // "title" extras.
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("url", "https://platform.example//settlement.html?type=5");
                intent.putExtra("title", "医生服务协议");
                launchActivity(intent);

                break;

            case R.id.privacy_policy://隐私政策
                Intent intent2 = new Intent(LoginActivity.this, WebActivity.class);
                intent2.putExtra("url", "https://platform.example//settlement.html?type=3");
                intent2.putExtra("title", "隐私政策");
                launchActivity(intent2);

                break;

            default:

                break;
        }
    }


    @Subscriber
    public void onLogin(LoginResponse response) {
        // Null events are ignored, and the finishing check keeps a repeated event from calling
        // finish twice.
        if (response == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The UI config only exists after the one-tap path has started, so it is told about
        // resumes from then on.
        if (uiConfig != null) {
            uiConfig.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The progress dialog is closed whenever this screen pauses, so it never stays up while
        // another screen covers this one.
        dismissProgress();
        super.onPause();
    }

    public void init() {
        // The order matters: the SDK gets its secret from config first, then the UI config is
        // built on that helper, then launchLoginPage uses both. Any exception is printed and
        // swallowed, which leaves the user on this screen with no message.
        try {
            initAuthSdk(UserManager.getConfig("Android.atAuthSDKSecret"));
            uiConfig = BaseUIConfig.init(0, this, authHelper);
            launchLoginPage();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void launchLoginPage() {
        // Fetches the helper again, this time with the application context and the same listener,
        // then configures the auth page before requesting a token with a 5000 timeout.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        // 配置授权页 UI
        uiConfig.configAuthPage();
        // 拉起授权页
        requestLoginToken(5000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10001 is handled. An empty result array or a first result that is not
        // granted counts as denied.
        if (requestCode == 10001) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showMessage("权限被禁止，无法一键登录");
            }
        }

    }

    private void toggleAgreement(View v) {
        // Flips the selected state and swaps the icon to match, so the gating checks in onClick
        // read this state directly.
        selectIb.setSelected(!selectIb.isSelected());
        if (selectIb.isSelected()) {
            selectIb.setImageResource(R.mipmap.select);
        } else {
            selectIb.setImageResource(R.mipmap.unselect);
        }
    }

    private void finishLogin() {
        // Both login-result callbacks end here, handing off to the presenter's base-info request.
        mPresenter.loadDocBaseInfo();
    }

}
