/*
 * Shows a score total above three tabbed pages, with a withdraw button. initData wires the views
 * and builds the three fragments in the same order as tabTitles. It then hands them to a
 * ViewPager, which the SlidingTabLayout follows. The total shown changes only when the tab pages
 * call setScoreTotal. The withdraw button reads that label's text at the moment of the click and
 * passes it on.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.contract.ViewMarkerC;
import com.dortano.yn.di.component.DaggerMyScoresComponent;
import com.dortano.yn.di.module.MyScoresModule;
import com.dortano.yn.mvp.presenter.MyScoresPresenter;
import com.dortano.yn.mvp.ui.fragment.ScoreToRecordFragment;
import com.dortano.yn.mvp.ui.fragment.ScoreTypeFragment;
import com.dortano.yn.mvp.ui.fragment.ScoreWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分: the score total its tabs report (setScoreTotal), the credited scores, the scores still to
 * be credited and the withdrawals, and the way to withdraw (WithDrawActivity, extra "scores").
 * Written from its callers: MeFragment and the three score fragments.
 */
public class MyScoresActivity extends BaseActivity<MyScoresPresenter> implements ViewMarkerC {
    TextView titleTv;
    TextView scoreTotalTv;
    /**
     * Index i of this array titles the page at index i of fragments, so both must keep the same
     * order and length.
     */
    private final String[] tabTitles = {"积分收入", "待入账", "提现记录"};
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyScoresComponent.builder().appComponent(appComponent)
                .myScoresModule(new MyScoresModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_scores;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv = findViewById(com.tencent.qcloud.tim.uikit.R.id.toolbar_title);
        scoreTotalTv = findViewById(R.id.tv_score_total);
        titleTv.setText("我的积分");
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> {
            Intent intent = new Intent(this, WithDrawActivity.class);
            // The extra is the label's text, not a number; before any tab has reported, it is
            // whatever text the layout gives the label.
            intent.putExtra("scores", scoreTotalTv.getText().toString());
            launchActivity(intent);
        });
        // Added in tab order: income first (created with type "1"), then pending, then
        // withdrawals.
        fragments.add(ScoreTypeFragment.newInstance("1"));
        fragments.add(ScoreToRecordFragment.newInstance());
        fragments.add(ScoreWithDrawRecordFragment.newInstance());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // A limit equal to the page count (3) keeps every tab alive after it is first created, so
        // swiping across tabs does not destroy and rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    /** Called by the tabs with the total the server sent along with their page. */
    public void setScoreTotal(String income) {
        // A null total is shown as "0", so the withdraw button then sends "0" as well.
        scoreTotalTv.setText(income == null ? "0" : income);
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
