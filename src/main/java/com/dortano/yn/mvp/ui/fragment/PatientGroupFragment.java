/*
 * Hosts the patient tabs: a fixed first tab plus optional team, department and consortium tabs,
 * each a child fragment paged by a view pager and labelled by a sliding tab strip. initData seeds
 * the first tab and calls setupTabs, which adds or drops the optional tabs from the doctor's
 * switch flags, and a DocBaseInfoResponse event reruns setupTabs with fresh flags. The fragments
 * and tabTitles lists must stay index-aligned, because the adapter reads pages from one and the
 * strip shows the other. Selecting a tab forwards onSupportVisible to that page so it reloads, and
 * two bus events update the pending-apply badge.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseFragment;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.AppInitHelper;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.MarkerView;
import com.dortano.yn.di.component.PatientGroupComponent;
import com.dortano.yn.di.module.PatientGroupModule;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.presenter.PatientGroupPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientActivity;
import com.dortano.yn.mvp.ui.activity.MassSendPatActivity;
import com.dortano.yn.mvp.ui.activity.PatientFalloffActivity;
import com.dortano.yn.mvp.ui.activity.PatientGroupManagerActivity;
import com.dortano.yn.mvp.ui.activity.PatientSearchActivity;
import com.dortano.yn.mvp.ui.activity.ReceivePatientActivity;
import com.dortano.yn.mvp.ui.widget.MsgView;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class PatientGroupFragment extends BaseFragment<PatientGroupPresenter> implements MarkerView {
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.msg_view)
    MsgView msgView;
    @BindView(R.id.ll_menu1)
    LinearLayout llMenu1;
    @BindView(R.id.ll_menu2)
    ConstraintLayout llMenu2;
    @BindView(R.id.ll_menu3)
    LinearLayout llMenu3;
    @BindView(R.id.ll_menu4)
    LinearLayout llMenu4;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private PatientGroupInfoFragment groupInfoFragment;
    /**
     * teamFragment, deptFragment and consortiumFragment are null exactly when their tab is absent,
     * which setupTabs relies on so it never adds a tab twice or removes one that is not there.
     */
    private PatientGroupInfoFragment teamFragment;
    private PatientGroupInfoTypeThreeFragment deptFragment;
    private PatientGroupInfoTypeSevenFragment consortiumFragment;
    private TabPagerAdapter pagerAdapter;
    /**
     * Latest pending count from refreshDots; it is kept even before the badge view is bound, so
     * setupTabs can show it later.
     */
    private long applyCount;
    /**
     * Index into fragments of the selected page; it survives setupTabs rebuilds, so the pager
     * reopens at the same index.
     */
    private int currentTab = 0;
    /**
     * Parallel to fragments: title i labels page i, and every add or remove in setupTabs changes
     * both lists at the same spot.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Snapshot of tabTitles taken at the end of setupTabs; getPageTitle reads it, so it has to be
     * rebuilt whenever the lists change.
     */
    private String[] tabTitleArray = null;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void d3() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists are cleared first because initData can run again when the view is recreated.
        // Without this, the tabs from the last run would be added twice.
        fragments.clear();
        tabTitles.clear();
        teamFragment = null;
        deptFragment = null;
        consortiumFragment = null;
        // docInfo may be null, in which case setupTabs keeps only the first tab.
        DocInfo docInfo = UserManager.getDocInfo();
        // The first tab is built fresh on every initData and always sits at index 0, so fragments
        // is never empty after this.
        tabTitles.add("我的患者");
        AppInitHelper.adaptTopView(getActivity(), llTop);
        groupInfoFragment = PatientGroupInfoFragment.newInstance();
        fragments.add(groupInfoFragment);
        // teamFragment and the other tab fields are reset above. So if the view is recreated, each
        // enabled tab is rebuilt, and its title and fragment are added again after the clear.
        setupTabs(docInfo);
    }

    /**
     * Reconciles the optional tabs with docInfo's three switches, where 1 means on, then rebuilds
     * the adapter and the tab strip. Example: team on, department off, consortium on gives the
     * order first, team, consortium in both lists. With a null docInfo the lists stay as they are
     * and only the pager is rebuilt.
     */
    private void setupTabs(DocInfo docInfo) {
        if (null != docInfo) {
            if (docInfo.getTeamSwitch() == 1) {
                if (null == teamFragment) {
                    // Index 1 keeps the team tab right after the first tab even when other
                    // optional tabs were added before it.
                    tabTitles.add(1, "团队患者");
                    teamFragment = PatientGroupInfoFragment.newInstance();
                    teamFragment.setGroupType(2);
                    fragments.add(1, teamFragment);
                }
            } else {
                if (null != teamFragment) {
                    // Removal is by value, the title string and the fragment instance, so no
                    // position needs tracking.
                    tabTitles.remove("团队患者");
                    fragments.remove(teamFragment);
                    teamFragment = null;
                }
            }

            if (docInfo.getDeptSwitch() == 1) {
                if (null == deptFragment) {
                    // Appended, so a tab switched on later lands after whatever tabs already
                    // exist.
                    tabTitles.add("科室患者");
                    deptFragment = PatientGroupInfoTypeThreeFragment.create();
                    fragments.add(deptFragment);
                }
            } else {
                if (null != deptFragment) {
                    tabTitles.remove("科室患者");
                    fragments.remove(deptFragment);
                    deptFragment = null;
                }
            }

            if (docInfo.getConsortiumSwitch() == 1) {
                if (null == consortiumFragment) {
                    tabTitles.add("医联体患者");
                    consortiumFragment = PatientGroupInfoTypeSevenFragment.create();
                    fragments.add(consortiumFragment);
                }
            } else {
                if (null != consortiumFragment) {
                    tabTitles.remove("医联体患者");
                    fragments.remove(consortiumFragment);
                    consortiumFragment = null;
                }
            }
        }
        // A fresh adapter each call makes the pager query getCount and its items again after the
        // lists change.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        viewPager.setOffscreenPageLimit(0);
        // Reapplies the saved index after the adapter swap.
        viewPager.setCurrentItem(currentTab);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Recorded before the forward below, so onSupportVisible picks the new page.
                currentTab = position;
                viewPager.setCurrentItem(position);
                // Refreshes the data on the newly selected page, through the onSupportVisible override below.
                onSupportVisible();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Built after all adds and removes and before setViewPager, which takes these titles for
        // the strip.
        tabTitleArray = tabTitles.toArray(new String[tabTitles.size()]);
        tabLayout.setViewPager(viewPager, tabTitleArray);
        // Only a nonzero count is pushed here; a zero leaves the badge as it was.
        if (applyCount != 0) {
            updateMsgBadge();
        }
    }

    /**
     * Shows the count as text capped at two digits: 42 shows "42", 150 shows "99+". Zero hides the
     * badge with GONE, which frees its space.
     */
    private void updateMsgBadge() {
        if (applyCount != 0) {
            String tag = String.valueOf(applyCount);
            String count = applyCount > 99 ? "99+" : tag;
            msgView.setText(count);
            msgView.setVisibility(View.VISIBLE);
        } else {
            msgView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean I() {
        return super.I();
    }

    /**
     * Builds the Dagger component with this fragment as the module's view and injects the
     * presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PatientGroupComponent
                .builder()
                .appComponent(appComponent)
                .patientGroupModule(new PatientGroupModule(this))
                .build()
                .inject(this);
    }

    /**
     * Serves pages straight from fragments by position; FragmentPagerAdapter keeps created pages
     * in the child manager under a tag built from getItemId.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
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

        /**
         * Uses the identity hash of the fragment instance rather than its position, so a page
         * keeps its tag when tabs shift, and a new tab fragment is not matched to an old one
         * cached under the same position.
         */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitleArray[position];
        }

    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view itself.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_group, container, false);
    }

    /**
     * Rebuilds the tabs whenever fresh doctor info arrives on the event bus; a null event is
     * ignored.
     */
    @Subscriber
    public void onApplay(DocBaseInfoResponse docBaseInfoResponse) {

        if (null != docBaseInfoResponse) {
            setupTabs(docBaseInfoResponse.getData().getDocInfo());
        }
    }

    /**
     * Forwards visibility to the selected page so it refetches. The cast needs that page to extend
     * BaseFragment; a failing cast or index is caught and ignored.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (fragments.size() > 0) {
            try {
                BaseFragment fragment = (BaseFragment) fragments.get(currentTab);
                fragment.onSupportVisible();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Ignores the click when MethodFlagCache.isEnabled returns true for this view id; otherwise
     * starts the screen mapped to that view.
     */
    @OnClick({R.id.search_tv, R.id.ll_menu1, R.id.ll_menu2, R.id.ll_menu3, R.id.ll_menu4, R.id.add_iv})
    public void onClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) {

            return;
        }
        switch (view.getId()) {
            case R.id.ll_menu1:
                launchActivity(new Intent(getActivity(), PatientFalloffActivity.class));
                break;
            case R.id.ll_menu2:
                launchActivity(new Intent(getActivity(), ReceivePatientActivity.class));
                break;
            case R.id.ll_menu3:
                launchActivity(new Intent(getActivity(), PatientGroupManagerActivity.class));
                break;
            case R.id.ll_menu4:
                launchActivity(new Intent(getActivity(), MassSendPatActivity.class));
                break;
            case R.id.add_iv:
                launchActivity(new Intent(getActivity(), AddPatientActivity.class));
                break;
            case R.id.search_tv:
                launchActivity(new Intent(getActivity(), PatientSearchActivity.class));
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Handles only tag 1001 and only while resumed; the value must be a PatientApply or the cast
     * throws. Unlike updateMsgBadge, a zero count uses INVISIBLE, and applyCount is left
     * unchanged, so a later setupTabs shows the value from refreshDots.
     */
    @Subscriber
    public void getMsg(EventMessage n) {
        if (n.getTag() == 1001) {
            if (!isResumed()) return;
            HomeResponse.PatientApply msg = (HomeResponse.PatientApply) n.getValue();
            if (null != msg) {
                String tag = "" + msg.getPatientApplyNum();
                String count = msg.getPatientApplyNum() > 99 ? "99+" : tag;
                msgView.setText(count);
                msgView.setVisibility(msg.getPatientApplyNum() != 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Stores the count first; the badge is drawn only when msgView is bound, otherwise setupTabs
     * shows it later.
     */
    @Subscriber
    public void refreshDots(HomeResponse.PatientApply msg) {
        applyCount = msg.getPatientApplyNum();
        if (null != msgView) {
            updateMsgBadge();
        }
    }
}
