/*
 * Shows abnormal glucose records as two tabs, each an AbnormalBloodFragment created with type "2"
 * or "3", paged by a view pager under a sliding tab layout. initData calls setupViews, which
 * builds the fragment list, the adapter and the listeners. One filter value, filterType, is shared
 * by both tabs. The toolbar's right-hand text opens a CGMExceptionDialog that updates the filter
 * and applies it to the visible fragment, and selecting a tab reapplies it to the newly shown
 * fragment. currentIndex decides which fragment receives the filter.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.view.AbnomalGlucoseView;
import com.dortano.yn.di.component.DaggerAbnomalGlucoseComponent;
import com.dortano.yn.di.module.AbnormalGlucoseModule;
import com.dortano.yn.mvp.presenter.AbnomalGlucosePresenter;
import com.dortano.yn.mvp.ui.fragment.AbnormalBloodFragment;
import com.dortano.yn.mvp.ui.widget.CGMExceptionDialog;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class AbnomalGlucoseActivity extends BaseActivity<AbnomalGlucosePresenter> implements AbnomalGlucoseView {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    TouchScrollControllViewPager viewPager;
    private GlucoseTabAdapter tabAdapter;
    /**
     * The initial value 1 is what the dialog receives before the user has picked anything;
     * onTabSelect pushes the stored value into whichever tab becomes current.
     */
    private Integer filterType = 1;//切换时记住上次筛选结果
    private String[] tabTitles = {"高血糖", "低血糖"};
    /**
     * Index 0 is the first tab and index 1 the second, matching tabTitles; instantiateItem may
     * swap an entry for the instance the FragmentManager returns.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set only by onTabSelect, so the filter dialog targets the tab last tapped; 0 matches the
     * pager's initial page.
     */
    private int currentIndex = 0;

    private void setupViews() {
        titleTv.setText("异常血糖");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("筛选");
        tvRight.setTextColor(getResources().getColor(2131099883));
        // Cleared first so that running setupViews again does not leave more fragments than there
        // are tab titles, which getPageTitle would index past.
        fragments.clear();
        fragments.add(AbnormalBloodFragment.newInstance("2"));
        fragments.add(AbnormalBloodFragment.newInstance("3"));
        tabAdapter = new GlucoseTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabAdapter);
        viewPager.setSlide(false);
        // A limit of 2 covers both pages, so neither is destroyed while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(currentIndex);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result for this view's id makes the click do nothing.
                if (MethodFlagCache.isEnabled(v.getId())) {
                    return;
                }
                // The dialog opens on the current filterType. Its callback stores the chosen value
                // and applies it only to the fragment at currentIndex; the other tab picks it up
                // when it is selected.
                new CGMExceptionDialog(AbnomalGlucoseActivity.this, integer -> {
                    filterType = integer;
                    ((AbnormalBloodFragment) fragments.get(currentIndex)).setFilter(integer);
                }, filterType).show();
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // currentIndex is updated before the cast, so the filter goes to the fragment just
                // selected. For example, tapping the second tab sets index 1 and calls
                // setFilter(filterType) on the type "3" fragment.
                viewPager.setCurrentItem(i);
                currentIndex = i;
                ((AbnormalBloodFragment) fragments.get(currentIndex)).setFilter(filterType);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // Called last, after the adapter is attached, so the tab layout binds to a pager that
        // already holds both pages; the two titles line up with the two fragments.
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
          setupViews();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492892;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAbnomalGlucoseComponent.builder().appComponent(appComponent).abnomalGlucoseModule(new AbnormalGlucoseModule(this)).build().inject(this);
    }

    private class GlucoseTabAdapter extends FragmentPagerAdapter {


        public GlucoseTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prepared instance. FragmentPagerAdapter only calls this when the
            // FragmentManager has no fragment for the position yet.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment the FragmentManager restored instead of the one from
            // getItem. Storing it back keeps fragments pointing at the shown instance, so later
            // setFilter calls reach the visible page.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
