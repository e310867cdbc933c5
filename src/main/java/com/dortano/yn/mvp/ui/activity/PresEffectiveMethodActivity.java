/*
 * Lists the services whose self-management prescription takes effect either automatically or
 * manually, and lets the user switch each one. A pull-to-refresh asks the presenter for the list,
 * and showPreEffectiveList refills effectiveInfos, flags its final entry and redraws the adapter
 * built in setupViews. Each row binds a two-tab segment control. Picking a tab opens a confirm
 * dialog: confirming flips the item's effectiveType and submits it through the presenter, while
 * cancelling rebinds the row so the tabs return to the stored type. The toolbar's right icon opens
 * a notice dialog.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.d.o;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.PrescriptionEffectView;
import com.dortano.yn.di.component.PresEffectiveMethodComponent2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PreEffectiveInfo;
import com.dortano.yn.mvp.presenter.PresEffectiveMethodPresenter;
import com.dortano.yn.mvp.ui.widget.PreEffecMethonNoticeDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe    自我管理处方生效方式的Activity
 */
public class PresEffectiveMethodActivity extends BaseActivity<PresEffectiveMethodPresenter> implements PrescriptionEffectView, OnRefreshLoadMoreListener {

    /**
     * Assigned by PresEffectiveMethodActivity_ViewBinding, which fails if an id is missing from
     * the layout or its view has the wrong type.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    /**
     * Backing list of the adapter; it is cleared and refilled in place and the field is never
     * reassigned, so the adapter always reads this same list.
     */
    private List<PreEffectiveInfo> effectiveInfos = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Built once in setupViews and shared by every row's icon load.
     */
    private RequestOptions requestOptions;
    /**通知对话框*/
    private PreEffecMethonNoticeDialog noticeDialog;

    /**
     * The returned layout must contain the four bound ids above.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_effective_method;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PresEffectiveMethodComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupViews();
    }
    /**
     * Sets up the toolbar, the list adapter, the empty view and the refresh layout, then triggers
     * the first load.
     */
    private void setupViews(){
        titleTv.setText("自我管理处方生效方式");
        //设置标题栏右侧按钮
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_notice));
        rightIv.setOnClickListener((v)->{
            showNoticeDialog(v);
        });
        // Uses the same placeholder drawable while loading and on failure, and requests the image
        // at full screen width and height.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.pre_method_placehoder)
                .error(R.drawable.pre_method_placehoder)
                .override(ArmsUtils.getScreenWidth(this), ArmsUtils.getScreenHeidth(this));
        // Binds one PreEffectiveInfo per row: the divider, the auto/manual tabs, the type icons,
        // and the picture, name, description and price.
        adapter = new BaseQuickAdapter<PreEffectiveInfo, BaseViewHolder>(R.layout.item_prescription_effective,effectiveInfos) {
            @Override
            protected void convert(BaseViewHolder helper, PreEffectiveInfo preEffectiveInfo) {
                // setLast is set only on the final list entry in showPreEffectiveList; setGone
                // with false hides its divider, and every other row shows the divider.
                if (preEffectiveInfo.isLast()){
                    helper.setGone(R.id.line_view,false);
                }else {
                    helper.setVisible(R.id.line_view,true);
                }
                // If binding the tab control throws, the stack trace is printed and the rest of
                // the row still binds.
                try {
                    SegmentTabLayout tabLayout = helper.getView(R.id.tabLayout);
                    String[] strings = {"自动","人工"};
                    tabLayout.setTabData(strings);
                    // A fresh listener is set on every bind, so it always refers to the item
                    // currently shown in this row even after the view is recycled.
                    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {

                            new MaterialDialog.Builder(PresEffectiveMethodActivity.this)
                                    .title("温馨提示").content("确定调整生效方式？")
                                    .positiveText("确定").positiveColorRes(R.color.color_0073CF)
                                    .negativeText("取消").negativeColorRes(R.color.color_666666)
                                    .cancelable(false)
                                    .onNegative((dialog,select)->{//取消
                                        // Rebinding the row runs convert again, and setCurrentTab
                                        // puts the tabs back to the item's unchanged
                                        // effectiveType, undoing the tap on screen.
                                        adapter.notifyItemChanged(helper.getAdapterPosition());
                                    })
                                    .onPositive((dialog,select)->{
                                        // Any value other than 1 becomes 1 and 1 becomes 0, so 0
                                        // becomes 1 and 2 also becomes 1; the item in the list is
                                        // changed itself before it is submitted.
                                        preEffectiveInfo.setEffectiveType(preEffectiveInfo.getEffectiveType() == 1 ? 0 : 1);
                                        mPresenter.submitEffectiveMethod(preEffectiveInfo);
                                    }).build().show();

                        }

                        @Override
                        public void onTabReselect(int position) {}
                    });
                    // Type 1 selects the second tab, "人工"; any other value selects the first,
                    // "自动".
                    tabLayout.setCurrentTab(preEffectiveInfo.getEffectiveType() == 1?1:0);
                }catch (Exception e){
                    e.printStackTrace();
                }
                //图片，名称，介绍，价格
                if (!TextUtils.isEmpty(preEffectiveInfo.getPrescriptionTypeList())){
                    helper.setGone(R.id.imgRecyclerView,true);
                    helper.setGone(R.id.iv_1,preEffectiveInfo.getPrescriptionTypeList().contains("1"));
                    helper.setGone(R.id.iv_2,preEffectiveInfo.getPrescriptionTypeList().contains("2"));
                    helper.setGone(R.id.iv_3,preEffectiveInfo.getPrescriptionTypeList().contains("3"));
                    helper.setGone(R.id.iv_4,preEffectiveInfo.getPrescriptionTypeList().contains("4"));
                }else{
                    helper.setGone(R.id.imgRecyclerView,false);
                }
                o.f().p(mContext, preEffectiveInfo.getServiceIcon(),requestOptions, (ImageView) helper.getView(R.id.img));

                helper.setText(R.id.name_tv, TextUtils.isEmpty(preEffectiveInfo.getServiceName()) ? "" :preEffectiveInfo.getServiceName());
                helper.setText(R.id.desc_tv, TextUtils.isEmpty(preEffectiveInfo.getDescription()) ? "" : preEffectiveInfo.getDescription());
                // A negative price blanks the text; otherwise it has two decimals, so 12.5 shows
                // as "￥12.50".
                if (preEffectiveInfo.getPrice()<0){
                    helper.setText(R.id.price_tv, "");
                }else {
                    helper.setText(R.id.price_tv,String.format("￥%.2f", preEffectiveInfo.getPrice()));
                }
                helper.addOnClickListener(R.id.tabLayout);
            }
        };
        adapter.setOnItemChildClickListener((a,v,pos)->{

        });
        LinearLayoutManager manager1 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager1);
        recyclerView.setAdapter(adapter);

        // Shown by the adapter whenever effectiveInfos is empty, including after a response with
        // null data.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        ImageView empImg = emptyView.findViewById(R.id.emptyImage);
        empImg.setImageResource(R.drawable.empty_img_4);
        TextView emptyTx = emptyView.findViewById(R.id.tv_empty);
        emptyTx.setText("暂无自我管理处方生效方式");
        adapter.setEmptyView(emptyView);

        // Only pull-to-refresh is enabled, because the whole list arrives in one response;
        // autoRefresh starts the first load through onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    /***************************      设置通知按钮显示自我管理处方生效通知对话框       **************************************************/
    private void showNoticeDialog(View v){
        // A new dialog is created on each tap, and the field keeps only the latest one.
        noticeDialog = new PreEffecMethonNoticeDialog(this);
        noticeDialog.show();
    }

    /***************************      刷新和布局         **************************************************/
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the whole list; the result arrives in showPreEffectiveList.
        mPresenter.loadEffectiveMethods();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {}

    /**
     * Stops both indicators, then replaces the list with the response data. With null data the
     * list stays empty and the empty view shows. Otherwise the last entry is flagged so its
     * divider is hidden.
     */
    @Override
    public void showPreEffectiveList(BaseResponse<List<PreEffectiveInfo>> response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        effectiveInfos.clear();
        if (response.getData() != null){
            effectiveInfos.addAll(response.getData());
            if (effectiveInfos.size() > 0){
                effectiveInfos.get(effectiveInfos.size()-1).setLast(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEffectSubmitted(BaseResponse response) {
        // The list is not reloaded here; the row already holds the flipped type set in the confirm
        // handler.
        showMessage("操作成功");
    }

    @Override
    public void showEffectEmpty() {
        // Redraws the rows without changing effectiveInfos.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showMessage(String error) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(error);
        ArmsUtils.snackbarText(error);
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends any running refresh or load-more animation when the screen leaves the foreground.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
