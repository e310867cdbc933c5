/*
 * Lets the user pick one or more symptoms from the ComplicationSelectExtra's type list and returns
 * them as ComplicationInfo entries. initData drops a "无症状" item with key "1" from that list,
 * builds the adapter over it and replays earlier selections through toggleSelection. Each row tap
 * builds a ComplicationInfo and toggles it under the row's dictKey. The confirm button in the
 * toolbar validates the selection and rebuilds the extra's complication list from the adapter's
 * selected map. It then returns the whole extra as COMPLICATION_INFO with RESULT_OK.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.ReportView;
import com.dortano.yn.di.component.ComplicationSelectInfoComponentImpl;
import com.dortano.yn.mvp.model.entity.ComplicationInfo;
import com.dortano.yn.mvp.model.entity.ComplicationSelectExtra;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.presenter.ComplicationSelectInfoPresenter;
import com.dortano.yn.mvp.ui.adapter.ComplicationSelctAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.Map;

public class ComplicationSelectInfoActivity extends BaseActivity<ComplicationSelectInfoPresenter> implements ReportView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    private ComplicationSelctAdapter adapter;
    private ComplicationSelectExtra complicationExtra;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            complicationExtra = (ComplicationSelectExtra) getIntent().getExtras().getSerializable("COMPLICATION_INFO");
        } else {
            complicationExtra = new ComplicationSelectExtra();
        }
        titleTv.setText("症状");
        rightTv.setText("确定");
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(this::onSaveClick);
        Dic noneItem = null;
        for (Dic item : complicationExtra.getTypeList()) {
            // Only an item matching both key "1" and value "无症状" qualifies, and the loop stops at
            // the first match, so at most one item is removed.
            if (item.getDictKey().equals("1") && item.getDictValue().equals("无症状")) {
                noneItem = item;
                break;
            }
        }
        // The removal changes the extra's own list before the adapter is built over that same
        // list, so positions used in onSymptomSelected line up with the rows shown.
        if (noneItem != null) {
            complicationExtra.getTypeList().remove(noneItem);
        }
        adapter = new ComplicationSelctAdapter(complicationExtra.getTypeList());
        // Restores earlier choices: each stored ComplicationInfo is toggled under its symptomDict
        // key, carrying along whatever description it already has.
        if (complicationExtra != null && complicationExtra.getComplicationInfos() != null && complicationExtra.getComplicationInfos().size() > 0) {
            for (ComplicationInfo item : complicationExtra.getComplicationInfos()) {
                adapter.toggleSelection(item.getSymptomDict(), item);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(ComplicationSelectInfoActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onSymptomSelected(adapter, view, position);
        });
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492919;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ComplicationSelectInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 选择症状一项（有症状）
     */
    private void onSymptomSelected(BaseQuickAdapter adapter, View view, int position) {
        DeviceUtils.hideSoftKeyboard(ComplicationSelectInfoActivity.this, getWindow().getDecorView());

        Dic selectDic = complicationExtra.getTypeList().get(position);
        ComplicationInfo selectInfo = new ComplicationInfo();
        selectInfo.setSymptomDict(selectDic.getDictKey());
        // Example: a row valued "其他" yields an empty description and description type "2"; any
        // other row copies its value as the description with type "1".
        selectInfo.setSymptomDesc("其他".equals(selectDic.getDictValue()) ? "" : selectDic.getDictValue());
        selectInfo.setSymptomDescType("其他".equals(selectDic.getDictValue()) ? "2" : "1");
        // Keyed by dictKey, the same key used when restoring selections in initData;
        // notifyItemChanged then redraws only the tapped row.
        this.adapter.toggleSelection(selectDic.getDictKey(), selectInfo);
        this.adapter.notifyItemChanged(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(ComplicationSelectInfoActivity.this, getWindow().getDecorView());
    }

    /**
     * 选择症状保存
     */
    private void onSaveClick(View view) {
        DeviceUtils.hideSoftKeyboard(ComplicationSelectInfoActivity.this, getWindow().getDecorView());
        // When MethodFlagCache.isEnabled returns true for this view's id, the tap is ignored and
        // nothing is saved.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        // An empty selection keeps the screen open with a prompt instead of returning an empty
        // list.
        if (adapter.getSelectedItems().size() == 0) {
            showMessage("请选择症状");
            return;
        }
        // The stored list is rebuilt from the adapter's selected map on every save, replacing
        // whatever initData restored.
        complicationExtra.getComplicationInfos().clear();
        for (Map.Entry<String, ComplicationInfo> item : ((Map<String, ComplicationInfo>) adapter.getSelectedItems()).entrySet()) {
            // The entry keyed "10" takes its description from the adapter's edit text, trimmed. If
            // that field is absent or blank, saving stops with a prompt.
            if ("10".equals(item.getKey())) {
                if (adapter.getEditText() == null || TextUtils.isEmpty(adapter.getEditText().getText().toString().trim())) {
                    showMessage("请输入症状");
                    return;
                }
                item.getValue().setSymptomDesc(adapter.getEditText().getText().toString().trim());
            }
            complicationExtra.getComplicationInfos().add(item.getValue());
        }
        // The whole extra goes back, not just the new list, and ComplicationSelectActivity copies
        // it unchanged into its own result.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("COMPLICATION_INFO", complicationExtra);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
