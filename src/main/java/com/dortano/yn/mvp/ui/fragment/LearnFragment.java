/*
 * Drives a learning home screen with a pull-to-refresh container, an image banner, a fixed grid of
 * eight shortcuts and a sectioned article list. r3 builds the views and adapters and then calls
 * loadData, which makes one call on e for banners and one for each section type. The LearnView
 * callbacks end the refresh and write their results into bannerList or entityList. entityList is
 * shared with LearnSectionAdapter, and updateSection edits it in place before notifying.
 * Shortcuts, "more" buttons, the search button, banners and article taps all end in
 * LearnWebActivity, given a "path" or "url" extra.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.g_2;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortano.yn.di.component.LearnComponent;
import com.dortano.yn.di.module.LearnModule;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.view.LearnView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HomeFunctionInfo;
import com.dortano.yn.mvp.model.entity.LearnArticlesPageResponse;
import com.dortano.yn.mvp.model.entity.LearnBanner;
import com.dortano.yn.mvp.model.entity.LearnEntity;
import com.dortano.yn.mvp.model.entity.PubLearnCenterArticleResp;
import com.dortano.yn.mvp.presenter.LearnPresenter;
import com.dortano.yn.mvp.ui.activity.LearnWebActivity;
import com.dortano.yn.mvp.ui.adapter.LearnSectionAdapter;
import com.tencent.qcloud.tim.uikit.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LearnFragment extends g_2<LearnPresenter> implements LearnView, LearnSectionAdapter.ArticleClickListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;//下拉刷新控件
    @BindView(R.id.banner)
    Banner banner;//广告轮播条
    @BindView(R.id.functions_rv)
    RecyclerView functionsRv;//功能列表
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//文章分类列表

    private BaseQuickAdapter functionsAdapter;//功能adapter
    private RequestOptions imageOptions;//图片显示设置
    private LearnSectionAdapter sectionAdapter;//文章分类adapter
    private List<LearnBanner> bannerList = new ArrayList<>();//轮播条数据
    private boolean dataLoaded = true;//标记是否需要重新加载数据
    private List<HomeFunctionInfo> functionList = new ArrayList<>();//功能列表数据
    /**
     * Holds header and content rows in display order; sectionAdapter is built from it, and
     * updateSection edits it before each notify.
     */
    private List<MultiItemEntity> entityList = new ArrayList<>();//文章分类数据

    @Override
    public View o1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493150, container, false);
    }

    @Override
    public void h1(AppComponent appComponent) {
        // Builds LearnComponent around a LearnModule wrapping this view and injects into this
        // fragment.
        LearnComponent.builder()
                .appComponent(appComponent)
                .learnModule(new LearnModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void J0(Bundle savedInstanceState) {
        // initImageOptions reads the screen size through getActivity, so the activity must be
        // attached at this point.
        initImageOptions();
    }

    @Override
    protected void r3() {
        // Views and adapters must exist before loadData, because the callbacks write into banner
        // and sectionAdapter.
        initViews();
        loadData();
    }

    /**
     * 广告条点击事件
     *
     * @param item 轮播条的 Data 类
     */
    private void openBanner(LearnBanner item) {
        // An exception raised while reading the path, such as one shorter than four characters, is
        // caught and printed instead of escaping the click.
        try {
            //判断是否是网页链接
            if ("http".equals(item.getPath().substring(0, 4))) {
                if (item.getPath() != null) {
                    Intent intent = new Intent(getActivity(), LearnWebActivity.class);
                    intent.putExtra("url", item.getPath());
                    startActivity(intent);
                }
            } else if ("/".equals(item.getPath().substring(0, 1))) {
                //判断是否是 App 的原生界面链接

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 增加基本类型数据
     */
    private void addLearnEntities() {
        // Adds header rows (item type 0) for types 1, 2, 6, 3 and 4, the same order as the
        // shortcut grid; updateSection later finds each by type and inserts its content after it.
        int rawType = 1;
        entityList.add(new LearnEntity(0, "医学课程", rawType));
        rawType = 2;
        entityList.add(new LearnEntity(0, "临床知识", rawType));
        rawType = 6;
        entityList.add(new LearnEntity(0, "患者教育", rawType));
        rawType = 3;
        entityList.add(new LearnEntity(0, "行业资讯", rawType));
        rawType = 4;
        entityList.add(new LearnEntity(0, "文献库", rawType));
    }

    private void initViews() {
        // Only pull-down refresh is used, and it simply reruns loadData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> onRefreshRequested(layout));
        //功能列表
        loadFunctions();
        // Four columns, so the eight fixed shortcuts fill two rows.
        functionsRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        functionsAdapter = new BaseQuickAdapter<HomeFunctionInfo, BaseViewHolder>(2131493255, functionList) {
            @Override
            protected void convert(BaseViewHolder helper, HomeFunctionInfo info) {
                helper.setText(R.id.title, info.getName());
                helper.setTextColor(R.id.title, LearnFragment.this.getResources().getColor(R.color.color_48505D));
                helper.setImageResource(2131296882, info.getDrawableRes());
                helper.setVisible(2131297564, false);
                helper.addOnClickListener(2131297493);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {

            }
        };
        functionsRv.setAdapter(functionsAdapter);
        // position indexes functionList, which loadFunctions fills in grid order.
        functionsAdapter.setOnItemChildClickListener((adapter, view, position) -> onFunctionClick(adapter, view, position));
        //分类列表
        addLearnEntities();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        sectionAdapter = new LearnSectionAdapter(entityList);
        recyclerView.setAdapter(sectionAdapter);
        // Only header "more" buttons arrive here; course taps come through setListener, and other
        // articles are opened by the adapter itself.
        sectionAdapter.setOnItemChildClickListener((adapter1, view, position) -> onSectionChildClick((BaseQuickAdapter) adapter1, view, position));
        sectionAdapter.setListener(this);
    }

    private void onRefreshRequested(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        loadData();
    }

    private void onFunctionClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFunctionInfo functionInfo = functionList.get(position);
        openCategory(functionInfo.getType());
    }

    private void onSectionChildClick(BaseQuickAdapter adapter, View view, int position) {
        //如果是“更多”按钮，则同样打开对应页面，跟点击功能键一样
        if (view.getId() == R.id.more) {
            // The more view exists only on header rows, so the row at this entityList position is
            // a header and the cast holds.
            LearnEntity item = (LearnEntity) entityList.get(position);
            openCategory(item.getType());
        }
    }

    /**
     * 功能列表数据加载
     */
    private void loadFunctions() {
        // Clearing first stops repeated calls from duplicating entries; during initViews the
        // adapter is still null, so no notify is sent.
        functionList.clear();
        //以下是固定的功能列表
        functionList.add(new HomeFunctionInfo("医学课程", 1, 2131624038));
        functionList.add(new HomeFunctionInfo("临床知识", 2, 2131624031));
        functionList.add(new HomeFunctionInfo("患者教育", 6, 2131624033));
        functionList.add(new HomeFunctionInfo("行业资讯", 3, 2131624034));
        functionList.add(new HomeFunctionInfo("文献库", 4, 2131624036));
        functionList.add(new HomeFunctionInfo("浏览记录", 7, 2131624037));
        functionList.add(new HomeFunctionInfo("我的收藏", 8, 2131624035));
        functionList.add(new HomeFunctionInfo("我的下载", 9, 2131624186));
        if (null != functionsAdapter) {
            functionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // Nothing sets dataLoaded back to true, so once any callback has run, every later C2 call
        // reloads.
        dataLoaded = false;
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void loadData() {
        // Six calls on e: banners, the "6" list and types 1 through 4, which cover every header
        // added by addLearnEntities.
        e.loadBanners();
        e.loadArticles("6");
        e.loadArticleDetail(1);
        e.loadArticleDetail(2);
        e.loadArticleDetail(3);
        e.loadArticleDetail(4);
    }

    @Override
    public void onBannersLoaded(List<LearnBanner> banners) {
        // Each callback ends the refresh, so the indicator stops at whichever response comes
        // first.
        finishRefresh();
        // Old banners are dropped even when banners is null; in that case no new adapter is set.
        bannerList.clear();
        if (null != banners) {
            bannerList.addAll(banners);
            //banner 初始化
            banner.setAdapter(new BannerImageAdapter<LearnBanner>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, LearnBanner data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);//拉伸图片, 充满宽度
                    o.f().w(holder.itemView, data.getUrl(), imageOptions, holder.imageView);
                    holder.itemView.setOnClickListener(v -> onBannerClick(data, v));
                }

                private void onBannerClick(LearnBanner item, View v) {
                    openBanner(item);
                }
            }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
            banner.setIntercept(false);//设置是否拦截banner父viewpager滑动事件，true表示拦截
        }
    }

    @Override
    public void onEducationArticlesLoaded(LearnArticlesPageResponse patientInfoResponseData) {
        finishRefresh();
        // Type 6 is fixed here because this callback carries no type.
        updateSection(patientInfoResponseData, 6);
    }

    @Override
    public void onArticlesLoaded(LearnArticlesPageResponse patientInfoResponseData, Integer type) {
        finishRefresh();
        updateSection(patientInfoResponseData, type);
    }

    @Override
    public void onGetFailed(String msg) {
        // A failure still ends the refresh so the pull indicator does not stay open.
        showMessage(msg);
        finishRefresh();
    }

    @Override
    public void showMessage(String msg) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(msg);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 更新其中一项文章分类列表显示
     *
     * @param data 数据
     * @param type 文章分类
     */
    private void updateSection(LearnArticlesPageResponse data, Integer type) {
        //查找文章分类标志在列表中的位置
        int pos = 0;
        // pos stays 0 when no header matches, so the content is then inserted at index 1.
        for (int i = 0; i < entityList.size(); i++) {
            LearnEntity item = (LearnEntity) entityList.get(i);
            if (item.getItemType() == 0 && Objects.equals(item.getType(), type)) {
                pos = i;
                break;
            }
        }

        //移除该类型的所有数据
        entityList.removeIf(item -> item.getItemType() == 1 && Objects.equals(((LearnEntity) item).getType(), type));
        //更新数据
        entityList.add(pos + 1, new LearnEntity(1, type, data.getData().getRecords()));
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * 打开功能页面
     *
     * @param category 数字代表的分类参数
     */
    private void openCategory(int category) {
        // Unknown categories leave the path empty and the page is still opened.
        String resTypePath = "";
        switch (category) {
            case 1:
                resTypePath = "course";//课程
                break;
            case 2:
                resTypePath = "news/knowledge";//临床知识
                break;
            case 3:
                resTypePath = "news/information";//行业资讯
                break;
            case 4:
                resTypePath = "news/document";//文献
                break;
            case 6:
                resTypePath = "news/education";//患者教育
                break;
            case 7:
                resTypePath = "browsing/index";//浏览记录
                break;
            case 8:
                resTypePath = "collection/index";//收藏
                break;
            case 9:
                resTypePath = "download/index";//下载
                break;
            default:
                break;
        }
        Intent intent = new Intent(getActivity(), LearnWebActivity.class);
        intent.putExtra("path", resTypePath);
        launchActivity(intent);
    }

    /**
     * 初始化图片显示设置
     */
    private void initImageOptions() {
        // Loaded images are sized to the full screen width and height, with one drawable serving
        // as both placeholder and error image.
        imageOptions = new RequestOptions()
                .placeholder(2131623975)
                .error(2131623975)
                .override(ArmsUtils.getScreenWidth(getActivity()), ArmsUtils.getScreenHeidth(getActivity()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void C2() {
        super.C2();
        // Reloads only after a callback has cleared dataLoaded; before the first callback the
        // initial load from r3 is left to finish.
        if (!dataLoaded) {
            loadData();
        }
    }

    @OnClick({R.id.search_btn})
    public void onClick(View view) {
        // A click is dropped when MethodFlagCache reports its view id as enabled.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.search_btn:
                Intent intent = new Intent(getActivity(), LearnWebActivity.class);
                intent.putExtra("path", "search");
                launchActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onArticleClick(String path, String id) {
        // Passes the id first and the path second, the reverse of this method's parameters.
        e.loadPubArticles(id, path);
    }

    /**
     * 打开文章详情页面
     *
     * @param data     数据回调
     * @param category 页面路径
     */
    @Override
    public void onPubArticlesLoaded(BaseResponse<List<PubLearnCenterArticleResp>> data, String category) {
        // A null response or an empty list leaves the screen unchanged.
        if (null == data || data.getData().isEmpty()) {
            return;
        }
        //1.如果有上次浏览的课时，则进入上次浏览的课时;
        boolean isHistory = TextUtils.isEmpty(data.getData().get(0).getCurrentClass());

        PubLearnCenterArticleResp resData = data.getData().get(0);
        // Only the first record counts; isHistory is true when currentClass is empty. With
        // category "course", an empty currentClass and id "3" the path is "course/3"; with
        // currentClass "9" it is "course/9".
        String categoryId = isHistory ? resData.getId() : resData.getCurrentClass();
        Intent intent = new Intent(getActivity(), LearnWebActivity.class);
        intent.putExtra("path", category + "/" + categoryId);
        startActivity(intent);
    }

}
