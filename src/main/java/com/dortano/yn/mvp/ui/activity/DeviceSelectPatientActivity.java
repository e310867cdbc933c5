/*
 * Lets a doctor pick patients from two tabs, patients with bound devices and patients without,
 * then passes the combined selection to a health service package screen. Each tab hosts a
 * PatientSelectsFragment whose selection callback stores that tab's list in patientsByTab.
 * updateSaveButton then rebuilds selectedPatients from both lists and uses it to label and color
 * the next button. A search icon opens patient search, PatientInfo events from the event bus reach
 * every fragment, and tab titles show patient counts taken from the intent extras.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.PlainView;
import com.dortano.yn.di.component.DeviceSelectPatientComponent;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.DeviceSelectPatientPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientSelectsFragment;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class DeviceSelectPatientActivity extends BaseActivity<DeviceSelectPatientPresenter> implements PlainView {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private TabPagerAdapter pagerAdapter;

    @BindView(R.id.btn_save)
    TextView saveButton;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Index 0 is the bound tab and index 1 the unbound one; instantiateItem replaces each entry
     * with the fragment the pager actually uses.
     */
    private ArrayList<PatientSelectsFragment> fragments = new ArrayList<>();
    /**
     * initTabs appends the counts to these strings in place.
     */
    private String[] tabTitles = {"已绑设备", "未绑设备"};
    /**
     * Patient counts from the bind_num and unbind_num extras; a count of 0 leaves that tab title
     * without a number.
     */
    private int bindNum = 0;
    private int unbindNum = 0;
    /**
     * Selection of each tab, keyed by the tab's index (bound 0, unbound 1); the save button shows the
     * union of all entries.
     */
    Map<Integer, List<PatientInfo>> patientsByTab = new HashMap<>();
    /**
     * Union of both tabs' selections, rebuilt on every change and sent on by onClick.
     */
    List<PatientInfo> selectedPatients = new ArrayList<>();

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return DeviceSelectPatientActivity.this.fragments.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            // A fragment restored by the fragment manager replaces the new one and takes its callback.
            PatientSelectsFragment fragment = (PatientSelectsFragment) super.instantiateItem(container, i);
            if (i == 0) {
                fragment.setSelectionCallback((type, list) -> onBoundPatientsChanged(type, list));
            } else {
                fragment.setSelectionCallback((type, list) -> onUnboundPatientsChanged(type, list));
            }
            // Stored back so onRefresh reaches the fragment the pager shows, not the one built in
            // initTabs.
            DeviceSelectPatientActivity.this.fragments.set(i, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return DeviceSelectPatientActivity.this.tabTitles[i];
        }

        @Override
        public int getCount() {
            return DeviceSelectPatientActivity.this.fragments.size();
        }
    }

    /**
     * Each tab stores under its own index (bound 0, unbound 1): both fragments report type 1, so
     * storing by the reported index would let one tab's choice replace the other's.
     */
    private void onBoundPatientsChanged(int i, List list) {
        this.patientsByTab.put(0, list);
        updateSaveButton();
    }

    private void onUnboundPatientsChanged(int i, List list) {
        this.patientsByTab.put(1, list);
        updateSaveButton();
    }

    /**
     * Opens patient search with search type 4 under request code 1002.
     */
    private void openPatientSearch(View view) {
        Intent intent = new Intent(this, PatientSearchActivity.class);
        intent.putExtra("patient_search_type", 4);
        startActivityForResult(intent, 1002);
    }

    /**
     * Example: two bound and one unbound patient give a label with 3 and the darker color. With no
     * selection the lighter color is shown, and onClick ignores taps.
     */
    private void updateSaveButton() {
        this.selectedPatients.clear();
        for (List<PatientInfo> list : this.patientsByTab.values()) {
            this.selectedPatients.addAll(list);
        }
        this.saveButton.setText("下一步（" + this.selectedPatients.size() + "）");
        this.saveButton.setBackgroundColor(getResources().getColor(this.selectedPatients.size() > 0 ? R.color.color_0566cb : R.color.color_9ebae6));
    }

    @Override
    public void initData(Bundle bundle) {
        this.toolbarTitle.setText("选择患者");
        this.ivRight.setVisibility(0);
        this.ivRight.setImageResource(R.mipmap.btn_search);
        this.ivRight.setOnClickListener(view -> openPatientSearch(view));
        // Without extras both counts stay 0.
        if (getIntent().getExtras() != null) {
            this.bindNum = getIntent().getExtras().getInt("bind_num", 0);
            this.unbindNum = getIntent().getExtras().getInt("unbind_num", 0);
        }
        initTabs();
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_device_select_patient;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DeviceSelectPatientComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        // Does nothing until at least one patient is selected.
        if (view.getId() != R.id.btn_save || this.selectedPatients.size() <= 0) {
            return;
        }
        Intent intent = new Intent(this, HealthServicePackageActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo healthPackageInfo = new HealthPackageInfo();
        // Needs a logged-in user; getCurrentUser() must return non-null for the id lookup.
        healthPackageInfo.setDoctorId(UserManager.getCurrentUser().getId());
        healthPackageInfo.setPatientInfos(this.selectedPatients);
        healthPackageInfo.setSource(3);
        bundle.putSerializable("health_data", healthPackageInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Subscriber
    public void onRefresh(PatientInfo patientInfo) {
        if (patientInfo != null) {
            for (PatientSelectsFragment fragment : this.fragments) {
                fragment.selectPatient(patientInfo);
            }
        }
    }

    private void initTabs() {
        this.fragments.clear();
        // Group "1" feeds the bound tab and group "0" the unbound tab; each gets its own callback
        // here, and instantiateItem sets it again on the fragment the pager uses.
        PatientSelectsFragment newInstanceForGroup = PatientSelectsFragment.newInstanceForGroup(true, "1");
        newInstanceForGroup.setSelectionCallback((i, list) -> onBoundPatientsChanged(i, list));
        this.fragments.add(newInstanceForGroup);
        PatientSelectsFragment newInstanceForGroup2 = PatientSelectsFragment.newInstanceForGroup(true, "0");
        newInstanceForGroup2.setSelectionCallback((i, list) -> onUnboundPatientsChanged(i, list));
        this.fragments.add(newInstanceForGroup2);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter = tabPagerAdapter;
        this.viewPager.setAdapter(tabPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setCurrentItem(0);
        // Tapping a tab moves the pager to it; tapping the selected tab again does nothing.
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                DeviceSelectPatientActivity.this.viewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        // Append the patient counts to the tab titles
        if (this.bindNum > 0) {
            String[] strArr = this.tabTitles;
            // Example: a bindNum of 3 appends "(3)" to the first title.
            strArr[0] = String.format("%s(%d)", strArr[0], Integer.valueOf(this.bindNum));
        }
        if (this.unbindNum > 0) {
            String[] strArr2 = this.tabTitles;
            strArr2[1] = String.format("%s(%d)", strArr2[1], Integer.valueOf(this.unbindNum));
        }
        // The titles are passed after the counts are added, so the tabs show the updated text.
        this.tabLayout.setViewPager(this.viewPager, this.tabTitles);
    }
}
