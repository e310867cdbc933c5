/*
 * Shows saved prescription templates as a paged list requested with a search keyword read from the
 * host DrugStoreActivity, and lets the user open a template's details or apply it. Loads start in
 * onRefresh, onLoadMore or onSupportVisible, which pass keyword, page and size to the presenter.
 * The presenter answers through showDrugModles, which fills the records list shared with the
 * adapter and sets the refresh layout's load-more state from the total page count. pageIndex holds
 * the last page shown and loadingPage the page in flight, so a page counts only once its data
 * arrives. Applying a template posts the chosen record on the event bus after a confirm dialog.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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
public class MyDrugModleFragment extends BaseFragment<MyDrugModlePresenter> implements DrugModleView,
        OnRefreshLoadMoreListener {

    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    RefreshLayout refreshLayout;
    /**
     * The adapter is built on this same list instance, so clearing or appending here shows on
     * screen after notifyDataSetChanged.
     */
    private List<MedicalRecordInfo> records = new ArrayList<>();

    private DrugModleAdapter drugAdapter;
    /**
     * Page numbers start at 1; a pull-down refresh resets this to 1 and each loaded page adds one.
     */
    private int pageIndex = 1;
    /**
     * Page currently being requested; showDrugModles copies it into pageIndex only when that
     * page's data arrives.
     */
    private int loadingPage = 1;
    private int pageSize = 10;

    /**
     * Sent with every request and refreshed from the host activity in onSupportVisible; it also
     * chooses which empty-list message showDrugModles shows.
     */
    private String keyword = "";

    /**
     * Stays true until d3 fires the first refresh, so onSupportVisible does not issue a second load before then.
     */
    private boolean initialLoadPending = true;
    /**
     * Kept from the empty view so showDrugModles can switch its message after each load.
     */
    private TextView emptyText;

    /**
     * Posts the template at this position on the app event bus, where subscribers to
     * MedicalRecordInfo events receive it; the position must be inside records.
     */
    private void selectTemplate(int position) {
        EventBusManager.getInstance().post(records.get(position));
    }

    public static MyDrugModleFragment newInstance() {
        MyDrugModleFragment fragment = new MyDrugModleFragment();
        return fragment;
    }

    /**
     * Back press and outside taps cannot close the dialog, and only the positive button has a
     * handler, which applies the template at the given position.
     */
    private void showUseTemplateDialog(final int position) {
        new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content("使用模版会覆盖当前处方中的药品，确认使用模版？")
                .positiveText("确定使用")
                .positiveColorRes(R.color.color_0073CF)
                .negativeText("取消")
                .negativeColorRes(2131099821)
                .cancelable(false)
                .onPositive((dialog, which) -> onConfirmUse(position, dialog, which))
                .build()
                .show();
    }

    private void initViews() {

        // This fragment is registered as the refresh and load-more listener (onLoadMore and onRefresh).
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more on, the layout calls onLoadMore when the list is scrolled to its
        // end, without the user pulling up.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        drugAdapter = new DrugModleAdapter(records, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(drugAdapter);


        // Inflated against the recycler's parent only to get layout params and not attached; the
        // adapter shows this view while records is empty.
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
     * One child view id opens the detail screen with the record as a Serializable extra under
     * "MEDICAL_INFO"; a click on any other child view opens the confirm dialog. Clicks that
     * MethodFlagCache reports for the view id are dropped first.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        /* 防止多次点击 */
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        if (view.getId() == 2131296929) {
            Intent intent = new Intent(getActivity(), DrugModleDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("MEDICAL_INFO", records.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            showUseTemplateDialog(position);
        }
    }

    /**
     * The dialog and button arguments are not used; confirming simply applies the template.
     */
    private void onConfirmUse(final int position, MaterialDialog dialog, DialogAction which) {
        selectTemplate(position);
    }

    @Override
    public void showDrugModles(DrugModlePageResponse response) {
        // Commits the requested page. Example: with pageIndex 2, onLoadMore asks for page 3, and
        // pageIndex becomes 3 only here, so a request that never answers leaves the next load-more
        // asking for page 3 again.
        pageIndex = loadingPage;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 replaces the list; when the total is 0 or 1 pages, load-more is closed at once.
        if (pageIndex == 1) {
            records.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // Later pages append. Example with 3 total pages: page 2 keeps load-more on, page 3
            // marks no more data.
            if (pageIndex >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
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
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex advances only when the requested page has been delivered.
        loadingPage = pageIndex + 1;
        mPresenter.loadModlePage(keyword, loadingPage, pageSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both counters go back to 1 so the answer is handled as page 1 and replaces the list.
        pageIndex = loadingPage = 1;
        mPresenter.loadModlePage(keyword, pageIndex, pageSize);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MyDrugModleComponent.builder()
                .appComponent(appComponent)
                .myDrugModule(new MyDrugModule(this))
                .build()
                .inject(this);
    }

    /**
     * The first refresh comes from here; clearing initialLoadPending lets later onSupportVisible calls reload
     * with the current keyword.
     */
    @Override
    protected void d3() {
        // autoRefresh runs only once the view is bound; it ends in onRefresh.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        initialLoadPending = false;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493132, container, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The host must be a DrugStoreActivity or this cast throws. The keyword is updated even
        // when the reload below is skipped.
        keyword = ((DrugStoreActivity) getActivity()).getKeyword();
        if (refreshLayout == null || initialLoadPending) {
            return;
        }
        // Paging restarts at page 1, any running indicators stop, and the no-more-data state is
        // cleared so load-more works again for the new keyword.
        pageIndex = loadingPage = 1;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
        mPresenter.loadModlePage(keyword, pageIndex, pageSize);
    }
}
