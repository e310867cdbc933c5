/*
 * Shows one MedicalNamesFragment page per Dic entry passed in the "mode" extra, with a
 * SlidingTabLayout over a ViewPager and a search box. Typed text is debounced by 500 ms and then
 * applied on the UI thread. When the text differs from the stored keyword, the current page's
 * onSupportVisible is called, and pages can read the keyword back through getKeyword.
 * currentPosition, set by tab taps, decides which page is told to reload. onDestroy disposes the
 * search subscription.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ProfileView;
import com.dortano.yn.di.component.DaggerMedicalSelectComponent;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.presenter.MedicalSelectPresenter;
import com.dortano.yn.mvp.ui.fragment.MedicalNamesFragment;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MedicalSelectActivity extends BaseActivity<MedicalSelectPresenter> implements ProfileView {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(2131296609)
    ClearEditText searchEt;
    @BindView(2131297450)
    SlidingTabLayout tabLayout;
    @BindView(2131298179)
    TouchScrollControllViewPager viewPager;

    private MedicalPagerAdapter pagerAdapter;
    //对应底部栏即pager中当前的位置
    private int currentPosition;
    /**
     * Starts empty because RxTextView.textChanges emits the current text on subscribe. An empty
     * field then matches the keyword and causes no reload.
     */
    private String keyword = "";
    private List<Dic> dicList = new ArrayList<>();
    private String[] tabTitles = new String[]{};
    /**
     * Typed as BaseFragment so onSupportVisible can be called without a cast. The adapter
     * overwrites entries with the instances it actually attaches.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private Disposable searchDisposable;

    private void onSearchTextChanged(CharSequence sequence) throws Exception {
        // debounce delivers on a background scheduler, so the keyword change and the fragment call
        // are posted to the main thread.
        runOnUiThread(() -> applySearchKeyword(sequence));
    }

    private void applySearchKeyword(CharSequence sequence) {
        if (!sequence.toString().equals(keyword)) {
            keyword = sequence.toString();
            fragments.get(currentPosition).onSupportVisible();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492955;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("用药名称");
        if (getIntent().getExtras() != null) {
            // When there are no extras, dicList stays the empty list and the screen shows no tabs
            // or pages.
            dicList = (List<Dic>) getIntent().getExtras().getSerializable("mode");
        }
        // Titles come from each Dic's dictValue, and the fragments below are created in the same
        // order, so tab i matches page i.
        tabTitles = dicList.stream().map(item -> item.getDictValue()).toArray(String[]::new);
        fragments.clear();
        for (Dic dic : dicList) {
            fragments.add(MedicalNamesFragment.newInstance(dic.getDictKey()));
        }

        pagerAdapter = new MedicalPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // Setting the offscreen limit to the page count keeps every page alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                currentPosition = position;
                fragments.get(currentPosition).onSupportVisible();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setViewPager(viewPager, tabTitles);
        tabLayout.setCurrentTab(0);
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)//时间操作符(这里是缓冲500毫秒)
                .subscribe(charSequence -> onSearchTextChanged(charSequence));
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMedicalSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    private class MedicalPagerAdapter extends FragmentStatePagerAdapter {

        public MedicalPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
            // FragmentStatePagerAdapter may hand back a fragment restored from saved state instead
            // of the one from getItem. Writing it back keeps later onSupportVisible calls aimed at
            // the instance on screen.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The DeviceUtils.hideSoftKeyboard call is made after the back navigation has been handled.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the debounced stream, so no keyword update is posted after the activity
        // is gone.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }
}
