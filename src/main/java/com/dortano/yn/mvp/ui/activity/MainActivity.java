/*
 * Runs the app's four-tab main screen: a pager of home, communication, patient and profile
 * fragments driven by a tab bar, where tabs 1 and 2 open only once the doctor's auth status is
 * "2". On start it builds the pages, replays an offline notification message if one was passed in,
 * and asks the presenter for shared parameter keys and the app version; once the keys arrive it
 * starts push services and logs into IM. Presenter callbacks and EventBus subscribers then update
 * badges, red dots, dialogs and the selected tab. The fields currentTab, docInfo and isPaused are
 * shared state read by refreshCurrentTab and the event handlers.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.d.o;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.dortano.yn.app.ImPasswordUtils;
import com.dortano.yn.app.TuiKitConfig;
import com.dortano.yn.app.service.BlueDeviceManager;
import com.dortano.yn.app.thirdpush.OfflineMessageHandler;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.ApkDownloader;
import com.dortano.yn.app.utils.AppInitHelper;
import com.dortano.yn.app.utils.DeviceBrandUtils;
import com.dortano.yn.app.utils.ImLoginHelper;
import com.dortano.yn.app.utils.SpUtils;
import com.dortano.yn.app.utils.VersionUtils;
import com.dortano.yn.contract.HomeView2;
import com.dortano.yn.di.component.MainComponentImpl;
import com.dortano.yn.di.module.MainModule;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;
import com.dortano.yn.mvp.presenter.MainPresenter;
import com.dortano.yn.mvp.ui.fragment.HomeFragment;
import com.dortano.yn.mvp.ui.fragment.InquiryFragment;
import com.dortano.yn.mvp.ui.fragment.MeFragment;
import com.dortano.yn.mvp.ui.fragment.PatientGroupFragment;
import com.dortano.yn.mvp.ui.widget.ProgressDialogHelper;
import com.dortano.yn.mvp.ui.widget.SnTabLayout;
import com.dortano.yn.mvp.ui.widget.TabEntity;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.dortano.yn.mvp.ui.widget.UpdateApkDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.simple.eventbus.Subscriber;

/**
 * APP首页
 */

public class MainActivity extends BaseActivity<MainPresenter> implements HomeView2 {

    /**
     * Filled by MainActivity_ViewBinding using the same resource id, and set back to null by its
     * unbind.
     */
    @BindView(2131298181)
    TouchScrollControllViewPager viewPager;
    @BindView(2131297498)
    SnTabLayout tabLayout;

    private UpdateApkDialog updateDialog;


    /**
     * Parallel to tabIconsUnselected and tabTitles: entry i of each forms tab i in initViews, so
     * all three must keep the same length and order.
     */
    private int tabIconsSelected[] = new int[]{2131624120, 2131624150,
            2131624122, 2131624144};

    private int tabIconsUnselected[] = new int[]{2131624121, 2131624151,
             2131624123, 2131624145};

    /**
     * Tab order is fixed here: 0 home, 1 communication, 2 patients, 3 me. The indices 0 to 3 are
     * hard-coded in onTabSelect, refreshCurrentTab, showPatientApply's red dots and getMessage, so
     * reordering means changing all of them.
     */
    private String tabTitles[] = {"首页", "交流", "患者", "我的"};

    /**
     * Cached copy of the doctor info from UserManager, reloaded in initViews and onResume;
     * refreshCurrentTab reads its id from here, while isAuthPassed reads UserManager directly.
     */
    private DocInfo docInfo;

    /**
     * 首页Fragment
     */
    private HomeFragment homeFragment;
    /**
     * Each page field is either reused from the fragment manager after recreation or newly created
     * in initViews; refreshCurrentTab, showDocInfoWithFlag and getMessage call onSupportVisible on
     * them directly.
     */
    private InquiryFragment inquiryFragment;
    private PatientGroupFragment patientGroupFragment;
    private MeFragment meFragment;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Backs MainPagerAdapter; its order must match tabTitles because the adapter takes titles by
     * the same position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private MainPagerAdapter pagerAdapter;

    /**
     * Last tab accepted by onTabSelect or set by events 1004 and 1006; onPageSelected does not
     * change it, and it decides which page refreshCurrentTab notifies.
     */
    private int currentTab = 0;

    /**
     * True from onPause until onResume; showPatientApply and event 6001 skip UI work while it is
     * set.
     */
    private boolean isPaused;

    /**
     * Initializes TUIKit with the "IM.ID1" parameter, which is only available after saveParamKeys
     * has run, so this is called from showParamKeys. HeytapPushManager.init runs on every device,
     * then at most one brand-specific registration follows, chosen by the first brand check that
     * matches.
     */
    private void initPush(Application application) {
        TUIKit.init(application, UserManager.getParamValue("IM.ID1"), new TuiKitConfig().getConfigs());
        HeytapPushManager.init(application, true);

        if (DeviceBrandUtils.isXiaomi()) {
            MiPushClient.registerPush(application, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }else{
            if (DeviceBrandUtils.isHuawei()) {
                //初始化华为推送服务，为华为手机单独推送
                HmsMessaging.getInstance(application).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // isSuccessful() on the Huawei task is checked as the success flag; on failure
                        // getException() supplies the logged message.
                        if (task.isSuccessful()) {
                            Log.i(TAG, "huawei turnOnPush Complete");
                        }else {
                            Log.e(TAG, "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                        }
                    }
                });
            } else if (MzSystemUtils.isBrandMeizu(application)) {
                //初始化魅族推送服务，为魅族手机单独推送
                PushManager.register(application, "", "");
            } else if (DeviceBrandUtils.isVivo()) {
                PushClient.getInstance(application).initialize();
            }
            else {
                HeytapPushManager.isSupportPush();
            }

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id handed back to BaseActivity.
        return 2131492952;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        AppInitHelper.init(this);
        initViews();
        // The "isInitBle" flag starts each main-screen session as false; onDestroy writes false
        // again.
        SpUtils.put("isInitBle", false);
        //清除所有角标
        ShortcutBadger.removeCount(BaseApplication.a());

        Log.i("Main", "MainActivity init");

        o.f().h();
    }

    @Override
    public boolean I() {
        return super.I();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is attempted; launchActivity checks its
        // intent the same way.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter; initViews calls
        // mPresenter.loadParamKeys without a null check, so this injection must already have
        // happened when initData runs.
        MainComponentImpl
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the first fragment attached to the support fragment manager that is an instance of
     * type, or null. After the activity is recreated, the pager's fragments are restored by the
     * manager, and reusing them keeps these fields pointing at the pages actually on screen.
     */
    private <T extends Fragment> T findRestoredFragment(Class<T> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private void initViews() {
        // Clearing both lists first means a repeated call rebuilds four pages and four tabs
        // instead of appending duplicates.
        tabEntities.clear();
        fragments.clear();
        homeFragment = findRestoredFragment(HomeFragment.class);
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        fragments.add(homeFragment);
        inquiryFragment = findRestoredFragment(InquiryFragment.class);
        if (inquiryFragment == null) {
            inquiryFragment = new InquiryFragment();
        }
        fragments.add(inquiryFragment);
        patientGroupFragment = findRestoredFragment(PatientGroupFragment.class);
        if (patientGroupFragment == null) {
            patientGroupFragment = new PatientGroupFragment();
        }
        fragments.add(patientGroupFragment);
        meFragment = findRestoredFragment(MeFragment.class);
        if (meFragment == null) {
            meFragment = new MeFragment();
        }
        fragments.add(meFragment);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // A limit equal to the page count (4) keeps every page alive, so the fragment fields stay
        // attached when onSupportVisible is called on a tab that is not showing.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        // The loop runs over tabTitles.length, so each icon array needs at least that many
        // entries.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsUnselected[i], tabIconsSelected[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // 认证通过状态不限制切换Tab，若认证没有通过，那么有两个Tab可操作
                if (!isAuthPassed() && position != 3 && position != 0) {
                    // 重置Tab到操作前
                    tabLayout.setCurrentTab(currentTab == 0 ? 0 : 3);
                    // A rejected tap also reloads the doctor info with the flag set to true.
                    if (mPresenter != null) {
                        mPresenter.loadDocInfo(true);
                    }
                } else {
                    // currentTab is stored before refreshCurrentTab runs because that method
                    // branches on it.
                    currentTab = position;
                    viewPager.setCurrentItem(position);
                    refreshCurrentTab();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page is changed in code; currentTab is left
                // as it was.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        docInfo = UserManager.getDocInfo();
        // The offline message from the launching intent is replayed only for a known doctor id
        // with a non-null token.
        if (!TextUtils.isEmpty(docInfo.getId()) && UserManager.getUserInfo().getToken() != null){
            handleOfflineMessage();
        }
        // 加载公共配置
        mPresenter.loadParamKeys();
        // 检查app版本更新
        mPresenter.checkAppVersion();

    }

    /**
     * The keys are saved before initPush because initPush reads the IM parameter from them.
     */
    @Override
    public void showParamKeys(List<ParamKeyResponse> responseList) {
        // 缓存公共配置
        UserManager.saveParamKeys(responseList);
        // 初始化各厂商PUSH
        initPush(BaseApplication.a());
        // Logs in only when a token exists and the IM SDK reports login status 3.
        if (UserManager.getUserInfo().getToken() != null
                && V2TIMManager.getInstance().getLoginStatus() == 3) {
            // 登录到IM
            String userSig = ImPasswordUtils.genUserSig(UserManager.getUserInfo().getIm_account());
            // The same IM account string is both the login user id and the input to genUserSig.
            String userId = UserManager.getUserInfo().getIm_account();
            TUIKit.login(userId, userSig, new IUIKitCallBack() {
                @Override
                public void onError(String module, int code, String desc) {
                    Log.i("IM", "IM登录失败-, errCode = " + code + ", errInfo = " + desc);
                }

                @Override
                public void onSuccess(Object data) {
                    Log.i("IM", "=============IM登录成功=============");
                    // After a successful login, ImLoginHelper receives this activity.
                    ImLoginHelper.onLoginSuccess(MainActivity.this);
                }
            });
        }
    }

    /**
     * 校验当前账号医生身份认证是否通过
     */
    private boolean isAuthPassed(){
        // Reads UserManager on every call rather than the docInfo field, so a value just saved by
        // showDocInfoWithFlag takes effect at once.
        DocInfo info = UserManager.getDocInfo();
        return "2".equals(info.getAuthStatus());
    }

    /**
     * Routes by authType, then realNameStatus, then authStatus. For example, authType "2",
     * realNameStatus "2" and authStatus "3" opens PracticeCertificationActivity with the info;
     * authType "2" with realNameStatus "1" opens FaceAuthenticationActivity; any authType other
     * than "1" or "2" opens CompleteBasePatientInfoActivity. An authStatus outside "0", "1" and
     * "3" in the inner branches does nothing.
     */
    public void startAuthFlow() {
        DocInfo info = UserManager.getDocInfo();
        if ("2".equals(info.getAuthType())) {
            if ("2".equals(info.getRealNameStatus())) {
                if ("1".equals(info.getAuthStatus())) {
                    showMessage("正在审核中，请联系客服");
                } else if ("0".equals(info.getAuthStatus()) || "3".equals(info.getAuthStatus())) {
                    Intent intent = new Intent(this, PracticeCertificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("docInfo", info);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            } else if ("1".equals(info.getRealNameStatus())) {
                Intent intent = new Intent(this, FaceAuthenticationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("docInfo", info);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else {
                Intent intent = new Intent(this, CompleteBasePatientInfoActivity.class);
                launchActivity(intent);
            }
        } else if ("1".equals(info.getAuthType())) {
            if ("1".equals(info.getAuthStatus())) {
                showMessage("正在审核中，请联系客服");
            } else if ("0".equals(info.getAuthStatus()) || "3".equals(info.getAuthStatus())) {
                Intent intent = new Intent(this, PracticeCertificationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("docInfo", info);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, CompleteBasePatientInfoActivity.class);
            Bundle bundle = new Bundle();
            // Only in this last branch is the info marked to launch the main screen, and not
            // login, before it is passed on.
            info.setLaunchMain(true);
            info.setLaunchLogin(false);
            bundle.putSerializable("docInfo", info);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    /**
     * 刷新当前Tab Fragment页面
     */
    private void refreshCurrentTab() {
        // Home data is loaded on every refresh once auth has passed, whichever tab is showing.
        if (isAuthPassed()) {
            mPresenter.loadHome();
        }
        // 加载检查当前账号认证最新状态
        if ((currentTab == 0 || currentTab == 3)
                && !TextUtils.isEmpty(docInfo.getId())
                && UserManager.getUserInfo().getToken() != null) {
            // Runs only on tabs 0 and 3, the two tabs reachable before auth passes, and only with
            // a doctor id and a token.
            mPresenter.refreshDocInfo();
        }

        // Tab 3 is not notified here; meFragment is refreshed in showDocInfoWithFlag when new
        // doctor info arrives.
        if (currentTab == 0) {
            homeFragment.onSupportVisible();
            if (mPresenter != null) {
                // The version is checked again on each home refresh; showVersion's guards stop a
                // second dialog while one is already showing.
                mPresenter.checkAppVersion();
            }
        } else if (currentTab == 2) {
            patientGroupFragment.onSupportVisible();
        } else if (currentTab == 1) {
            inquiryFragment.onSupportVisible();
        }
    }

    private void showAuthDialog() {
        // Not cancelable, so only the buttons close it; only the positive button has a callback,
        // and it starts startAuthFlow.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("完成医生认证后可查看")
                .positiveText("立即开通")
                .positiveColorRes(R.color.color_0073CF)
                .negativeText("暂不")
                .negativeColorRes(2131099821)
                .cancelable(false)
                .onPositive((dialog1, which) -> onAuthDialogPositive(dialog1, which)).build();
        dialog.show();
    }

    @Override
    public void showVersion(VersionResponse versionResponse) {
        // Three early returns come before any dialog: the version is not newer, an update dialog
        // is already showing, or the download progress dialog is showing.
        if (versionResponse != null
                && versionResponse.getData() != null) {
            // 版本号变更才更新
            if (!VersionUtils.isNewerVersion("", versionResponse.getData().getVersion())) {
                return;
            }
            // 升级弹窗还在展示则不再弹出
            if (updateDialog != null && updateDialog.isShowing()) {
                return;
            }
            // 进度条还在展示则不再弹出
            if (ProgressDialogHelper.getInstance().isShowing()) {
                return;
            }
            int newStatus = versionResponse.getData().getUpgradeStatus();
            // An upgradeStatus of 1 always prompts and is passed to the dialog as true; any other
            // status prompts only when shouldPrompt agrees. For example, status 0 with
            // shouldPrompt false shows nothing.
            if (newStatus == 1 || VersionUtils.shouldPrompt(versionResponse.getData().getVersion(), this)) {
                updateDialog = new UpdateApkDialog(this, versionResponse.getData().getUpgradeStatus() == 1);
                // Tapping update first asks for storage permission, and the download starts only
                // from that callback.
                updateDialog.setOnUpdateClickListener(() -> requestStoragePermission(versionResponse));
                // 显示Dialog
                updateDialog.showDialog(MainActivity.this, versionResponse);
            }
        }
    }

    @Override
    public void showPatientApply(HomeResponse.PatientApply patientApply) {
        // The raw object is posted to every subscriber each time, but the tagged 1001 message is
        // posted only while the screen is resumed.
        EventBusManager.getInstance().post(patientApply);
        if (!isPaused) {
            EventBusManager.getInstance().post(new EventMessage(1001, patientApply));
        }
        // 设置角标-先设置，若没有则清理角标
        if (patientApply.getIconUnReadNum() != 0) {
            // A nonzero count is applied and zero clears the badge; the same count is also stored
            // under "messageCount".
            ShortcutBadger.applyCount(BaseApplication.a(), patientApply.getIconUnReadNum());
        } else {
            ShortcutBadger.removeCount(BaseApplication.a());
        }
        // 角标消息数量保存到本地
        SpUtils.put("messageCount", patientApply.getIconUnReadNum());
        // 更新患者小红点提醒
        if (patientApply.getPatientApplyNum() != 0) {
            // Red dots follow the tab indices: 2 for patient applications, 1 for unread messages,
            // and 0 when any of notices, undone prescription applications or unassessed
            // questionnaires is nonzero. For example, noticeNum 0 with undoPrescriptionApplyNum 2
            // still shows the home dot.
            tabLayout.showRedDot(2);
        } else {
            tabLayout.hideRedDot(2);
        }
        // 更新交流小红点提醒
        if (patientApply.getMsgUnReadNum() != 0) {
            tabLayout.showRedDot(1);
        } else {
            tabLayout.hideRedDot(1);
        }
        // 更新首页小红点提醒
        if (patientApply.getNoticeNum() != 0 || patientApply.getUndoPrescriptionApplyNum() != 0 || patientApply.getQuestUnAssessNum() != 0) {
            tabLayout.showRedDot(0);
        } else {
            tabLayout.hideRedDot(0);
        }
    }

    /**
     * 处理IM离线消息
     */
    private void handleOfflineMessage() {
        // 判断是否有点击通知栏消息
        String data = getIntent().getStringExtra("OFFLINE_MSG");
        if (!TextUtils.isEmpty(data)) {
            // Gson throws on malformed JSON and returns null for a JSON null, which the next check
            // skips.
            OfflineMessageBean bean = new Gson().fromJson(data, OfflineMessageBean.class);
            if (bean != null) {
                OfflineMessageHandler.handle(this, bean);
            }
        }
    }

    private void requestStoragePermission(VersionResponse versionResponse) {
        // Only WRITE_EXTERNAL_STORAGE is requested, together with the usage message shown to the
        // user.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        C4("存储权限使用说明：用于保存升级包等场景", permissions,
                (isAllGranted, grantedList, deniedList) -> {
            if (isAllGranted) {
                // The download starts only when every permission was granted and the response
                // carries a non-empty URL.
                if (!TextUtils.isEmpty(versionResponse.getData().getUrl())) {
                    // 开始下载文件
                    ApkDownloader.getInstance().downloadApk(versionResponse.getData().getUrl(), "", this);
                }
            } else {
                Toast.makeText(this, "您拒绝了存储权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 认证提示框点击事件
     */
    private void onAuthDialogPositive(MaterialDialog dialog, DialogAction which) {
        // 启动认证流程
        startAuthFlow();
    }

    /**
     * Serves the outer fragments list and tabTitles by position; getCount uses fragments.size(),
     * so a title must exist for every fragment.
     */
    private class MainPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * 接收EventBus消息
     */
    @Subscriber
    public void getMessage(EventMessage taggedValue) {
        // Dispatches on the event tag; unknown tags are ignored.
        int type = taggedValue.getTag();
        switch (type) {
            case 1000:
                // Tag 1000 clears the patient and communication dots, then refreshes the current
                // tab, which can bring them back through new home data.
                tabLayout.hideRedDot(2);
                tabLayout.hideRedDot(1);
                refreshCurrentTab();
                break;
            case 1002:
                finish();
                break;
            case 2000:
                mPresenter.loadHome();
                break;
            case 2001:
                mPresenter.loadHome();
                break;
            case 1004:
                // Sets currentTab, the tab bar and the pager together so later refreshes and the
                // reset logic in onTabSelect see the same tab; refreshCurrentTab is not called.
                currentTab = 1;
                tabLayout.setCurrentTab(1);
                viewPager.setCurrentItem(1);
                break;
            case 1005:
                // The value must be a String inquiry id; any other type throws ClassCastException
                // here.
                String response = (String) taggedValue.getValue();
                mPresenter.loadInquiryDetail(response);
                break;
            case 1006:
                currentTab = 0;
                tabLayout.setCurrentTab(0);
                viewPager.setCurrentItem(0);
                break;
            case 6001:
                if (mPresenter != null) {
                    mPresenter.loadHome();
                }
                // The communication page is refreshed only when it is the current tab and the
                // screen is resumed.
                if (!isPaused && currentTab == 1) {
                    inquiryFragment.onSupportVisible();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showInquiryDetail(InquiryDetailResponse response, String id) {
        // 跳转到聊天页面
        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        // Copies the inquiry detail's patient and operator fields into a RecordsBean, with id
        // taken from the parameter, because ChatActivity reads it under "INQUIRY_DATA".
        InquiryResponse.RecordsBean bean = new InquiryResponse.RecordsBean();
        bean.setPatientId(response.getPatientId());
        bean.setPatientName(response.getPatientName());
        bean.setMedicalSerialNo(response.getMedicalSerialNo());
        bean.setGodAvatar(response.getOperatorAvatarUrl());
        bean.setGodImAcount(response.getOperatorImAccount());
        bean.setGodAccountId(response.getOperatorId());
        bean.setId(id);
        bundle.putSerializable("INQUIRY_DATA", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 监听认证通知
     */
    @Subscriber
    public void onAuthHandle(DocInfo docInfo) {
        // The parameter shadows the docInfo field; any non-null DocInfo on the bus opens the
        // dialog, and its contents are not read.
        if (docInfo != null) {
            showAuthDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放蓝牙连接
        BlueDeviceManager.getInstance().release();
        SpUtils.put("isInitBle", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // The cached info is reloaded before refreshCurrentTab reads its id.
        docInfo = UserManager.getDocInfo();
        if (mPresenter != null) {
            // Without a non-empty token nothing is refreshed on resume.
            if (!TextUtils.isEmpty(UserManager.getUserInfo().getToken())) {
                refreshCurrentTab();
            }
        }
    }

    @Override
    public void showDocInfoWithFlag(DocBaseInfoResponse docBaseInfoResponse, boolean isCanClose) {
        // 设置最新认证状态
        if (docBaseInfoResponse.getData().isExist()) {
            UserManager.setDocInfo(docBaseInfoResponse.getData().getDocInfo());
            EventBusManager.getInstance().post(docBaseInfoResponse);
        }
        // Only the profile tab is refreshed here, and only while it is the current tab.
        if (currentTab == 3) {
            // 刷新我的Tab
            meFragment.onSupportVisible();
        }
        // 认证未通过，显示弹框提示
        if (isCanClose && !isAuthPassed()) {
            showAuthDialog();
        }
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
