/*
 * Shows a CGM report web page inside an AgentWeb view, together with a panel of shortcuts for the
 * patient passed in the intent. onCreate binds the views and keeps the query part of the incoming
 * url. It then appends the login token and a timestamp and loads the page. The page calls back
 * through the JsInterface object registered as "android", and its "toFullScreen" message opens
 * CGMFullTrendActivity with the saved query and the patient id. Shortcut clicks go through
 * onClick, which needs patientInfo from the "PatientInfo" extra. Back and other keys go to
 * AgentWeb first.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.d.s;
import com.just.library.AgentWeb;
import com.mobile.auth.R;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.ArrayList;
import java.util.List;

public class CGMReportWebActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @BindView(R.id.ll_more)
    LinearLayout moreLL;

    private WebViewClient webViewClient = null;
    private PatientInfo patientInfo;

    /**
     * Holds the text after the first '?' of the launching url and is reused for the full-screen
     * url. It stays null when the url has no '?'.
     */
    private String queryString;

    protected AgentWeb agentWeb;

    /**
     * Builds the AgentWeb inside the R.id.container view at match-parent size (-1, -1) with a
     * progress indicator in main_color, and starts loading url. Only after that are the script
     * bridge and the cache mode set on the same instance.
     */
    void loadUrl(String url) {

        this.agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent((ViewGroup) findViewById(R.id.container), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(this.getResources().getColor(R.color.main_color), -1)
                .createAgentWeb()
                .ready()
                .go(url);
        this.agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInterface());
        this.agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(2);

    }

    /**
     * Butter Knife routes clicks here from the seven views listed. Every case returns early when
     * MethodFlagCache.isEnabled reports the id, and also when no patientInfo was passed, so no
     * shortcut works without that extra.
     */
    @OnClick({R.id.ll_phone, R.id.ll_chat, 2131297372, R.id.ll_follow_up, R.id.ll_questionnaire, R.id.ll_education, R.id.ll_package})
    public void onClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) return;
        Intent intent;
        Bundle bundle = new Bundle();
        if (patientInfo == null) return;
        switch (view.getId()) {
            case R.id.ll_phone:
                // CALL_PHONE is requested through PermissionX. An explanation dialog appears
                // before the system prompt, and a go-to-settings dialog appears when PermissionX
                // forwards there. The dial screen opens with the patient's number only when every
                // requested permission is granted; otherwise a toast is shown.
                if (patientInfo != null && !TextUtils.isEmpty(patientInfo.getPatientPhone())) {
                    List<String> list = new ArrayList();
                    list.add(Manifest.permission.CALL_PHONE);
                    com.permissionx.guolindev.PermissionX.init(CGMReportWebActivity.this).permissions(list).explainReasonBeforeRequest()
                            .setDialogTintColor(Color.parseColor("#ff0073cf"), Color.parseColor("#A6A6A0"))
                            .onExplainRequestReason(new com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam() {
                                @Override
                                public void onExplainReason(ExplainScope explainScope, List<String> list, boolean b) {
                                    explainScope.showRequestReasonDialog(list, "电话权限使用说明：用于拨打电话场景", "我已明白", "取消");
                                }
                            }).onForwardToSettings(new com.permissionx.guolindev.callback.ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(ForwardScope forwardScope, List<String> list) {
                            forwardScope.showForwardToSettingsDialog(list, "您需要去应用程序设置当中手动开启权限", "去开启", "取消");
                        }
                    }).request(new com.permissionx.guolindev.callback.RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                //传入要拨打的Uri
                                Uri uri = Uri.parse("tel:" + patientInfo.getPatientPhone());
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                Toast.makeText(CGMReportWebActivity.this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;
            case R.id.ll_chat:
                // Chat needs an account id. The patient's id, name, account, IM account and avatar
                // go into a RecordsBean with chat type 5 under "INQUIRY_DATA". After starting the
                // chat, an EventMessage with code 5003 and no payload is posted on the event bus.
                if (patientInfo != null && !TextUtils.isEmpty(patientInfo.getAccountId())) {
                    intent = new Intent(this, ChatActivity.class);
                    InquiryResponse.RecordsBean recordsBean = new InquiryResponse.RecordsBean();
                    recordsBean.setPatientId(patientInfo.getPatientId());
                    recordsBean.setPatientName(patientInfo.getPatientName());
                    recordsBean.setGodAccountId(patientInfo.getAccountId());
                    recordsBean.setGodImAcount(patientInfo.getImAccount());
                    recordsBean.setGodAvatar(patientInfo.getPatientAvatar());
                    recordsBean.setChatType(5);
                    bundle.putSerializable("INQUIRY_DATA", recordsBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    EventBusManager.getInstance().post(new EventMessage(5003, null));
                }
                break;
            case R.id.ll_im_share_record:
                intent = new Intent(this, FollowUpManagementActivity.class);
                intent.putExtra("patientId", patientInfo.getPatientId());
                intent.putExtra("patientName", patientInfo.getPatientName());
                intent.putExtra("patientAccountId", patientInfo.getAccountId());
                startActivity(intent);
                break;
            case 2131297372:
                // Toggles the more panel. A GONE panel becomes VISIBLE, and any other state,
                // including INVISIBLE, becomes GONE.
                moreLL.setVisibility(moreLL.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_follow_up:
                intent = new Intent(this, AddPatientFollowUpActivity.class);
                // AddPatientFollowUpActivity receives a PatientFollowUpDetail under
                // "patientFollowUpInfo" carrying the patient's id, name and account id.
                PatientFollowUpDetail patientFollowUpDetail = new PatientFollowUpDetail();
                patientFollowUpDetail.setPatientId(patientInfo.getPatientId());
                patientFollowUpDetail.setPatientName(patientInfo.getPatientName());
                if (patientInfo != null) {
                    patientFollowUpDetail.setPatientAccountId(patientInfo.getAccountId());
                }
                bundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_questionnaire:
                intent = new Intent(this, QuestionnaireListActivity.class);
                // The questionnaire, education and package cases each send a HealthPackageInfo
                // under "health_data". It holds the logged-in doctor's id, the patient's account,
                // id and group id, and source 3. Only the package case also sets needDialog to
                // false.
                HealthPackageInfo healthPackageInfo = new HealthPackageInfo();
                healthPackageInfo.setDoctorId(UserManager.getDoctorInfo().getId());
                if (patientInfo != null) {
                    healthPackageInfo.setPatAccountId(patientInfo.getAccountId());
                }
                healthPackageInfo.setPatientId(patientInfo.getPatientId());
                healthPackageInfo.setGroupId(patientInfo.getGroupId());
                healthPackageInfo.setSource(3);
                bundle.putSerializable("health_data", healthPackageInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_education:
                intent = new Intent(this, PatientEducateActivity.class);
                HealthPackageInfo packageInfo = new HealthPackageInfo();
                packageInfo.setDoctorId(UserManager.getDoctorInfo().getId());
                if (patientInfo != null) {
                    packageInfo.setPatAccountId(patientInfo.getAccountId());
                }
                packageInfo.setPatientId(patientInfo.getPatientId());
                packageInfo.setGroupId(patientInfo.getGroupId());
                packageInfo.setSource(3);
                bundle.putSerializable("health_data", packageInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_package:
                intent = new Intent(this, HealthServicePackageActivity.class);
                HealthPackageInfo info = new HealthPackageInfo();
                info.setDoctorId(UserManager.getDoctorInfo().getId());
                if (patientInfo != null) {
                    info.setPatAccountId(patientInfo.getAccountId());
                }
                info.setNeedDialog(false);
                info.setGroupId(patientInfo.getGroupId());
                info.setPatientId(patientInfo.getPatientId());
                info.setSource(3);
                bundle.putSerializable("health_data", info);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgm_report);
        unbinder = ButterKnife.bind(this);
        s.a(this);
        String url = getIntent().getStringExtra("url");
        // split takes a regex, so '?' is escaped. Index 1 is the text between the first and second
        // '?'. A url without '?' throws inside the try and leaves queryString null.
        try {
            queryString = url.split("\\?")[1];
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The token and the millisecond timestamp are joined with '&', so the incoming url is
        // expected to carry a query already. The timestamp makes each load's url distinct.
        url = String.format("%s&token=%s&t=%d", url, UserManager.getLoginInfo().getToken(), System.currentTimeMillis());
        loadUrl(url);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CGMReportWebActivity.this.finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(com.tencent.qcloud.tim.uikit.R.id.toolbar_title)).setText(title);
        // The patient record comes from the extras under "PatientInfo"; both onClick and CGMJS
        // read it.
        patientInfo = (PatientInfo) getIntent().getExtras().getSerializable("PatientInfo");
    }

    /**
     * Its one method is exposed to page scripts as android.CGMJS. WebView runs such calls on its
     * own bridge thread, not the UI thread. Of the three messages compared, only "toFullScreen"
     * starts an activity.
     */
    public class JsInterface {

        @JavascriptInterface
        public void CGMJS(String content) {
            System.out.println("JS调用了Android的" + content + "方法");
            if ("toReport".equals(content)) {

            } else if ("toFullScreen".equals(content)) {
                Intent intent = new Intent(CGMReportWebActivity.this, CGMFullTrendActivity.class);
                intent.putExtra("title", "血糖报告");
                // The full-screen url combines the report base, the saved queryString, isAPP=true
                // and the patient id.
                intent.putExtra("url", String.format("%scgmDetail.html#/full-screen?%s&isAPP=true&patientId=%s", "https://reports.example/", queryString, patientInfo.getPatientId()));
                startActivity(intent);
            } else if ("toHome".equals(content)) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped, and nulling the field ensures this unbind runs at most once.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        this.unbinder = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets each key first. Only keys it declines, or all keys when no AgentWeb
        // exists, reach the default handling, where back finishes the activity.
        if (this.agentWeb == null || !this.agentWeb.handleKeyEvent(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
