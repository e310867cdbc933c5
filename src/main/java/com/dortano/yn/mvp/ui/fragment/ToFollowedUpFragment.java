/*
 * Builds a tab pager of follow-up lists from the rules the presenter loads. loadFollowUpRules runs
 * in initData and again on every onSupportVisible, and the presenter answers through
 * showFollowUpRules. That method rebuilds tabFragments and tabTitles, which TabPagerAdapter reads,
 * and attaches a new adapter. loadingTabs and currentTabIndex are shared by onSupportVisible,
 * onResume and the tab listener. They decide which child fragment gets onSupportVisible forwarded
 * to it, and when.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.contract.FollowUpRuleView;
import com.dortano.yn.di.component.DaggerToFollowedUpFragmentComponent;
import com.dortano.yn.di.module.ToFollowedUpModule;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;
import com.dortano.yn.mvp.presenter.ToFollowedUpPresenter;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;
import java.util.List;

public class ToFollowedUpFragment extends BaseFragment<ToFollowedUpPresenter> implements FollowUpRuleView
{
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    TouchScrollControllViewPager viewPager;

    /**
     * Replaced on each load; it must match tabFragments position by position, since the adapter
     * takes its count from tabFragments and its titles from here.
     */
    private String[] tabTitles = new String[]{"随访任务"};
    private ArrayList<com.jess.arms.base.BaseFragment> tabFragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    private boolean loadingTabs;
    /**
     * Index into tabFragments of the selected tab, used by onResume to forward visibility.
     */
    private int currentTabIndex; //当前页面

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.loadFollowUpRules();
    }

    @Override
    protected void d3() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent)
    {
        DaggerToFollowedUpFragmentComponent.builder().appComponent(appComponent).toFollowedUpModule(new ToFollowedUpModule(this)).build().inject(this);
    }


    @Override
    public void showLoading()
    {

    }

    @Override
    public void onSupportVisible()
    {
        super.onSupportVisible();
        // This flag keeps onResume from forwarding onSupportVisible to a child tab while the tab list is being
        // rebuilt by loadFollowUpRules.
        loadingTabs = true;
        // Returns to the first tab, because the reload rebuilds every tab starting at position 0.
        currentTabIndex = 0;
        tabLayout.setCurrentTab(0);
        mPresenter.loadFollowUpRules();
    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_to_followed_up, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (tabFragments != null && tabFragments.size() > 0)
        {
            if (loadingTabs)
            {
                return;
            }
            // The resume is forwarded manually to the visible tab, because the child fragments do
            // not get onSupportVisible on their own here.
            tabFragments.get(currentTabIndex).onSupportVisible();  //手动恢复
        }
    }

    @Override
    public void showFollowUpRules(List<FollowUpRuleRequest.RuleInfoListBean> ruleInfoListBeanList)
    {
        // The two fixed tabs come first, then the rule tabs in rule order; for example a type 1
        // rule with days "3" plus a type 4 rule gives "随访任务", "危急值随访", "异常待随访", "3天未测".
        List<String> titles = new ArrayList<>();
        tabFragments.clear();
        titles.add("随访任务");
        tabFragments.add(FollowUpTaskFragment.newInstance());
        titles.add("异常待随访");
        tabFragments.add(AbnormalIndicatorFragment.newInstance());
        for (FollowUpRuleRequest.RuleInfoListBean infoListBeanIterator : ruleInfoListBeanList)
        {
            // Types 1 and 2 need non-empty days, type 3 is always added, and type 4 needs at least
            // one lunch bound; any other type adds no tab.
            if (infoListBeanIterator.getRuleType() == 1 && !TextUtils.isEmpty(infoListBeanIterator.getDays()))
            {
                titles.add(infoListBeanIterator.getDays() + "天未测");
                tabFragments.add(XUnTestFragment.newInstance(infoListBeanIterator));
            }
            if (infoListBeanIterator.getRuleType() == 2 && !TextUtils.isEmpty(infoListBeanIterator.getDays()))
            {
                titles.add(infoListBeanIterator.getDays() + "天未随访");
                tabFragments.add(XUnTestFragment.newInstance(infoListBeanIterator));
            }
            if (infoListBeanIterator.getRuleType() == 3)
            {
                titles.add("连续异常");
                tabFragments.add(XUnTestFragment.newInstance(infoListBeanIterator));
            }
            if (infoListBeanIterator.getRuleType() == 4 && (!TextUtils.isEmpty(infoListBeanIterator.getBeforeLunchMin())
                    || !TextUtils.isEmpty(infoListBeanIterator.getBeforeLunchMax()) ||
                    !TextUtils.isEmpty(infoListBeanIterator.getAfterLunchMin()) || !TextUtils.isEmpty(infoListBeanIterator.getAfterLunchMax())))
            {
                // Inserted at index 1 in both lists at once, so titles and fragments stay aligned.
                titles.add(1, "危急值随访");
                tabFragments.add(1, AbnormalIndicatorFragment.newDangerInstance(true));
            }
        }
        tabTitles = titles.toArray(new String[0]);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // The limit equals the tab count, so the pager keeps every tab's page created.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabReselect(int position)
            {

            }

            @Override
            public void onTabSelect(int position)
            {
                viewPager.setCurrentItem(position);
                // Stored so that onResume later forwards to the tab the user picked.
                currentTabIndex = position;
                // Selecting a tab refreshes its fragment through onSupportVisible.
                tabFragments.get(currentTabIndex).onSupportVisible();
            }
        });
        tabLayout.setViewPager(viewPager, tabTitles);
        tabLayout.setCurrentTab(0);
        // Cleared only after the tabs are attached, so onResume forwards onSupportVisible again from here on.
        loadingTabs = false;
    }

    /**
     * Serves pages and titles from the fragment's shared lists, so a rebuild only needs a new
     * adapter.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter
    {
        public TabPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position)
        {
            return tabFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // The list entry is replaced with the fragment the pager actually placed, so the tab
            // listener and onResume call that instance.
            com.jess.arms.base.BaseFragment fragment = (com.jess.arms.base.BaseFragment) super.instantiateItem(container, position);
            tabFragments.set(position, fragment);
            return fragment;
        }
    }
}
