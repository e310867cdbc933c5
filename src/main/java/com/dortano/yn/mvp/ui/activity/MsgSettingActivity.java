/*
 * Shows the SMS receiving switches as a list and saves the whole list after each change. The
 * config loaded by the presenter arrives in showMsgInfo, which fills the settings list shared with
 * the adapter. It fills it from the stored JSON or, when none is stored, from a built-in default
 * set. Each toggle updates its item and sends the entire list, serialized with Gson, together with
 * the stored config id for the current user. The MED_UNREAD_MSG switch must be on before
 * MED_ABNORMAL_MSG can be turned on.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.JsonListParser;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.MsgSettingView2;
import com.dortano.yn.di.component.MsgSettingComponent;
import com.dortano.yn.mvp.model.entity.MsgInfoResponse;
import com.dortano.yn.mvp.model.entity.MsgSettingInfo;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.presenter.MsgSettingPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MsgSettingActivity extends BaseActivity<MsgSettingPresenter> implements MsgSettingView2 {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter renders this same instance, so it is cleared and refilled in place; saveSettings
     * serializes it whole.
     */
    private List<MsgSettingInfo> settings = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Set only when showMsgInfo receives a non-empty JSON config; when the defaults are used it
     * keeps its earlier value, null if no config was ever loaded. Each save request sends it
     * unchanged.
     */
    private String configId;

    @Override
    public int initView(Bundle bundle) {
        return 2131492959;
    }




    @Override
    public void hideLoading() {
        z4();

    }




    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("短信接收设置");
        initAdapter();
        mPresenter.loadMsgSettings();
    }

    /**
     * On an error the settings are loaded again before the message is shown, so the list is
     * rebuilt from a new response.
     */
    @Override
    public void showMsgError(String msg) {
        mPresenter.loadMsgSettings();
        showMessage(msg);
    }

    @Override
    public void showLoading() {
        D4();
    }

    /**
     * The list is cleared first, so every call rebuilds it. Stored JSON is used only when the
     * response is non-null and its JSON is non-empty; a parse that yields null or an empty list
     * leaves the list empty. Otherwise defaults apply: a single PS_REVIEW_MSG switch for users
     * with prescription authority, or else six switches that are all on except MED_ABNORMAL_MSG.
     */
    @Override
    public void showMsgInfo(MsgInfoResponse msgInfoResponse) {
        settings.clear();
        if (null!=msgInfoResponse&&!TextUtils.isEmpty(msgInfoResponse.getJsonConfig())) {
            configId = msgInfoResponse.getId();
            List<MsgSettingInfo> msgSettingInfos = JsonListParser.parseJsonList(msgInfoResponse.getJsonConfig(),MsgSettingInfo.class);
            if (null!=msgSettingInfos&&msgSettingInfos.size()>0) {
                settings.addAll(msgSettingInfos);
            }
        }
        else {
            if(UserManager.hasPrescriptionAuth()) {
                settings.add(new MsgSettingInfo("是否接收处方审核下单短信",true,"PS_REVIEW_MSG",true));
            } else {
                settings.add(new MsgSettingInfo("是否接收图文咨询下单短信",true,"PIC_CON_MSG"));
                settings.add(new MsgSettingInfo("是否接收图文复诊下单短信",true,"PIC_VISIT_MSG"));
                settings.add(new MsgSettingInfo("是否接收视频复诊下单短信",true,"VD_VISIT_MSG"));
                settings.add(new MsgSettingInfo("是否接收处方申请下单短信",true,"PS_AP_MSG"));
                settings.add(new MsgSettingInfo("是否接收问诊/健康服务未读短信",true,"MED_UNREAD_MSG"));
                settings.add(new MsgSettingInfo("是否接收诊室异常提醒短信",false,"MED_ABNORMAL_MSG"));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearMsgSetting() {
        showMessage("操作成功");
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MsgSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initAdapter() {
        // Each bind sets the switch from the item before attaching a listener, and the listener it
        // attaches is tied to this row's item.
        adapter = new BaseQuickAdapter<MsgSettingInfo, BaseViewHolder>(2131493241,settings) {
            @Override
            protected void convert(BaseViewHolder helper, MsgSettingInfo item) {
                helper.setText(R.id.txt_title,item.getName());
                helper.setChecked(R.id.switch_need_receive,item.isNeedReceive());
                helper.setOnCheckedChangeListener(R.id.switch_need_receive,(buttonView, isChecked) -> {
                    onNeedReceiveChanged(item,buttonView,isChecked);
                });
                helper.addOnClickListener(R.id.switch_need_receive);
            }

            // Applies the rule between the unread and abnormal switches, then stores the new state
            // on the item and saves the whole list.
            private void onNeedReceiveChanged(MsgSettingInfo item,CompoundButton buttonView,boolean isChecked) {
                // Turning MED_UNREAD_MSG off also turns MED_ABNORMAL_MSG off. Both changes are in
                // the list before saveSettings runs, so one request carries them.
                if (item.getNameCode().equals("MED_UNREAD_MSG")&&!isChecked){
                    // 问诊/健康服务未读短信
                    resetAbnormalSwitch();
                }
                if (item.getNameCode().equals("MED_ABNORMAL_MSG")&&isChecked) {// 诊室异常提醒短信
                    MsgSettingInfo msgSettingInfo = settings.stream()
                            .filter(msgSettingInfo1 -> msgSettingInfo1.getNameCode().equals("MED_UNREAD_MSG")).findFirst().orElse(null);
                    // When MED_UNREAD_MSG is present and off, the switch is flipped back and this
                    // call stores nothing. The flip back makes this listener run again with
                    // isChecked false, and that call stores false for the item and saves.
                    if (null!=msgSettingInfo&&
                            !msgSettingInfo.isNeedReceive()) {
                        buttonView.setChecked(false);
                        MsgSettingActivity.this.showMessage("请先开启接收问诊/健康服务未读短信");
                        return ;
                    }
                }
                item.setNeedReceive(isChecked);
                saveSettings();
            }
        };
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (!MethodFlagCache.isEnabled(view.getId())){
                return;
            }
        });
    }

    /**
     * Sends the full list, not only the changed switch, as JSON under the fixed key
     * APP_SETTING_KEY, with the current user's id and configId, which may be null.
     */
    private void saveSettings() {
        MsgSettingReq msgSettingReq = new MsgSettingReq();
        msgSettingReq.setDoctorId(UserManager.getUser().getId());
        msgSettingReq.setConfigKey("APP_SETTING_KEY");
        msgSettingReq.setId(configId);
        msgSettingReq.setJsonConfig(new Gson().toJson(settings));
        mPresenter.saveMsgSettings(msgSettingReq);
    }

    /**
     * Turns off the first MED_ABNORMAL_MSG entry only and redraws that row. It does nothing when
     * there is no such entry, as in the single-switch default list.
     */
    private void resetAbnormalSwitch() {
        for (int i = 0;i<settings.size();i++) {
            MsgSettingInfo msgSettingInfo = settings.get(i);
            if ("MED_ABNORMAL_MSG".equals(msgSettingInfo.getNameCode())) {
                msgSettingInfo.setNeedReceive(false);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
