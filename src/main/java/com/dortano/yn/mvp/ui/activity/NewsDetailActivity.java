/*
 * Shows one news item and lets the user toggle its collect state. initData reads the id, wires the
 * collect button, then asks the presenter for the detail and to like the item, in that order. The
 * detail arrives through showNewsRecord. Collect results arrive through the two show callbacks,
 * both of which go through showCollected, so the flag and the label always change together. The
 * flag starts false, and the label keeps the layout's text until a result arrives.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.contract.NewsCollectView;
import com.dortano.yn.di.component.DaggerNewsDetailComponent;
import com.dortano.yn.di.module.NewsDetailModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.presenter.NewsDetailPresenter;

/**
 * 资讯详情: the news item of extra "newId" (from the home screen, the news list and the education
 * tabs), with its collect state. Written from NewsDetailPresenter and NewsCollectView.
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsCollectView {
    TextView titleTv;
    TextView newsTitleTv;
    TextView newsTimeTv;
    ImageView newsImage;
    TextView collectTv;
    private String newId;
    /**
     * Decides which presenter call the button makes; it changes only through showCollected.
     */
    private boolean collected;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsDetailComponent.builder().appComponent(appComponent)
                .newsDetailModule(new NewsDetailModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        newId = getIntent().getStringExtra("newId");
        titleTv = findViewById(com.tencent.qcloud.tim.uikit.R.id.toolbar_title);
        newsTitleTv = findViewById(R.id.tv_news_title);
        newsTimeTv = findViewById(R.id.tv_news_time);
        newsImage = findViewById(R.id.iv_news);
        collectTv = findViewById(R.id.tv_collect);
        titleTv.setText("资讯详情");
        // The presenter's collectNews goes to pubNews/disCollect and its cancelCollectNews to
        // pubNews/collect, so each is used for what it sends.
        collectTv.setOnClickListener(v -> {
            // The branch follows collected as last set by showCollected; tapping again before a
            // response arrives repeats the same call.
            if (collected) {
                mPresenter.collectNews(newId);
            } else {
                mPresenter.cancelCollectNews(newId);
            }
        });
        mPresenter.loadNewsDetail(newId);
        mPresenter.likeNews(newId);
    }

    /** A collect or un-collect was accepted: the state flips. */
    @Override
    public void showCollectResult(BaseResponse<Boolean> booleanBaseResponse) {
        // The response body is not read; a collected item becomes uncollected and the reverse.
        showCollected(!collected);
    }

    /** The collect state the server holds for this item. */
    @Override
    public void showCancelCollectResult(BaseResponse<Boolean> booleanBaseResponse) {
        // Only a data value of Boolean.TRUE marks the item collected; false and null both clear
        // it.
        showCollected(Boolean.TRUE.equals(booleanBaseResponse.getData()));
    }

    private void showCollected(boolean collected) {
        this.collected = collected;
        collectTv.setText(collected ? "已收藏" : "收藏");
    }

    @Override
    public void showNewsRecord(BaseResponse<HomeNewsResponse.Record> response) {
        HomeNewsResponse.Record record = response.getData();
        // A response without data leaves every view as it was.
        if (record == null) {
            return;
        }
        // A null or empty title shows "--" and an empty time shows nothing; the image is loaded
        // only when its string is non-empty, otherwise the layout's image stays.
        newsTitleTv.setText(TextUtils.isEmpty(record.getTitle()) ? "--" : record.getTitle());
        newsTimeTv.setText(TextUtils.isEmpty(record.getPublicTime()) ? "" : record.getPublicTime());
        if (!TextUtils.isEmpty(record.getImages())) {
            Glide.with(this).load(record.getImages()).into(newsImage);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
