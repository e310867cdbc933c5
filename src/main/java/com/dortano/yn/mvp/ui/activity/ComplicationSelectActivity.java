/*
 * Offers a two-option list, "有" with key "1" and "无" with key "0", for whether symptoms are
 * present. "有" is preselected when the incoming ComplicationSelectExtra already holds complication
 * entries. Choosing key "0" returns RESULT_OK with an empty intent at once. Choosing key "1"
 * forwards the same extra to ComplicationSelectInfoActivity under request code 1001. When that
 * screen returns data, onActivityResult copies its COMPLICATION_INFO extra into this activity's
 * result and finishes, so the caller receives the detailed selection through this screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.contract.ViewMarkerB;
import com.dortano.yn.di.component.ComplicationSelectComponentImpl;
import com.dortano.yn.mvp.model.entity.ComplicationSelectExtra;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.presenter.ComplicationSelectPresenter;
import com.dortano.yn.mvp.ui.adapter.ComplicationSelctAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class ComplicationSelectActivity extends BaseActivity<ComplicationSelectPresenter> implements ViewMarkerB {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    private ComplicationSelctAdapter adapter;
    /**
     * Backing list for the adapter, with key "1" at position 0 and key "0" at position 1;
     * handleItemClick indexes it by adapter position, so the order of the two adds in initData
     * matters.
     */
    private List<Dic> dicList = new ArrayList<>();
    /**
     * Falls back to a fresh ComplicationSelectExtra when the intent carries no extras at all.
     */
    private ComplicationSelectExtra complicationExtra;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            complicationExtra = (ComplicationSelectExtra) getIntent().getExtras().getSerializable("COMPLICATION_INFO");
        } else {
            complicationExtra = new ComplicationSelectExtra();
        }
        titleTv.setText("症状");
        Dic dic = new Dic();
        dic.setDictKey("1");
        dic.setDictValue("有");
        dicList.add(dic);
        dic = new Dic();
        dic.setDictKey("0");
        dic.setDictValue("无");
        dicList.add(dic);
        adapter = new ComplicationSelctAdapter(dicList);
        // 设置已选状态
        if (complicationExtra.getComplicationInfos() != null && complicationExtra.getComplicationInfos().size() > 0) {
            adapter.setSelectedKey("1");
        } else {
            adapter.setSelectedKey("0");
        }
        adapter.setSingleMode(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ComplicationSelectActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            handleItemClick(adapter, view, position);
        });
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492918;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ComplicationSelectComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    /**
     * 选择项数据
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tapped option before deciding where to go; position indexes dicList directly.
        this.adapter.setSelectedKey(dicList.get(position).getDictKey());
        // Example: tapping position 1 gives key "0", so the screen closes with RESULT_OK and an
        // intent that has no COMPLICATION_INFO extra.
        if ("0".equals(dicList.get(position).getDictKey())) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent = new Intent(this, ComplicationSelectInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("COMPLICATION_INFO", complicationExtra);
            intent.putExtras(bundle);
            // Request code 1001 must match the check in onActivityResult, otherwise the detail
            // result is not passed on.
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode. A null data intent leaves this screen
        // open, for example when the detail screen is left without saving.
        if (requestCode == 1001 && data != null) {
            Intent resultData = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("COMPLICATION_INFO", data.getSerializableExtra("COMPLICATION_INFO"));
            resultData.putExtras(bundle);
            setResult(RESULT_OK, resultData);
            finish();
        }
    }

}
