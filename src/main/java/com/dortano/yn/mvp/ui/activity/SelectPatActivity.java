/*
 * Lets a doctor pick patients from two tabs and then either sends them content or moves on to a
 * group conversation. Each tab's fragment reports its full selection through a callback that
 * replaces that tab's list in selected. onClick merges the tabs without duplicates and branches on
 * send_type: 0 opens GroupConversationListActivity with the patients, 1 sends the news_info
 * article, and any other value sends the questionnaires from questionnaire_info. TabPagerAdapter
 * reattaches the callback to fragments the FragmentManager restores, so their selections still
 * reach selected.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.ResultView;
import com.dortano.yn.di.component.DaggerSelectPatComponent;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.GroupMessageRequest;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.QuestionnaireInfo;
import com.dortano.yn.mvp.presenter.SelectPatPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientSelectsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks patients from "我的患者" and "科室患者" and sends them what the caller chose: an article
 * (send_type 1, "news_info"), questionnaires (send_type 3, "questionnaire_info"), or, with no
 * send_type (mass send), opens the group conversation for a new batch to the chosen patients.
 */
public class SelectPatActivity extends BaseActivity<SelectPatPresenter> implements ResultView {
    TextView toolbarTitle;
    ImageView ivRight;
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    TextView saveButton;

    /**
     * Titles in tab order; the same index is used for fragments and selected.
     */
    private final String[] tabTitles = {"我的患者", "科室患者"};
    private final List<PatientSelectsFragment> fragments = new ArrayList<>();
    // Selected patients per tab, by tab index.
    private final List<List<PatientInfo>> selected = new ArrayList<>();
    /**
     * Read with default 0, so an intent without send_type takes the group-conversation path.
     */
    private int sendType;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSelectPatComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_pat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("选择患者");
        sendType = getIntent().getIntExtra("send_type", 0);
        saveButton.setText(sendType == 0 ? "下一步" : "发送");
        // Both lists are cleared first so that running initData again does not add a second set of
        // tabs.
        fragments.clear();
        selected.clear();
        int[] types = {1, 3};
        for (int i = 0; i < types.length; i++) {
            PatientSelectsFragment fragment = PatientSelectsFragment.newInstanceMulti(types[i], true);
            // The loop index is copied to a final local so the callback can capture it.
            final int tab = i;
            // The tab's list is added before its callback is set, so selected.get(tab) exists
            // whenever the callback runs.
            selected.add(new ArrayList<>());
            fragment.setSelectionCallback((type, patients) -> {
                selected.get(tab).clear();
                selected.get(tab).addAll(patients);
            });
            fragments.add(fragment);
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both pages' fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    /**
     * The chosen patients of both tabs, each patient once.
     */
    List<PatientInfo> getSelectedPatients() {
        List<PatientInfo> patients = new ArrayList<>();
        // Duplicates are detected by patient id, so a patient chosen in both tabs is kept once, as
        // the object from the first tab.
        List<String> ids = new ArrayList<>();
        for (List<PatientInfo> list : selected) {
            for (PatientInfo info : list) {
                if (!ids.contains(info.getPatientId())) {
                    ids.add(info.getPatientId());
                    patients.add(info);
                }
            }
        }
        return patients;
    }

    /**
     * Does nothing beyond a message when no patient is chosen.
     */
    public void onClick(View view) {
        List<PatientInfo> patients = getSelectedPatients();
        if (patients.isEmpty()) {
            showMessage("请选择患者");
            return;
        }
        // With send_type 0, nothing is sent here; the chosen patients are passed on and this
        // screen closes.
        if (sendType == 0) {
            GroupMessageRequest request = new GroupMessageRequest();
            request.setGodInfos(patients);
            Intent intent = new Intent(this, GroupConversationListActivity.class);
            intent.putExtra("MESSAGE_KEY", request);
            launchActivity(intent);
            finish();
            return;
        }
        EduRequest request = new EduRequest();
        // The sender is the logged-in user from UserManager.
        request.setDoctorId(UserManager.getUser().getId());
        List<EduRequest.ToUsersListBean> users = new ArrayList<>();
        for (PatientInfo info : patients) {
            EduRequest.ToUsersListBean user = new EduRequest.ToUsersListBean();
            user.setPatAccountId(info.getAccountId());
            user.setPatientId(info.getPatientId());
            users.add(user);
        }
        request.setToUsersList(users);
        // send_type 1 sends the article's id. Any other nonzero value takes the questionnaire
        // branch below.
        if (sendType == 1) {
            HomeNewsResponse.Record record = (HomeNewsResponse.Record) getIntent().getSerializableExtra("news_info");
            request.setNewsId(record.getId());
            mPresenter.sendNews(request);
        } else {
            HealthPackageInfo info = (HealthPackageInfo) getIntent().getSerializableExtra("questionnaire_info");
            List<String> ids = new ArrayList<>();
            for (QuestionnaireInfo questionnaire : info.getQuestionnaireInfos()) {
                ids.add(questionnaire.getId());
            }
            request.setSource(info.getSource());
            request.setType("QUESTION");
            // Ids are joined with commas, so questionnaires q1 and q2 give "q1,q2".
            request.setLinkIds(TextUtils.join(",", ids));
            mPresenter.sendStaffMessage(request);
        }
    }

    @Override
    public void showSuccess() {
        // Success closes the screen.
        showMessage("发送成功");
        finish();
    }

    @Override
    public void showFailure() {
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    /**
     * Serves the prebuilt fragments and the tab titles by position.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds, such
            // as one restored after recreation, without calling getItem. That instance gets the
            // callback and replaces the list entry so its selections are still recorded.
            PatientSelectsFragment fragment = (PatientSelectsFragment) super.instantiateItem(container, position);
            fragment.setSelectionCallback((type, patients) -> {
                selected.get(position).clear();
                selected.get(position).addAll(patients);
            });
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Tied to fragments, which initData fills with one fragment per tab title.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
