/*
 * Shows a patient's treatment records as three tab pages whose titles come from titles and whose
 * fragments are built in the same order. initData runs initViews, which reads the patient id from
 * the launching intent, fills the fragment list, attaches an inner adapter that serves pages
 * straight from that list, and links the tab strip to the pager. The id stays on the activity and
 * is exposed through getPatientId.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.contract.PrescriptionRecordsView;
import com.dortano.yn.di.component.PrescriptionRecordsComponent;
import com.dortano.yn.di.module.PrescriptionRecordsModule;
import com.dortano.yn.mvp.presenter.PrescriptionRecordsPresenter;
import com.dortano.yn.mvp.ui.fragment.InspectionRecordFragment;
import com.dortano.yn.mvp.ui.fragment.MedicalRecordFragment;
import com.dortano.yn.mvp.ui.fragment.PrescriptionRecordFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class PrescriptionRecordsActivity extends BaseActivity<PrescriptionRecordsPresenter> implements PrescriptionRecordsView {
    @BindView(2131297450)
    SlidingTabLayout tabLayout;
    @BindView(2131298179)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView titleTv;

    /**
     * Index i titles page i of fragments; getPageTitle reads this array by position, so both must
     * keep the same length and order.
     */
    private String[] titles = {"病历", "处方", "检查检验"};
    private RecordPagerAdapter pagerAdapter;
    /**
     * Owned by the activity and read directly by the adapter, which keeps no list of its own.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String patientId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493004;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PrescriptionRecordsComponent.builder()
                .appComponent(appComponent)
                .prescriptionRecordsModule(new PrescriptionRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        titleTv.setText("诊疗记录");
        // Null when the intent has no patientId extra; getPatientId returns whatever is stored
        // here, and null before this line runs.
        patientId = getIntent().getStringExtra("patientId");
        // Cleared first so a second call does not append a second set of three pages.
        fragments.clear();
        fragments.add(new MedicalRecordFragment());
        fragments.add(new PrescriptionRecordFragment());
        fragments.add(new InspectionRecordFragment());
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // A limit of 3 covers the at most two neighbours any of the three pages can have, so every
        // page stays attached once created.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                PrescriptionRecordsActivity.this.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // Tab clicks move the pager through the listener above; setViewPager gives the strip the
        // three titles for the pager's pages.
        tabLayout.setViewPager(viewPager, titles);
        tabLayout.setCurrentTab(0);

    }

    public String getPatientId() {
        return patientId;
    }

    private class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager manager) {
            super(manager);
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
}
