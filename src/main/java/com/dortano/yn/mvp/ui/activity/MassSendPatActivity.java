/*
 * Shows a paged, pull-to-refresh list of mass-sent messages and lets the user open one or start a
 * new send. pageNum tracks the page last requested: initData, onResume and onRefresh reset it to
 * 1, and onLoadMore increments it. showUnreadMessages uses pageNum to decide whether to replace or
 * append rows and whether more pages remain. Tapping a row opens GroupConversationListActivity
 * with that row's MessageList, and the send button opens SelectPatActivity.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.MessageCountView;
import com.dortano.yn.di.component.DaggerMassSendPatComponent;
import com.dortano.yn.mvp.model.entity.MessageList;
import com.dortano.yn.mvp.model.entity.MessageListResponse;
import com.dortano.yn.mvp.presenter.MassSendPatPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MassSendPatActivity extends BaseActivity<MassSendPatPresenter> implements MessageCountView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    SmartRefreshLayout refreshLayout;
    @BindView(2131297814)
    TextView tvMassSend;
    /**
     * Starts at 0, but every request path sets it or passes 1 for the first page before loading.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    private BaseQuickAdapter adapter;

    /**
     * The adapter is built on this same list object, so clearing or adding here changes what it
     * shows once notifyDataSetChanged runs.
     */
    private List<MessageList> messageList = new ArrayList<>();

    /**
     * position indexes messageList directly, which matches the rows because the adapter wraps this
     * same list. The MessageList item goes into the intent as an extra.
     */
    private void openGroupConversation(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GroupConversationListActivity.class);

        intent.putExtra("MESSAGE_ID", messageList.get(position));
        launchActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492954;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("群发消息");
        adapter = new BaseQuickAdapter<MessageList, BaseViewHolder>(2131493200, messageList) {
            @Override
            protected void convert(BaseViewHolder helper, MessageList item) {
                helper
                        .setText(2131297136, item.getPatientNames())
                        .setText(butterknife.R.id.time, item.getMsgTime());
                // customSubType selects the preview text. Type 1 shows the message content and 5
                // and 6 show fixed labels. Any other value, including an unknown one, falls back
                // to the image label.
                if (item.getCustomSubType() == 1) {
                    helper.setText(com.mobile.auth.R.id.message, item.getMsgContent());
                } else if (item.getCustomSubType() == 5) {
                    helper.setText(com.mobile.auth.R.id.message, "【资讯文章】");
                } else if (item.getCustomSubType() == 6) {
                    helper.setText(com.mobile.auth.R.id.message, "【问卷调查】");
                } else {
                    helper.setText(com.mobile.auth.R.id.message, "【图片】");
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Inflated against the RecyclerView's parent for layout params but not attached. The
        // adapter shows it itself whenever the list is empty.
        View noDataView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ImageView noDataImg = noDataView.findViewById(2131296741);
        noDataImg.setImageResource(2131624164);
        adapter.setEmptyView(noDataView);
        adapter.setOnItemClickListener((adapter, view, position) -> openGroupConversation(adapter, view, position));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // The first load passes true as the third argument, while resume, refresh and load-more
        // all pass false.
        pageNum = 1;
        mPresenter.loadMessageList(pageSize, 1, true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMassSendPatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showUnreadMessages(MessageListResponse result) {
        // Both indicators are stopped first, so the spinners end even when the response has no
        // records and the method returns early.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (result.getData().getRecords() == null) {
            return;
        }
        // On page 1 the list is replaced, and a total of 0 or 1 pages marks that nothing more can
        // load. On later pages, with 3 pages in total, page 2 keeps load-more enabled and page 3
        // ends it.
        if (pageNum == 1) {
            messageList.clear();
            if (result.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum < result.getData().getPages()) {

                refreshLayout.setEnableLoadMore(true);
            } else {

                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Rows are appended after the clear above, so page 1 replaces the list and later pages
        // extend it.
        messageList.addAll(result.getData().getRecords());
        adapter.notifyDataSetChanged();
    }


    @OnClick(2131297814)
    public void onClick(View view) {
        // Only the send button is wired to this handler, so the id check matches it alone.
        if (view.getId() == 2131297814) {
            Intent intent = new Intent(this, SelectPatActivity.class);
            launchActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        // Every return to this screen, for example from SelectPatActivity, reloads the first page
        // and resets paging.
        mPresenter.loadMessageList(pageSize, 1, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter advances before the request, so showUnreadMessages sees the number of the
        // page it is receiving and can compare it with the page total.
        pageNum++;
        mPresenter.loadMessageList(pageSize, pageNum, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.loadMessageList(pageSize, 1, false);
    }
}
