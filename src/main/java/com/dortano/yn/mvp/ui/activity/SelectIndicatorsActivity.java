/*
 * Lets a doctor choose which indicators appear on the test screen and saves the choice under
 * CONFIG_KEY. Loading is chained: loadIndicators brings the dictionary into showDictionary, which
 * only then asks for the saved selection, so showIndicatorSelection always has entries to check.
 * Check state lives on the Dic objects themselves, set by the adapter callback and read by save.
 * Saving sends the checked entries as a JSON array and refuses an empty choice.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dortano.yn.R;
import com.dortano.yn.contract.MsgSettingView;
import com.dortano.yn.di.component.DaggerSelectIndicatComponent;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;
import com.dortano.yn.mvp.presenter.SelectIndicatPresenter;
import com.dortano.yn.mvp.ui.adapter.SelectIndicatorsAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which indicators the test screen shows (extra "doctorId"): the indicator_check dictionary with
 * the doctor's current choice checked; saving stores the checked entries as the account config
 * INDICATOR_CHECK_SETTING_KEY (jsonConfig: the checked Dic entries), which PatientIndicateTestActivity
 * reads back.
 */
public class SelectIndicatorsActivity extends BaseActivity<SelectIndicatPresenter> implements MsgSettingView {

    /**
     * Package-private, so it can be read without being copied as a literal.
     */
    static final String CONFIG_KEY = "INDICATOR_CHECK_SETTING_KEY";

    private final List<Dic> dicList = new ArrayList<>();
    /**
     * The dictKeys found in the saved config. Entries are matched by key because the saved Dic
     * objects and the freshly loaded ones are different instances.
     */
    private final Set<String> selectedKeys = new HashSet<>();
    private SelectIndicatorsAdapter adapter;
    private String doctorId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectIndicatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_indicators;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        doctorId = getIntent().getStringExtra("doctorId");
        ((TextView) findViewById(R.id.toolbar_title)).setText("选择检测指标");
        // The adapter callback writes straight into the Dic, so dicList always holds the current
        // check state that save reads.
        adapter = new SelectIndicatorsAdapter(dicList, (bean, checked) -> bean.setCheck(checked), this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        // Starts the chain that ends in showIndicatorSelection; the selection is requested only
        // after the dictionary arrives.
        mPresenter.loadIndicators();
    }

    /**
     * Builds the request used both to load and to save the config, so both use the same doctor and
     * key.
     */
    private MsgSettingReq request() {
        MsgSettingReq req = new MsgSettingReq();
        req.setDoctorId(doctorId);
        req.setConfigKey(CONFIG_KEY);
        return req;
    }

    private void save() {
        List<Dic> checked = new ArrayList<>();
        for (Dic dic : dicList) {
            if (dic.isCheck()) {
                checked.add(dic);
            }
        }
        // An empty choice is refused with a message and nothing is saved.
        if (checked.isEmpty()) {
            showMessage("请至少选择一项检测指标");
            return;
        }
        MsgSettingReq req = request();
        // The whole checked Dic objects are serialized, and showIndicatorSelection later reads
        // their dictKey back.
        req.setJsonConfig(JSON.toJSONString(checked));
        mPresenter.saveSelection(req);
    }

    @Override
    public void showDictionary(List<Dic> list) {
        dicList.clear();
        if (list != null) {
            dicList.addAll(list);
        }
        // Requested here, not in initData, so the saved keys are applied to a dictionary that is
        // already loaded.
        mPresenter.loadSelection(request());
    }

    @Override
    public void showIndicatorSelection(SelectIndicatorsRequest selection) {
        selectedKeys.clear();
        if (selection != null) {
            // A null selection or an empty jsonConfig leaves selectedKeys empty, so every entry
            // ends up unchecked.
            if (!TextUtils.isEmpty(selection.getJsonConfig())) {
                for (Dic dic : JSON.parseArray(selection.getJsonConfig(), Dic.class)) {
                    selectedKeys.add(dic.getDictKey());
                }
            }
        }
        for (Dic dic : dicList) {
            // Every entry is set, not only the matches. With saved keys {a, b} and a dictionary of
            // a, b, c, the first two are checked and c is unchecked.
            dic.setCheck(selectedKeys.contains(dic.getDictKey()));
        }
        adapter.notifyDataSetChanged();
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
        // Messages show as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // Closing is a plain finish with no result set.
        finish();
    }
}
