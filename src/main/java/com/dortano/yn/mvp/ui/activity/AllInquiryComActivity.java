/*
 * Shows four tabs of AllInquiryItemFragment lists in a swipeable pager under a single toolbar
 * title, with no mode switching. inquiryType stays -1, so every fragment is built with that mode
 * and the type codes getInquiryTypes returns for its tab. initData fills the fragment list,
 * installs the adapter that serves pages from it, and links the tab bar to the pager, in that
 * order.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.di.component.DaggerAllInquiryComComponent;
import com.dortano.yn.contract.mvp.AllInquiryComView;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.presenter.AllInquiryComPresenter;
import com.dortano.yn.mvp.ui.fragment.AllInquiryItemFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AllInquiryComActivity extends com.jess.arms.base.BaseActivity<AllInquiryComPresenter> implements AllInquiryComView {

    private String[] titles = {"全部", "图文复诊", "视频复诊", "图文咨询"};
    private String[] titlesCopy = titles.clone();
    private String[] emptyTitles = {"", "", "", ""};

    /**
     * Filled by initData; the adapter returns entries by position, so index i is tab i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private AllInquiryComPagerAdapter pagerAdapter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    TouchScrollControllViewPager viewPager;

    /**
     * Never reassigned in this class, so every fragment receives -1 as its mode.
     */
    private int inquiryType = -1;





    /**
     * Builds the Dagger component with this activity as the view, then injects its dependencies.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAllInquiryComComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }




    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id rather than inflating the layout here.
        return R.layout.activity_all_inquiry_com;
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.consultation_record));
        // Cleared first so a repeated call does not append a second set of four fragments.
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            // 传递当前页面对应的查询类型列表
            fragments.add(AllInquiryItemFragment.newInstance(i, inquiryType, getInquiryTypes(i)));
        }

        pagerAdapter = new AllInquiryComPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(true);
        // With four pages, a limit of 4 keeps every page attached once created.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only moves the pager; this screen keeps no record of the chosen tab.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // SlidingTabLayout expects one label per adapter page, here four, when given an explicit
        // title array.
        tabLayout.setViewPager(viewPager, titles);
    }


    /**
     * Serves pages and labels straight from the fragments and titles arrays, so both must have the
     * same length.
     */
    private class AllInquiryComPagerAdapter extends FragmentPagerAdapter {

        public AllInquiryComPagerAdapter(FragmentManager fm) {
            super(fm);
        }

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
            return titles[position];
        }

    }

    /**
     * Maps a tab index to the codes its fragment queries: tab 0 gets 2, 3 and 4, tabs 1, 2 and 3
     * get 2, 3 and 4 respectively, and any other index gets an empty list.
     */
    public List<Integer> getInquiryTypes(int position) {
        List<Integer> types = new ArrayList<>();
        if (position == 0) {
            types.add(2);
            types.add(3);
            types.add(4);
        }else if(position == 1){
            types.add(2);
        }else if(position == 2){
            types.add(3);
        }else if(position == 3){
            types.add(4);
        }
        return types;
    }

    @Subscriber
    public void getMsg(final EventMessage msg) {

    }

    @Override
    public void hideLoading() {
        z4();
    }
}
