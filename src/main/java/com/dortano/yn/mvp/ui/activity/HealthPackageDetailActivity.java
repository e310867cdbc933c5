/*
 * Shows a health service package as a web page and lets the user send it to patients. initData
 * reads the package from the health_data extra, shows its price, hides the send bar for
 * detail-only views, and loads the page with the package ids in the query. Tapping buy either
 * sends the package to HealthSelectPatientActivity so patients can be chosen, or builds a
 * SendHealthPackageReg for the presenter. refreshView then confirms and closes the screen. Back
 * presses go to the web view first.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.just.library.AgentWeb;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.RefreshView;
import com.dortano.yn.di.component.DaggerHealthPackageDetailComponent;
import com.dortano.yn.di.module.HealthPackageDetailModule;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;
import com.dortano.yn.mvp.presenter.HealthPackageDetailPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class HealthPackageDetailActivity extends BaseActivity<HealthPackageDetailPresenter> implements RefreshView {

    @BindView(R.id.toolbar_title)TextView titleTv;
    @BindView(R.id.send_rl)RelativeLayout sendRl;
    @BindView(R.id.tv_price)TextView priceTv;

    /**
     * Created by loadUrl; onKeyDown checks it for null, since a key can arrive before the page is
     * set up.
     */
    protected AgentWeb agentWeb;
    private WebViewClient webViewClient = null;
    /**
     * Base page address. The service id, hosServiceId and a millisecond timestamp are appended, so
     * every load uses a distinct query string.
     */
    private String  serviceUrl = "https://openplat.example//servicedetail.html?id=";
    /**
     * Replaced by the health_data extra in initData; it also carries the patients and ids used
     * when buying.
     */
    private HealthPackageInfo packageInfo = new HealthPackageInfo();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_health_package_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHealthPackageDetailComponent.
                builder().
                appComponent(appComponent).
                healthPackageDetailModule(new HealthPackageDetailModule(this)).
                build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("健康服务包");
        if (getIntent() != null){
            // The whole package object comes from the caller, including any patients already
            // chosen.
            packageInfo = (HealthPackageInfo) getIntent().getExtras().getSerializable("health_data");
        }

        priceTv.setText("¥ "+packageInfo.getServicePrice());
        // Detail-only views hide the send bar, so buying is not offered.
        sendRl.setVisibility(packageInfo.isDetail() ? View.GONE : View.VISIBLE);

        // Example: with serviceId 7 and hosServiceId 9, the query carries id 7, hosServiceId=9 and
        // t set to the current milliseconds.
        loadUrl(serviceUrl + packageInfo.getServiceId() + "&hosServiceId=" + packageInfo.getHosServiceId() + "&t="+System.currentTimeMillis());
    }

    // shows the page in a web view placed inside the container
    void loadUrl(String url){
        // The layout params (-1, -1) mean match parent in both directions. The progress indicator
        // uses the colorPrimaryOpacity color, with -1 passed as its height.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(com.mobile.auth.R.id.container), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(getResources().getColor(R.color.colorPrimaryOpacity),-1)
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @OnClick({R.id.tv_buy})
    public void onClick(View v){
        // Returns without acting when MethodFlagCache reports this view id as enabled.
        if (MethodFlagCache.isEnabled(v.getId())) return;

        switch (v.getId()){
            case R.id.tv_buy:
                // With neither a single patient id nor a patient list, the user is sent to choose
                // patients first, and the current package goes along.
                if(TextUtils.isEmpty(packageInfo.getPatientId()) && (packageInfo.getPatientInfos()== null || packageInfo.getPatientInfos().size() == 0)){
                    Intent intent =  new Intent(this, HealthSelectPatientActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("health_data", packageInfo);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }else {
                    List<EduRequest.ToUsersListBean> beans = new ArrayList<>();
                    // A patient list takes priority over the single patient fields. Each patient
                    // becomes one entry sharing the package's reflectId, so two patients give two
                    // entries.
                    if(packageInfo.getPatientInfos() != null && packageInfo.getPatientInfos().size() > 0){
                        for(PatientInfo patientInfo:packageInfo.getPatientInfos()){
                            EduRequest.ToUsersListBean bean = new EduRequest.ToUsersListBean();
                            bean.setPatAccountId(patientInfo.getAccountId());
                            bean.setPatientId(patientInfo.getPatientId());
                            bean.setReflectId(packageInfo.getReflectId());
                            beans.add(bean);
                        }
                    }else {
                        EduRequest.ToUsersListBean bean = new EduRequest.ToUsersListBean();
                        bean.setPatAccountId(packageInfo.getPatAccountId());
                        bean.setPatientId(packageInfo.getPatientId());
                        bean.setReflectId(packageInfo.getReflectId());
                        beans.add(bean);
                    }
                    // The package's doctor, service, source and group ids are copied onto the
                    // request together with the patient entries.
                    SendHealthPackageReg reg = new SendHealthPackageReg();
                    reg.setDoctorId(packageInfo.getDoctorId());
                    reg.setHosServiceId(packageInfo.getHosServiceId());
                    reg.setSource(packageInfo.getSource());
                    reg.setServiceId(packageInfo.getServiceId());
                    reg.setGroupId(packageInfo.getGroupId());
                    reg.setPatients(beans);
                    mPresenter.submitHealthPackage(reg);
                }
                break;
        }
    }

    @Override
    public void refreshView() {
        showMessage("发送成功");
        finish();
    }
    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the web view consumes the key, for example by going back in its page history, the
        // activity does not handle it.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
