/*
 * Lets a user switch three paid services on or off and pick their prices, keeping a local
 * ServiceInfo in step with the server through the presenter. initData starts the queries, and
 * showServiceInfo and showDicData store the replies; the switches and price taps only act once
 * those replies have arrived. Each change sends a fresh ServiceInfo carrying one service's flag
 * and price, while the local serviceInfo keeps the full state. The video switch is gated on
 * hasNotice, which showCount sets from a count that is queried again on every onResume.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.DicServiceView;
import com.dortano.yn.di.component.ServiceManageComponent;
import com.dortano.yn.di.module.ServiceManageModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.ServiceInfo;
import com.dortano.yn.mvp.presenter.ServiceManagePresenter;
import com.dortano.yn.mvp.ui.widget.SelectServicePriceDialog;
import com.dortano.yn.mvp.ui.widget.ServiceNoticeDialog;
import com.tencent.qcloud.tim.uikit.R;

public class ServiceManageActivity extends BaseActivity<ServiceManagePresenter> implements DicServiceView, SelectServicePriceDialog.SelectServicePriceListener, ServiceNoticeDialog.ServiceNoticeListener {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.fzll)
    LinearLayout fzll;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.pic_price_tv)
    TextView picPriceTv;
    @BindView(R.id.vd_price_tv)
    TextView vdPriceTv;
    @BindView(R.id.imInquiry)
    Switch picSwitch;
    @BindView(R.id.imConsult)
    Switch textSwitch;
    @BindView(R.id.rtcInquiry)
    Switch vdSwitch;
    private ServiceNoticeDialog noticeDialog;
    /**
     * Starts false and only ever turns true, once showCount sees a count above zero; nothing here
     * sets it back.
     */
    private boolean hasNotice = false;
    private SelectServicePriceDialog dialog;
    /**
     * Full state of all three services as last loaded, then patched in place by switch and price
     * changes; null until showServiceInfo runs.
     */
    private ServiceInfo serviceInfo;
    private DicResponse dicResponse;
    // 回填开关状态期间屏蔽监听回调
    private boolean isSwitchInit=false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493024;
    }

    /**
     * Only users whose auth type is "2" see the fzll block and get listeners on the video and
     * picture switches. For everyone else the block is hidden and those two switches stay unwired,
     * while the text switch below is wired for all users.
     */
    private void initSwitches() {
        if ("2".equals(UserManager.getInstance().getAuthType())) {

            fzll.setVisibility(View.VISIBLE);

            vdSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if(isSwitchInit){
                    return;
                }
                // Until a positive notice count has arrived, turning the video switch is undone at
                // once and a ServiceNoticeDialog is shown instead; confirming that dialog leads to
                // ShiftManagerActivity through onConfirm.
                if (!hasNotice) {
                    noticeDialog = new ServiceNoticeDialog(this, this);
                    noticeDialog.show();
                    vdSwitch.setChecked(!isChecked);
                } else if (serviceInfo != null) {
                    serviceInfo.setIsRtcInquiry(isChecked ? 1 : 0);
                    // The request object holds only the video flag and price, so it carries just
                    // this service; for example, switching on with rtcPrice "20" sends
                    // isRtcInquiry 1 and rtcPrice "20".
                    ServiceInfo info = new ServiceInfo();
                    info.setIsRtcInquiry(serviceInfo.getIsRtcInquiry());
                    info.setRtcPrice(serviceInfo.getRtcPrice());
                    mPresenter.updateServiceInfo(info);
                }
            });

            picSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if(isSwitchInit || serviceInfo == null){
                    return;
                }
                serviceInfo.setIsImInquiry(isChecked ? 1 : 0);
                ServiceInfo info = new ServiceInfo();
                info.setIsImInquiry(serviceInfo.getIsImInquiry());
                info.setImPrice(serviceInfo.getImPrice());
                mPresenter.updateServiceInfo(info);
            });
        } else {
            fzll.setVisibility(View.GONE);
        }

        // Listeners are set before the data arrives; a toggle before showServiceInfo finds
        // serviceInfo null and sends nothing.
        mPresenter.queryServiceInfo();
        mPresenter.queryDicData();

        textSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(isSwitchInit || serviceInfo == null){
                return;
            }
            serviceInfo.setIsImConsult(isChecked? 1:0);
            ServiceInfo info = new ServiceInfo();
            info.setIsImConsult(serviceInfo.getIsImConsult());
            info.setImConsultPrice(serviceInfo.getImConsultPrice());
            mPresenter.updateServiceInfo(info);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("服务设置");

        initSwitches();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.queryNoticeCount();
    }

    @Override
    public void showCount(BaseResponse<Integer> response) {
        // Any count above zero unlocks the video switch; a zero count leaves hasNotice as it was.
        if (response.getData() > 0) {
            this.hasNotice = true;
        }
    }

    @OnClick({R.id.consult_price_tv, R.id.pic_price_view, R.id.vd_price_view})
    public void onClick(View view) {
        // Price dialogs need the dictionary data and service info; taps before both load are ignored.
        if (this.dicResponse == null || dicResponse.getData()==null || serviceInfo == null) {
            return;
        }
        // The last dialog argument names the service being priced, with "0" for consult, "1" for
        // picture and "2" for video, and it comes back as type in onPriceSelected. An empty
        // current price is passed as "0".
        switch (view.getId()) {
            case R.id.consult_price_tv:
                dialog = new SelectServicePriceDialog(this, this, dicResponse.getData().getImPrices(), !TextUtils.isEmpty(serviceInfo.getImConsultPrice()) ? serviceInfo.getImConsultPrice() : "0", "0");
                break;
            case R.id.pic_price_view:
                dialog = new SelectServicePriceDialog(this, this, dicResponse.getData().getImPicPrices(), !TextUtils.isEmpty(serviceInfo.getImPrice()) ? serviceInfo.getImPrice() : "0", "1");
                break;
            case R.id.vd_price_view:
                dialog = new SelectServicePriceDialog(this, this, dicResponse.getData().getImRtcPrices(), !TextUtils.isEmpty(serviceInfo.getRtcPrice()) ? serviceInfo.getRtcPrice() : "0", "2");
                break;
        }
        dialog.show();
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
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ServiceManageComponent.builder().appComponent(appComponent).serviceManageModule(new ServiceManageModule(this)).build().inject(this);
    }

    @Override
    public void showDicData(DicResponse response) {
        this.dicResponse = response;
    }

    @Override
    public void showServiceInfo(BaseResponse<ServiceInfo> response) {
        // The flag is raised around the setChecked calls so the listeners ignore these
        // programmatic changes and do not send the loaded values back as updates.
        isSwitchInit=true;
        this.serviceInfo = response.getData();
        // A price shows as the amount plus 元 unless it is empty, "0" or "0.00", which show 免费; for
        // example "30" shows 30元 and "0.00" shows 免费.
        priceTv.setText(!TextUtils.isEmpty(serviceInfo.getImConsultPrice()) && !"0".equals(serviceInfo.getImConsultPrice()) && !"0.00".equals(serviceInfo.getImConsultPrice()) ? serviceInfo.getImConsultPrice() + "元" : "免费");
        picPriceTv.setText(!TextUtils.isEmpty(serviceInfo.getImPrice()) && !"0".equals(serviceInfo.getImPrice()) && !"0.00".equals(serviceInfo.getImPrice()) ? serviceInfo.getImPrice() + "元" : "免费");
        vdPriceTv.setText(!TextUtils.isEmpty(serviceInfo.getRtcPrice()) && !"0".equals(serviceInfo.getRtcPrice()) && !"0.00".equals(serviceInfo.getRtcPrice()) ? serviceInfo.getRtcPrice() + "元" : "免费");
        textSwitch.setChecked(serviceInfo.getIsImConsult()==1);
        picSwitch.setChecked(serviceInfo.getIsImInquiry()==1);
        vdSwitch.setChecked(serviceInfo.getIsRtcInquiry()==1);
        isSwitchInit=false;
    }

    @Override
    public void showServiceEmpty() {
        // An empty service reply is answered by querying again, and each further empty reply
        // repeats the query.
        mPresenter.queryServiceInfo();
    }

    @Override
    public void onPriceSelected(Dic dic, String type) {
        // Updates the label, patches the matching price in serviceInfo, and sends a partial
        // ServiceInfo holding that service's current flag and the new price. Any type other than
        // "0" or "1" is treated as video, and here only the key "0" shows 免费.
        ServiceInfo info = new ServiceInfo();
        if ("0".equals(type)) {
            priceTv.setText(!"0".equals(dic.getDictKey()) ? dic.getDictKey() + "元" : "免费");
            serviceInfo.setImConsultPrice(dic.getDictKey());
            info.setIsImConsult(serviceInfo.getIsImConsult());
            info.setImConsultPrice(serviceInfo.getImConsultPrice());
        } else if ("1".equals(type)) {
            picPriceTv.setText(!"0".equals(dic.getDictKey()) ? dic.getDictKey() + "元" : "免费");
            serviceInfo.setImPrice(dic.getDictKey());
            info.setIsImInquiry(serviceInfo.getIsImInquiry());
            info.setImPrice(serviceInfo.getImPrice());
        } else {
            vdPriceTv.setText(!"0".equals(dic.getDictKey()) ? dic.getDictKey() + "元" : "免费");
            serviceInfo.setRtcPrice(dic.getDictKey());
            info.setIsRtcInquiry(serviceInfo.getIsRtcInquiry());
            info.setRtcPrice(serviceInfo.getRtcPrice());
        }
        mPresenter.updateServiceInfo(info);
    }

    @Override
    public void onConfirm() {
        // Called when the notice dialog is confirmed; returning from the shift screen runs
        // onResume, which queries the notice count again.
        Intent intent = new Intent(this,ShiftManagerActivity.class);
        launchActivity(intent);
    }
}
