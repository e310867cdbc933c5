/*
 * Hosts two follow-up tabs, a to-do list at index 0 and a records list at index 1, in a pager
 * whose pages come from the fragments list. The launching intent's patient fields decide the
 * opening tab and are passed to the records fragment and to the add-follow-up screen. Tab
 * selection keeps currentTab and the two toolbar buttons in step: the text button opens rule
 * settings for result 1000, and the image button opens the add screen. When rule settings return
 * OK, the fragment at currentTab gets onSupportVisible called again.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PatientCaseView;
import com.dortano.yn.di.component.DaggerFollowUpManagementComponent;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.presenter.FollowUpManagementPresenter;
import com.dortano.yn.mvp.ui.fragment.ToFollowedUpFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class FollowUpManagementActivity extends BaseActivity<FollowUpManagementPresenter> implements PatientCaseView {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Index order must match tabTitles, because the adapter reads both by position.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private String[] tabTitles = {"待随访", "随访记录"};

    private String patientId;
    private String patientName;
    private String patientAccountId;

    /**
     * Only tab selections update this value; it starts at 0 even when initData opens tab 1.
     */
    private int currentTab;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Created before the intent is read, so it exists even without one; in that case it gets
        // no arguments.
        Fragment recordFragment = new FollowUpRecordsFragment();
        if (intent != null) {
            patientId = intent.getStringExtra("patientId");
            patientName = intent.getStringExtra("patientName");
            patientAccountId = intent.getStringExtra("patientAccountId");
            Bundle bundle = new Bundle();
            bundle.putString("patientId", patientId);
            bundle.putString("patientName", patientName);
            bundle.putString("patientAccountId", patientAccountId);
            // An empty or missing patientId leaves the fragment without arguments, and the bundle
            // built above goes unused.
            if (patientId != null && !TextUtils.isEmpty(patientId)) {
                recordFragment.setArguments(bundle);
            }
        }
        // Cleared before the two pages are added, so the list holds exactly two entries. The raw
        // cast on the next line lets the Fragment-typed recordFragment into the BaseFragment list,
        // and getItem casts it back on read.
        fragments.clear();
        fragments.add(new ToFollowedUpFragment());
        ((ArrayList) fragments).add(recordFragment);
        // After a recreate the pager shows the pages the fragment manager restored; the list must
        // hold those, as onActivityResult can come before the pager builds its pages.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof ToFollowedUpFragment || restored instanceof FollowUpRecordsFragment) {
                // ToFollowedUpFragment goes to slot 0 and the records fragment to slot 1, matching
                // the tab order.
                fragments.set(restored instanceof ToFollowedUpFragment ? 0 : 1, (BaseFragment) restored);
            }
        }
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // Only a null patientId selects tab 0. An empty one still opens tab 1 with the image
        // button shown, while the records fragment has no arguments.
        if (patientId == null) {
            viewPager.setCurrentItem(0);
            tvRight.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
        } else {
            viewPager.setCurrentItem(1);
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
        }
        // Each selection moves the pager, records the tab and shows only that tab's button, so
        // tvRight, which starts request 1000, can be tapped only on tab 0.
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                currentTab = position;
                if (position == 0) {
                    tvRight.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.GONE);
                } else {
                    tvRight.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setViewPager(viewPager, tabTitles);

        //返回
        ivBack.setOnClickListener(v -> onBackClick(v));
        //随访规则设置
        tvRight.setOnClickListener(v -> onRuleSettingClick(v));
        //新增随访
        ivRight.setOnClickListener(v -> onAddFollowUpClick(v));
    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    //随访规则设置
    private void onRuleSettingClick(View view) {
        // Returns early when MethodFlagCache.isEnabled reports true for the button id.
        if (MethodFlagCache.isEnabled(view.getId())) return;
        Intent intent = new Intent(this, FollowUpRuleSettingActivity.class);
        // 1000 must match the check in onActivityResult.
        startActivityForResult(intent, 1000);
    }

    //新增随访
    private void onAddFollowUpClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) return;
        Intent intent = new Intent(this, AddPatientFollowUpActivity.class);
        PatientFollowUpDetail patientFollowUp = new PatientFollowUpDetail();
        patientFollowUp.setPatientId(patientId);
        patientFollowUp.setPatientName(patientName);
        patientFollowUp.setPatientAccountId(patientAccountId);
        // The patient fields may be null when this screen was opened without them; they are sent
        // as they are, with canSelect true, inside one Serializable extra.
        patientFollowUp.setCanSelect(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientFollowUpInfo", patientFollowUp);
        intent.putExtras(bundle);
        // Started without a result, so returning from the add screen triggers nothing in
        // onActivityResult.
        launchActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFollowUpManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492932;
    }

    /**
     * Serves pages straight from fragments, so the list must be filled before setAdapter, and its
     * length must match tabTitles (2 entries for 2 titles).
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Casts the list's BaseFragment element to Fragment for the pager.
            return (Fragment) fragments.get(position);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // Uses currentTab, which only tab selections update. Because the rule button shows
            // only on tab 0, this normally notifies the to-do fragment again.
            BaseFragment fragment = fragments.get(currentTab);
            fragment.onSupportVisible();
        }
    }
}
