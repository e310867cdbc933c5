/*
 * Shows four tabs of AllInquiryItemFragment lists in a swipeable pager, under three toolbar titles
 * that switch a shared mode value, inquiryType. initViews reads the starting mode from the
 * INQUIRY_TYPE intent extra, builds one fragment per tab with that mode and the type codes from
 * getInquiryTypes, and links the pager to the tab bar. A title click sets inquiryType to 1, 2 or
 * -1, re-links the tab labels, pushes the mode to every fragment through onTypeChanged and
 * recolors the titles. Fragments reload through onRefresh(null) on every resume and, except in
 * mode -1, on an event tagged 6001.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.di.component.DaggerAllInquiryComponent;
import com.dortano.yn.contract.ConsultView;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.presenter.AllInquiryPresenter;
import com.dortano.yn.mvp.ui.fragment.AllInquiryItemFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AllInquiryActivity extends com.jess.arms.base.BaseActivity<AllInquiryPresenter> implements ConsultView {

    /**
     * The label count sets how many fragments initViews creates, and getPageTitle indexes into
     * this array.
     */
    private String[] titles = {"全部", "图文复诊", "视频复诊", "图文咨询"};
    private String[] titlesCopy = titles.clone();
    private String[] emptyTitles = {"", "", "", ""};

    /**
     * One fragment per tab, index matching tab position; instantiateItem overwrites entries with
     * the instances actually attached.
     */
    private ArrayList<AllInquiryItemFragment> fragments = new ArrayList<>();
    private AllInquiryPagerAdapter pagerAdapter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title_one)
    TextView toolbarTitleOne;
    @BindView(R.id.toolbar_title_two)
    TextView toolbarTitleTwo;
    @BindView(R.id.toolbar_title_three)
    TextView toolbarTitleThree;
    @BindView(R.id.ll_double_title)
    LinearLayout llDoubleTitle;
    // 顶部标题选中项：1 第一项，2 第二项，-1 第三项
    private int inquiryType = 1;
    /**
     * Tracks the tab last chosen through the tab bar. A swipe does not pass through the tab
     * listener.
     */
    private int currentPosition = 0;





    /**
     * Builds the Dagger component with this activity as the view, then injects its dependencies.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAllInquiryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }




    /**
     * Returns the layout resource id rather than inflating the layout here.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_all_inquiry1;
    }


    /**
     * Each fragment's onRefresh is called with null on every resume, so all tabs, not only the visible
     * one, are refreshed when the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ( fragments != null && fragments.size() != 0) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onRefresh(null);
            }
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }



    private void initViews() {
        // Falls back to 1, the first title, when the extra is absent.
        inquiryType = getIntent().getIntExtra("INQUIRY_TYPE", 1);
        // A value other than 1, 2 or -1 leaves all three titles at their layout colors, because
        // updateTitleColors has no default branch.
        updateTitleColors();
        // Hides the single title and shows the three-title row instead.
        toolbarTitle.setVisibility(View.GONE);
        llDoubleTitle.setVisibility(View.VISIBLE);
        toolbarTitleOne.setText(getResources().getString(R.string.title_billingDetails));
        toolbarTitleTwo.setText(getResources().getString(R.string.title_complaint));
        toolbarTitleThree.setText(getResources().getString(R.string.consultation_record));

        // Cleared first so a repeated call does not append a second set of four fragments.
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            // 传递当前页面对应的查询类型列表
            fragments.add(AllInquiryItemFragment.newInstance(i, inquiryType, getInquiryTypes(i)));
        }

        // The adapter reads straight from the fragments list, so the list must be filled before
        // setAdapter.
        pagerAdapter = new AllInquiryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(true);
        // With four pages, a limit of 4 keeps every page attached once created, so the loops over
        // all fragments reach live views.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                // currentPosition changes only here; a swipe moves the pager without updating it.
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // SlidingTabLayout expects one label per adapter page, here four, when given an explicit
        // title array.
        tabLayout.setViewPager(viewPager, titles);
    }


    private class AllInquiryPagerAdapter extends FragmentPagerAdapter {

        public AllInquiryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When the FragmentManager already holds a fragment for this position, for example
            // after the activity is recreated, super returns it instead of calling getItem;
            // writing it back keeps fragments pointing at the attached instances.
            AllInquiryItemFragment fragment = (AllInquiryItemFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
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

    /**
     * Sends the current inquiryType to every fragment, visible or not, so all tabs take the new
     * mode together.
     */
    public void updateFragmentsType() {
        if ( fragments == null || fragments.size() == 0) return;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onTypeChanged(inquiryType);
        }
    }

    /**
     * Rebuilds the same four labels and re-links the tab bar to the pager, which redraws the tabs.
     */
    public void refreshTabTitles() {
        titles =  new String[]{"全部", "图文复诊", "视频复诊", "图文咨询"};
        tabLayout.setViewPager(viewPager, titles);
    }
    /**
     * Highlights the title for the current mode with color_0073CF and sets the other two to
     * color_17222D; for example, -1 highlights the third title.
     */
    public  void  updateTitleColors(){
        if(inquiryType==1){
            toolbarTitleOne.setTextColor(getResources().getColor(R.color.color_0073CF));
            toolbarTitleTwo.setTextColor(getResources().getColor(R.color.color_17222D));
            toolbarTitleThree.setTextColor(getResources().getColor(R.color.color_17222D));
        }else if(inquiryType==2){
            toolbarTitleOne.setTextColor(getResources().getColor(R.color.color_17222D));
            toolbarTitleTwo.setTextColor(getResources().getColor(R.color.color_0073CF));
            toolbarTitleThree.setTextColor(getResources().getColor(R.color.color_17222D));
        }else if(inquiryType==-1){
            toolbarTitleOne.setTextColor(getResources().getColor(R.color.color_17222D));
            toolbarTitleTwo.setTextColor(getResources().getColor(R.color.color_17222D));
            toolbarTitleThree.setTextColor(getResources().getColor(R.color.color_0073CF));
        }
    }
    @Subscriber
    public void getMsg(final EventMessage msg) {
        // Code 6001 refreshes only the tab the pager is showing, and only when the third
        // title is not selected.
        if (inquiryType != -1 && msg.getTag() == 6001) {
            // Uses the pager's current item rather than currentPosition, so a page reached by
            // swiping is the one refreshed.
            fragments.get(viewPager.getCurrentItem()).onRefresh(null);
        }
    }

    /**
     * The three title cases run the same sequence with a different mode; clicking the already
     * selected title repeats it, including the fragment update.
     */
    @OnClick({R.id.toolbar_title_one, R.id.toolbar_title_two, R.id.toolbar_title_three, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title_one:
                inquiryType = 1;
                refreshTabTitles();
                updateFragmentsType();
                updateTitleColors();
                break;
            case R.id.toolbar_title_two:
                inquiryType = 2;
                refreshTabTitles();
                updateFragmentsType();
                updateTitleColors();
                break;
            case R.id.toolbar_title_three:
                inquiryType = -1;
                refreshTabTitles();
                updateFragmentsType();
                updateTitleColors();
                break;
            case R.id.toolbar_back:

                break;
        }
    }


    @Override
    public void hideLoading() {
        z4();
    }
}
