/*
 * Runs the drug-picking step of a prescription across three tabs (all drugs, frequently used,
 * templates) and keeps a running total price. The MedicalRecordInfo from the MEDICAL_INFO extra is
 * the shared state. Its medicine list is handed to the first two fragments, and addOrUpdateDrug
 * edits it and recalculates the price. The apply view returns it with RESULT_OK. Search text is
 * debounced, and when it changes the visible tab is refreshed through onSupportVisible; fragments
 * can read the text through getKeyword. A MedicalRecordInfo delivered to the event-bus subscriber
 * is returned the same way.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.MessageView;
import com.dortano.yn.di.component.DrugStoreComponent2;
import com.dortano.yn.di.module.DrugStoreModule;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.MedicalRecordInfo;
import com.dortano.yn.mvp.model.entity.MedicalTypeInfo;
import com.dortano.yn.mvp.presenter.DrugStorePresenter;
import com.dortano.yn.mvp.ui.fragment.AllDrugFragment;
import com.dortano.yn.mvp.ui.fragment.MyCommomDrugFragment;
import com.dortano.yn.mvp.ui.fragment.MyDrugModleFragment;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * description : 药房，处方药品选取界面
 */
public class DrugStoreActivity extends BaseActivity<DrugStorePresenter> implements MessageView {

    /**
     * Page fragments by tab position; TabPagerAdapter replaces entries with the instances the
     * FragmentManager actually attaches.
     */
    private ArrayList<com.jess.arms.base.BaseFragment> fragments = new ArrayList<>();
    /**
     * Indexed by the same position as fragments in getPageTitle, so both must have the same
     * length.
     */
    private String[] tabTitles = {"全部药品", "我的常用", "我的模版"};
    private TabPagerAdapter pagerAdapter;
    private AllDrugFragment allDrugFragment;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_price)
    TextView priceTv;
    @BindView(R.id.search_et)
    ClearEditText searchEt;

    private MedicalRecordInfo medicalRecord;

    private Disposable searchDisposable;
    private String keyword;
    /**
     * Position of the selected tab, 0 until a tab is picked; it decides which fragment a keyword
     * change refreshes.
     */
    private int tabIndex;

    /**
     * Size of the medicine list as of the last updatePrice, or zero when that list is null.
     */
    private int drugCount;

    /**
     * Drug categories with per-category selection counts, passed to AllDrugFragment; counts grow
     * in countSelectedTypes and when addOrUpdateDrug appends a drug.
     */
    private List<MedicalTypeInfo> medicalTypes = new ArrayList<>();



    /**
     * description : 实时统计
     * method : updatePrice
     */
    private void updatePrice() {
        // Reset first so a null medicine list reports zero drugs.
        drugCount = 0;
        if (medicalRecord.getMedicineRespList() != null) {
            float p = 0;
            for (DrugInfo drug : medicalRecord.getMedicineRespList()) {
                try {
                    // Quantity and price are parsed as floats and multiplied; an entry that fails
                    // to parse adds nothing to the sum but is still counted in drugCount. Example:
                    // quantities "2" and "1" with prices "12.5" and "3" give 25 + 3 = 28, shown as
                    // ¥ 28.00.
                    p += Float.parseFloat(drug.getQuantity()) * Float.parseFloat(drug.getPrice());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
            drugCount = medicalRecord.getMedicineRespList().size();
            // "#0.00" always prints two decimals and at least one integer digit, e.g. 0.5 becomes
            // "0.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            priceTv.setText("¥ " + df.format(p));
        } else {
            priceTv.setText("¥ 0.00");
        }
    }


    private void countSelectedTypes() {
        // For each category, adds one per list entry whose drug type equals the category code;
        // counts are added to whatever totalSelect already holds, and a drug whose type matches no
        // category isn't counted.
        if (medicalRecord.getMedicineRespList() != null) {
            for (MedicalTypeInfo t : medicalTypes) {
                for (DrugInfo drug : medicalRecord.getMedicineRespList()) {
                    if (t.getMedicalType().equals(drug.getDrugType())) {
                        t.setTotalSelect(t.getTotalSelect() + 1);
                    }
                }
            }
        }
    }
    /**
     * description :  初始viewpager以及tablayout
     * method : initPage
     */
    private void initPage() {
        // The list is cleared first so repeated initialisation doesn't duplicate categories; the
        // first category has code "1" and starts selected.
        medicalTypes.clear();
        MedicalTypeInfo xiyao = new MedicalTypeInfo();
        xiyao.setName("西药");
        xiyao.setMedicalType("1");
        xiyao.setSelect(true);
        medicalTypes.add(xiyao);
        MedicalTypeInfo zhongyao = new MedicalTypeInfo();
        zhongyao.setName("中药");
        zhongyao.setMedicalType("2");
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Price and category counts are derived from the record, so they run only after it
                // has been read; the fragments created below also take its medicine list.
                medicalRecord = (MedicalRecordInfo) bundle.getSerializable("MEDICAL_INFO");
                updatePrice();
                countSelectedTypes();

            }

        }
        titleTv.setText("药房");
        fragments.clear();
        allDrugFragment = AllDrugFragment.newInstance(medicalRecord.getMedicineRespList(), medicalTypes);
        fragments.add(allDrugFragment);
        fragments.add(MyCommomDrugFragment.newInstance(medicalRecord.getMedicineRespList()));
        fragments.add(MyDrugModleFragment.newInstance());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // A limit of 3 keeps every page alive once created while the user moves between the three
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // tabIndex is updated before the refresh so that later keyword changes target this
                // tab; onSupportVisible is the same hook refreshCurrentFragment uses.
                viewPager.setCurrentItem(position);
                tabIndex = position;
                fragments.get(tabIndex).onSupportVisible();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setViewPager(viewPager, tabTitles);

        //搜索框数据监听
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt).debounce(500, TimeUnit.MILLISECONDS).subscribe(charSequence -> onKeywordChanged(charSequence));
    }

    private void onKeywordChanged(CharSequence charSequence) throws Exception {
        // debounce delivers on an RxJava background scheduler, so handling is moved to the main
        // thread before any fragment is touched.
        runOnUiThread(() -> handleKeyword(charSequence));
    }

    /**
     * description : 刷新当前显示的tab
     * method : handleKeyword
     */
    private void handleKeyword(CharSequence charSequence) {
        Log.e("keyword", charSequence.toString() + "------" + keyword);
        // Repeats of the same text are ignored; keyword starts as null, so the first emission,
        // even an empty string, counts as a change and refreshes the current tab.
        if (!charSequence.toString().equals(keyword)) {
            keyword = charSequence.toString();
            refreshCurrentFragment();
        }
    }
    /**
     * description : 刷新当前fragment
     * method : refreshCurrentFragment
     */
    private void refreshCurrentFragment() {
        // Only the visible tab is refreshed here; other tabs catch up when selected, since
        // onTabSelect calls the same hook.
        fragments.get(tabIndex).onSupportVisible();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initPage();


    }


    /**
     * Current search text for the fragments; null until the first search emission has been
     * handled.
     */
    public String getKeyword() {
        return keyword;
    }

    public int getDrugCount() {
        return drugCount;
    }

    /**
     * Entries are matched by id. A match gets frequency, dosage, usage, duration, quantity and the
     * add and common flags copied onto it in place, so it keeps its position in the list.
     * Otherwise the drug is appended and its category count rises by one. Either way the total is
     * recomputed; e.g. raising a quantity from "1" to "3" at price "10" adds 20.
     */
    public void addOrUpdateDrug(DrugInfo drug) {
        boolean isExist = false;
        for (DrugInfo d : medicalRecord.getMedicineRespList()) {
            if (d.getId().equals(drug.getId())) { //修改
                isExist = true;
                d.setFrequency(drug.getFrequency());
                d.setFrequencyId(drug.getFrequencyId());
                d.setDosage(drug.getDosage());
                d.setDosageUnit(drug.getDosageUnit());
                d.setUsage(drug.getUsage());
                d.setUsageId(drug.getUsageId());
                d.setDuration(drug.getDuration());
                d.setQuantity(drug.getQuantity());
                d.setAdd(drug.isAdd());
                d.setCommon(drug.isCommon());
                break;
            }
        }
        if (!isExist) { //添加
            medicalRecord.getMedicineRespList().add(drug);
            for (MedicalTypeInfo t : medicalTypes) {
                if (t.getMedicalType().equals(drug.getDrugType())) {
                    t.setTotalSelect(t.getTotalSelect() + 1);
                }
            }
        }

        updatePrice();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DrugStoreComponent2.builder()
                .appComponent(appComponent)
                .drugStoreModule(new DrugStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492927;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the default back handling has run.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }


    @OnClick({R.id.tv_apply})
    public void onClick(View view) {
        // Returns early whenever MethodFlagCache.isEnabled reports true for the clicked id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_apply:
                if (getWindow() != null) {
                    DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());

                }
                // With no record there is nothing to return, so the user is prompted to pick drugs
                // instead.
                if (medicalRecord == null) {
                    showMessage("请选择药品");
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("MEDICAL_INFO", medicalRecord);
                intent.putExtras(bundle);
                // -1 is Activity.RESULT_OK; the caller gets the edited record under MEDICAL_INFO,
                // the same key used to pass it in.
                setResult(-1, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the debounced search subscription so no more keyword callbacks reach the destroyed
        // activity.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    @Subscriber
    public void onPriceRefresh(MedicalRecordInfo mdeicalRecordInfo) {
        if (mdeicalRecordInfo != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("MEDICAL_INFO", mdeicalRecordInfo);
            intent.putExtras(bundle);
            setResult(-1, intent);
            finish();
        }
    }
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can hand back a fragment the FragmentManager already holds, for
            // example after recreation, without calling getItem. Storing the attached instance
            // keeps onSupportVisible calls aimed at the fragment actually on screen.
            com.jess.arms.base.BaseFragment fragment = (com.jess.arms.base.BaseFragment) super.instantiateItem(container, position);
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
