package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.g;
import com.jess.arms.c.h;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.e.e_2;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.DrugModleView;
import com.dortano.yn.di.component.MyDrugModleComponent;
import com.dortano.yn.di.module.MyDrugModule;
import com.dortano.yn.mvp.model.entity.DrugModlePageResponse;
import com.dortano.yn.mvp.model.entity.MedicalRecordInfo;
import com.dortano.yn.mvp.presenter.MyDrugModlePresenter;
import com.dortano.yn.mvp.ui.activity.DrugModleDetailActivity;
import com.dortano.yn.mvp.ui.activity.DrugStoreActivity;
import com.dortano.yn.mvp.ui.adapter.DrugModleAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的药方模版列表
 */
public class MyDrugModleFragment extends g<MyDrugModlePresenter> implements DrugModleView,
        e_2 {

    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    i refreshLayout;
    private List<MedicalRecordInfo> records = new ArrayList<>();

    private DrugModleAdapter drugAdapter;
    /**
     * Page numbers start at 1; a pull-down refresh resets this to 1 and each load-more adds one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private String keyword = "";

    /**
     * Stays true until d3 fires the first refresh, so h2 does not issue a second load before then.
     */
    private boolean initialLoadPending = true;
    private TextView emptyText;

    private void selectTemplate(int position) {
        h.a().d(records.get(position));
    }

    public static MyDrugModleFragment newInstance() {
        MyDrugModleFragment fragment = new MyDrugModleFragment();
        return fragment;
    }

    /**
     * The dialog cannot be dismissed by tapping outside; only the confirm button leads to
     * onConfirmUse and selectTemplate.
     */
    private void showUseTemplateDialog(final int position) {
        new MaterialDialog.Builder(a())
                .w("提示")
                .d("使用模版会覆盖当前处方中的药品，确认使用模版？")
                .u("确定使用")
                .s(R.color.color_0073CF)
                .n("取消")
                .l(2131099821)
                .b(false)
                .p((dialog, which) -> onConfirmUse(position, dialog, which))
                .a()
                .show();
    }

    private void initViews() {

        // This fragment is registered as the refresh and load-more listener (M1 and Y2).
        refreshLayout.g(this);
        refreshLayout.g(this);
        refreshLayout.p(false);
        refreshLayout.a(true);
        refreshLayout.e(true);
        refreshLayout.q(true);

        drugAdapter = new DrugModleAdapter(records, a());
        LinearLayoutManager layoutManager = new LinearLayoutManager(a(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(drugAdapter);


        final View view = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ImageView imageView = view.findViewById(2131296741);
        imageView.setImageResource(2131624159);
        /* 无数据提示 */
        emptyText = view.findViewById(R.id.tv_empty);
        emptyText.setText("未添加任何模版");
        drugAdapter.setEmptyView(view);

        drugAdapter.setOnItemChildClickListener((adapter, view1, position) -> onChildClick(adapter, view1, position));

    }

    /**
     * Ids other than 2131296929 all open the use-template dialog, so any new clickable child is
     * treated as "use" unless it is checked here.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        /* 防止多次点击 */
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        if (view.getId() == 2131296929) {
            Intent intent = new Intent(a(), DrugModleDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("MEDICAL_INFO", records.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            showUseTemplateDialog(position);
        }
    }

    private void onConfirmUse(final int position, MaterialDialog dialog, DialogAction which) {
        selectTemplate(position);
    }

    @Override
    public void showDrugModles(DrugModlePageResponse response) {
        refreshLayout.h();
        refreshLayout.b();

        // On the first page the old list is cleared before appending; later pages only append.
        // Load-more ends when pageIndex reaches the page count, so with 3 pages, page 3 ends it.
        if (pageIndex == 1) {
            records.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.c();
            } else {
                refreshLayout.q(true);
            }
        } else {
            if (pageIndex >= response.getData().getPages()) {
                refreshLayout.c();
            } else {
                refreshLayout.q(true);
            }
        }
        records.addAll(response.getData().getRecords());

        // 列表为空时按是否有搜索关键字显示提示
        if (records.size() == 0) {
            if (TextUtils.isEmpty(keyword)) {
                emptyText.setText("未添加任何模版");
            } else {
                emptyText.setText("暂未搜索到模版");
            }
        }

        drugAdapter.notifyDataSetChanged();
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void M1(i refreshLayout) {
        // pageIndex advances before the request and is not rolled back here if the load fails.
        pageIndex++;
        e.loadModlePage(keyword, pageIndex, pageSize);
    }

    @Override
    public void T1() {

    }

    @Override
    public void P1(String message) {
        q.a(message);
        f_2.j(message);
    }

    @Override
    public void Y2(i refreshLayout) {
        pageIndex = 1;
        e.loadModlePage(keyword, pageIndex, pageSize);
    }

    @Override
    public void q1() {

    }

    @Override
    public void d1(a_2 appComponent) {
        MyDrugModleComponent.builder()
                .appComponent(appComponent)
                .myDrugModule(new MyDrugModule(this))
                .build()
                .inject(this);
    }

    /**
     * The first refresh comes from here; clearing initialLoadPending lets later h2 calls reload
     * with the current keyword.
     */
    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.d();
        }
        initialLoadPending = false;
    }

    @Override
    public View k1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493132, container, false);
    }

    @Override
    public void h2() {
        super.h2();
        // Assumes the host activity is a DrugStoreActivity; any other host throws
        // ClassCastException.
        keyword = ((DrugStoreActivity) a()).getKeyword();
        // Until the view is bound and the first load has run, only the keyword is stored.
        if (refreshLayout == null || initialLoadPending) {
            return;
        }
        // A new keyword always restarts from page 1, and any running refresh or load-more is
        // finished first.
        pageIndex = 1;
        refreshLayout.b();
        refreshLayout.h();
        refreshLayout.f();
        e.loadModlePage(keyword, pageIndex, pageSize);
    }
}
