/*
 * Loads all attributes into a list, marks the ones passed in as already present, and saves the
 * user's picks. initData reads the extras, builds the adapter over attrs with the excluded ids,
 * and requests the list, which showPatAttrList then fills. The save button sends the adapter's
 * selected items to the presenter. showEmptyPatAttr is the callback that reports the save went
 * through.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.dortano.yn.R;
import com.dortano.yn.contract.PatAttrView2;
import com.dortano.yn.di.component.PatAttrListComponent;
import com.dortano.yn.mvp.model.entity.PatAttrListBean;
import com.dortano.yn.mvp.presenter.PatAttrListPresenter;
import com.dortano.yn.mvp.ui.adapter.PatAttrListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds attributes (teams, departments ...) to a patient ("patientId", "patAccountId"). The
 * attributes the patient has already ("PATATTRLISTSTR", comma-joined type ids) cannot be picked
 * again. Saving closes the screen with result code 1001 so the settings screen reloads.
 */
public class PatAttrListActivity extends BaseActivity<PatAttrListPresenter> implements PatAttrView2 {
    /**
     * Shared with the adapter and changed in place, then followed by notifyDataSetChanged.
     */
    private final List<PatAttrListBean> attrs = new ArrayList<>();
    private PatAttrListAdapter adapter;
    private String patientId;
    private String patAccountId;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PatAttrListComponent.builder()
                .appComponent(appComponent)
                .repositoryModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pat_attr_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("添加属性");
        patientId = getIntent().getStringExtra("patientId");
        patAccountId = getIntent().getStringExtra("patAccountId");
        String current = getIntent().getStringExtra("PATATTRLISTSTR");
        // Guards both null and "": split would turn "" into one empty id, so an absent or empty
        // extra gives no exclusions, while "a,b" gives two.
        String[] excluded = TextUtils.isEmpty(current) ? new String[0] : current.split(",");
        adapter = new PatAttrListAdapter(this, attrs, excluded);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        TextView saveTv = findViewById(R.id.tv_right);
        saveTv.setText("保存");
        saveTv.setOnClickListener(v -> {
            // Saving with nothing picked only shows a prompt; no request is sent.
            if (adapter.getSelectedItems().isEmpty()) {
                showMessage("请选择属性");
                return;
            }
            mPresenter.saveAttrList(patientId, patAccountId, adapter.getSelectedItems());
        });
        mPresenter.loadAttrList();
    }

    @Override
    public void showPatAttrList(List<PatAttrListBean> data) {
        attrs.clear();
        // A null list empties the screen instead of keeping the old items.
        if (data != null) {
            attrs.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyPatAttr() {
        showMessage("保存成功");
        // Set before finish, so the caller receives 1001 rather than the default cancelled result,
        // with no data intent.
        setResult(1001);
        finish();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
