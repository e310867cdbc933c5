/*
 * Shows abnormal blood pressure records as two tabs backed by AbnormalBloodPressureFragment
 * instances created with type "2" and "3", with a sliding tab layout driving a view pager.
 * setupViews, run from initData, builds the fragments and adapter and wires two listeners that
 * share filterType and currentIndex. The right-hand toolbar text opens a CGMExceptionDialog whose
 * result is saved and applied to the current tab, and each tab selection applies the saved value
 * to the tab just chosen.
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
import com.dortano.yn.contract.view.AbnormalBPView;
import com.dortano.yn.di.component.DaggerAbnormalBPComponent;
import com.dortano.yn.di.module.AbnormalBPModule;
import com.dortano.yn.mvp.presenter.AbnormalBPPresenter;
import com.dortano.yn.mvp.ui.fragment.AbnormalBloodPressureFragment;
import com.dortano.yn.mvp.ui.widget.CGMExceptionDialog;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class AbnormalBPActivity extends BaseActivity<AbnormalBPPresenter> implements AbnormalBPView {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    TouchScrollControllViewPager viewPager;
    private BPTabAdapter tabAdapter;
    /**
     * There are two titles for two fragments; getPageTitle indexes this array by pager position,
     * so both must stay the same length.
     */
    private String[] tabTitles = {"高血压", "低血压"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    /**
     * Shared by both tabs; 1 is what the first dialog shows before any choice is made.
     */
    private Integer filterType = 1;
    private void setupViews() {
        titleTv.setText("异常血压");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("筛选");
        tvRight.setTextColor(getResources().getColor(2131099883));
        // Clearing avoids a third or fourth fragment if setupViews runs again, which would outgrow
        // tabTitles.
        fragments.clear();
        fragments.add(AbnormalBloodPressureFragment.newInstance("2"));
        fragments.add(AbnormalBloodPressureFragment.newInstance("3"));
        tabAdapter = new BPTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabAdapter);
        viewPager.setSlide(false);
        // Covers both pages, so the tab that is not shown stays alive between switches.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(currentIndex);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without opening a dialog when the cache reports true for this view's id.
                if (MethodFlagCache.isEnabled(v.getId())) {
                    return;
                }
                // Only the fragment at currentIndex is refiltered here; the other tab receives the
                // new filterType when it is selected.
                new CGMExceptionDialog(AbnormalBPActivity.this, integer -> {
                    filterType=integer;
                    ((AbnormalBloodPressureFragment) fragments.get(currentIndex)).setFilter(integer);
                }, filterType).show();
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
                // Updated before the cast so the saved filter lands on the new tab; selecting
                // index 0 refilters the type "2" fragment.
                currentIndex = i;
                ((AbnormalBloodPressureFragment) fragments.get(currentIndex)).setFilter(filterType);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // Attached after setAdapter so the tab strip has a pager with both pages to bind to.
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
         setupViews();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492893;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAbnormalBPComponent.builder().appComponent(appComponent).abnormalBPModule(new AbnormalBPModule(this)).build().inject(this);
    }

    private class BPTabAdapter extends FragmentPagerAdapter {


        public BPTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Replaces the list entry with whatever the FragmentManager hands back, which after a
            // restore can differ from the getItem instance. Later setFilter calls then reach the
            // visible fragment.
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
