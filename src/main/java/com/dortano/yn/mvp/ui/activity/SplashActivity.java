/*
 * Chooses the app's first screen. On first run a terms dialog is built in initData and shown in
 * onResume. Once the user agrees, or after a 200 ms delay when "user_agree" is already stored,
 * checkLoginAndNavigate picks the next screen: SMS login when the refreshed user has no token, the
 * manager home for managers, and otherwise checkCompleteBaseInfo, which opens the main screen or
 * the profile-completion screen. Every route ends in startActivityAndFinish, and the loginChecked
 * flag allows routing only once per activity instance.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.security.realidentity.RPVerify;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.app.thirdpush.OfflineMessageHandler;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.AppInitHelper;
import com.dortano.yn.app.utils.SpUtils;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.ui.widget.UserTipsDialog;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

public class SplashActivity extends BaseActivity {

    /**
     * Mirrors the stored agreement flag; onResume reads it to choose between showing the dialog
     * and posting a login check.
     */
    private boolean userAgreed ;
    /**
     * Set on the first call to checkLoginAndNavigate, so later calls from onAgree, initData or
     * onResume return at once instead of starting a second screen.
     */
    private boolean loginChecked;
    /**
     * Created only when the user has not agreed; dropped in onDestroy.
     */
    private UserTipsDialog userTipsDialog;

    //region ========== 登录 ==========
    private void checkLoginAndNavigate() {
        if (loginChecked) {
            return;
        }
        loginChecked = true;
        // Runs on its own thread, so the routing below goes on without waiting for it.
        new Thread(() -> RPVerify.init(BaseApplication.a())).start();

        // Called before the token and role checks below, which both read from UserManager.
        UserManager.refreshUser();

        if (UserManager.getUserInfo().getToken() == null) {
            startActivityAndFinish(new Intent(this, LoginSmsActivity.class));
        } else if (UserManager.isManager()) {
            startActivityAndFinish(new Intent(this, ManagerMainActivity.class));
        } else {
            // 医生端：检查信息是否补全完整
            checkCompleteBaseInfo();
        }
    }
    private void checkCompleteBaseInfo() {
        DocInfo docInfo = UserManager.getDocInfo();
        // The main screen opens only when the doc id is non-empty and either the ignore flag is
        // set or the real-name status is "1" or "2"; for example, status "1" with an empty id, or
        // status "0" with the flag unset, both lead to the completion screen.
        if(((boolean) SpUtils.get("isIgnoreCompleteBaseInfo",false)
                ||"2".equals(docInfo.getRealNameStatus())
                ||"1".equals(docInfo.getRealNameStatus()))
                &&!TextUtils.isEmpty(docInfo.getId())){
            openMainWithOfflineMsg();
        }else{
            Intent intent = new Intent(this, CompleteBasePatientInfoActivity.class);
            Bundle bundle = new Bundle();
            // Set before the DocInfo is serialized into the bundle, so the completion screen
            // receives the flag.
            docInfo.setLaunchLogin(true);
            bundle.putSerializable("docInfo", docInfo);
            intent.putExtras(bundle);
            startActivityAndFinish(intent);
        }
    }
    //endregion

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493029;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // No-op
    }

    /**
     * 延迟后执行的登录检查
     */
    private void startDelayedLoginCheck() {
        checkLoginAndNavigate();
    }


    private void resumeDelayedLoginCheck() {
        checkLoginAndNavigate();
    }

    //region ========== 离线消息处理 ==========

    /**
     * 带离线消息参数打开MainActivity
     */
    private void openMainWithOfflineMsg() {
        OfflineMessageBean storedBean = OfflineMessageHandler.parseIntent(getIntent(), this);
        Intent intent = new Intent(this, MainActivity.class);
        if (storedBean != null) {
            // The extra is always present: the parsed bean as JSON, or an empty string when
            // parseIntent returns null.
            intent.putExtra("OFFLINE_MSG", new Gson().toJson(storedBean));
        } else {
            intent.putExtra("OFFLINE_MSG", "");
        }
        startActivityAndFinish(intent);
    }

    private void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        // Called right after startActivity so the fades replace the default transition; finish
        // then takes the splash off the back stack.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        finish();
    }
    //endregion
    /**
     * 初始化向导页
     **/

    @Override
    public void initData(Bundle savedInstanceState) {
        AppInitHelper.init(this);

        userAgreed = (boolean) SpUtils.get("user_agree",false);
        if(!userAgreed){
            // Agreeing saves the flag before routing, so initData skips the dialog on later
            // launches; cancelling just finishes the splash.
            userTipsDialog=new UserTipsDialog(this, new UserTipsDialog.UserTipsListener() {
                @Override
                public void onAgree() {
                    userAgreed=true;
                    SpUtils.put("user_agree",true);
                    checkLoginAndNavigate();//同意后登录
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }else{
            // 延迟后执行登录逻辑
            new Handler().postDelayed(this::startDelayedLoginCheck, 200);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        userTipsDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after initData too, so an agreed user can have two delayed login checks queued,
        // one from each; only the first routes.
        if (!userAgreed) {
            if (userTipsDialog != null) {
                try {
                    // Exceptions from show are printed and ignored, so a failing dialog does not
                    // break onResume.
                    userTipsDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else{
            new Handler().postDelayed(this::resumeDelayedLoginCheck,200);
        }
    }
}
