/*
 * Lets the user pick a city and returns it to the caller as an activity result. The list starts
 * with a row for the device's located city, followed by cities grouped by key, with a letter bar
 * for jumping between groups and a search box that swaps in matching cities. initView asks the
 * presenter for location permission and for the city list, then wires the listeners. City data
 * arrives through showCities, which rebuilds the shared cities list in buildCityList, while
 * showLocation and showLocating patch row 0. The keyword field sets the mode every handler
 * assumes: when it is empty, the located row and the letter positions are valid.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.contract.CitySelectView;
import com.dortano.yn.di.component.SelectCityComponent2;
import com.dortano.yn.di.module.SelectCityModule;
import com.dortano.yn.mvp.model.entity.CityEntity;
import com.dortano.yn.mvp.presenter.SelectCityPresenter;
import com.dortano.yn.mvp.ui.adapter.CitySelectAdapter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.LetterListView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 选择城市（当前定位城市与城市列表，支持搜索）
 */
public class SelectCityActivity extends BaseActivity<SelectCityPresenter> implements CitySelectView {
    /**
     * Injected by the DI component in setupActivityComponent; must be set before initView calls the presenter.
     */
    RxPermissions rxPermissions;
    /**
     * Views below are assigned by SelectCityActivity_ViewBinding from the layout whose id
     * initView(Bundle) returns, and set back to null by its unbind.
     */
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297557)
    LetterListView lettersLv;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(2131296838)
    ImageView rightIv;
    @BindView(2131296609)
    ClearEditText searchEt;
    @BindView(2131296458)
    TextView cancelTv;
    @BindView(2131296782)
    ImageView ivClose;
    /**
     * Subscription to the debounced search text; it is held so onDestroy can dispose it.
     */
    private Disposable searchDisposable;
    private LinearLayoutManager layoutManager;
    private CitySelectAdapter citySelectAdapter;
    /**
     * The adapter is built on this same instance, so it is cleared and refilled in place rather
     * than reassigned; click and scroll positions index straight into it.
     */
    private List<MultiItemEntity> cities = new ArrayList<>();//要显示的城市
    /**
     * Each key maps to the adapter position of the first city with that key; positions are offset
     * by 1 because row 0 is the located-city row.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();//字母对应的起始索引
    /**
     * True only while the scroll state is not idle, so a scrollToPosition from the letter bar,
     * which runs while idle, does not overwrite the letter the user touched.
     */
    private boolean scrolled = false;//是否正在滚动
    /**
     * Last search text actually sent to the presenter; empty means the default list with the
     * located-city row at index 0.
     */
    private String keyword = "";
    private String locatedCity = "";//定位城市
    private String locatedCode = "";//定位城市编码
    /**
     * Read by buildCityList to choose the status message of a freshly built located-city row.
     */
    private boolean locateFailed = false;//定位失败


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the DI graph with this activity as the module's view and injects it, which must
        // happen before initView uses mPresenter.
        SelectCityComponent2
                .builder()
                .appComponent(appComponent)
                .module(new SelectCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id that the base activity inflates as the content view.
        return 2131493019;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        titleTv.setText("选择城市");
        rightIv.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.VISIBLE);

        // Location and the first list load start together; the empty keyword makes the first list
        // the default grouped one.
        mPresenter.requestLocationPermission();//开始定位
        mPresenter.loadCities(keyword);

        citySelectAdapter = new CitySelectAdapter(cities);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The parent is passed only for layout params (attachToRoot is false); the adapter shows
        // this view while the list is empty.
        View notFoundView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView notFoundText = notFoundView.findViewById(R.id.tv_empty);
        notFoundText.setText("没有找到城市信息");
        citySelectAdapter.setEmptyView(notFoundView);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(citySelectAdapter);

        lettersLv.setOnTouchingLetterChangedListener(new LetterTouchListener());//快速定位城市
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so any dragging or settling counts as
                // scrolling.
                if (newState != 0) {
                    scrolled = true;
                } else {
                    scrolled = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!scrolled) {
                    return;
                }
                // The key of the lowest visible row is highlighted in the letter bar; the cast
                // assumes every list item is a CityEntity.
                int lastIndex = layoutManager.findLastVisibleItemPosition();
                String key = ((CityEntity) cities.get(lastIndex)).getKey();
                if (!TextUtils.isEmpty(key)) {
                    lettersLv.setSelectKey(key);
                }
            }
        });

        //监听焦点变化与键盘隐藏
        searchEt.attachActivity(this, new ClearEditText.FocusKeyboardListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                // The cancel button is shown only while the search box has focus; the letter bar
                // is hidden whenever a keyword is set, because letterPositions applies only to the
                // default list.
                if (hasFocus) {
                    cancelTv.setVisibility(View.VISIBLE);
                } else {
                    cancelTv.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(keyword)) {
                    lettersLv.setVisibility(View.VISIBLE);
                } else {
                    lettersLv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onKeyboardHidden(int keyCode, KeyEvent event) {
                cancelTv.setVisibility(View.GONE);
                if (TextUtils.isEmpty(keyword)) {
                    lettersLv.setVisibility(View.VISIBLE);
                } else {
                    lettersLv.setVisibility(View.GONE);
                }
            }
        });

        // textChanges also emits the current text on subscribe, and debounce delivers a value only
        // after 500 ms without typing, on a background scheduler, so the handler posts to the UI
        // thread before touching views or keyword.
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView
                .textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        getHostActivity().runOnUiThread(() -> {
                            // Skips reloading when the text has not changed, e.g. the initial
                            // empty emission, which equals the starting keyword.
                            if (!charSequence.toString().equals(keyword)) {
                                keyword = charSequence.toString();
                                // The letter bar is only hidden here; the focus and keyboard
                                // callbacks show it again once the keyword is empty.
                                if (!TextUtils.isEmpty(keyword)) {
                                    lettersLv.setVisibility(View.GONE);
                                }
                                mPresenter.loadCities(keyword);
                            }
                        });

                    }
                });

        // A row with an empty area code (the located row while locating or after a failure) still
        // finishes with RESULT_OK but with no extras; otherwise only the first four characters of
        // the code are returned, e.g. 110105 gives 1101.
        citySelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CityEntity selectCity = (CityEntity) cities.get(position);
            Intent data = new Intent();
            if (!TextUtils.isEmpty(selectCity.getAreaCode())) {
                data.putExtra("CITY_CODE", selectCity.getAreaCode().substring(0, 4));
                data.putExtra("CITY_CODE_NAME", selectCity.getName());
            }
            setResult(RESULT_OK, data);
            finish();
        });

        // Clearing focus triggers onFocusChanged(false), which hides this cancel button.
        cancelTv.setOnClickListener(view -> {
            DeviceUtils.hideSoftKeyboard(this,getWindow().getDecorView());
            searchEt.clearFocus();
        });

        // Row 0 is patched only when it is the located-city row, i.e. no keyword is set and the
        // list has loaded.
        rightIv.setOnClickListener(view -> {
            //点击了重新加载，显示定位中
            if (cities.size() > 0 && TextUtils.isEmpty(keyword)) {
                ((CityEntity) cities.get(0)).setAreaCode("");
                ((CityEntity) cities.get(0)).setName("");
                ((CityEntity) cities.get(0)).setCityMsg("定位中...");
                citySelectAdapter.notifyDataSetChanged();
            }
            // The outcome updates row 0 later through showLocation or showLocating.
            mPresenter.requestLocationPermission();
        });
    }

    /**
     * Search mode copies the results and flags only the final one as last. Default mode puts a
     * located-city row at index 0, then marks group boundaries. For keys A, A, B: rows are
     * located(0), A(1), A(2), B(3), letterPositions is A→1, B→3, and at i=2 cities.get(2), the
     * second A, is marked last because the extra row 0 makes cities.get(i) the previous entity.
     */
    private void buildCityList(List<CityEntity> cityEntities) {
        cities.clear();
        if (!TextUtils.isEmpty(keyword)) {
            cities.addAll(cityEntities);
            if (cityEntities.size() > 0) {
                ((CityEntity) cities.get(cityEntities.size() - 1)).setLast(true);
            }
        } else {
            //如果当前没有搜索，为默认城市列表
            //第一个为动态定位城市
            CityEntity locationCity = new CityEntity();
            // The located row is rebuilt each time from locatedCity, locatedCode and locateFailed,
            // so a location that arrived before the list still appears.
            locationCity.setLevelType(0);
            locationCity.setName(locatedCity);
            locationCity.setCityMsg(locateFailed ? "定位失败，请检查网络或GPS定位是否开启" : "定位中...");
            locationCity.setAreaCode(locatedCode);
            cities.add(locationCity);

            String initKey = "";
            for (int i = 0; i < cityEntities.size(); i++) {
                CityEntity cityEntity = cityEntities.get(i);
                // A change of key starts a new group; this relies on the input already being
                // ordered by key, and a key that reappears later overwrites its stored position.
                if (!initKey.equals(cityEntity.getKey())) {
                    cityEntity.setFirstKey(true);
                    initKey = cityEntity.getKey();
                    //计算首字母开始的索引
                    letterPositions.put(initKey, i + 1);

                    //上一字母分组的最后一个
                    if (i > 0)
                        ((CityEntity) cities.get(i)).setLast(true);
                }
                cities.add(cityEntity);
            }

            //最后一个
            ((CityEntity) cities.get(cityEntities.size())).setLast(true);
        }

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();

    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showCities(List<CityEntity> cityEntities) {
        // The whole list is replaced, so a full notifyDataSetChanged is used rather than
        // item-level updates.
        buildCityList(cityEntities);

        citySelectAdapter.notifyDataSetChanged();

        hideLoading();
    }

    /**
     * Despite the name, this records a failed location: later rebuilds show the failure text, and
     * row 0 is patched now only if the default list is on screen.
     */
    @Override
    public void showLocating() {
        //定位失败
        locateFailed = true;
        if (cities.size() > 0) {
            if (TextUtils.isEmpty(keyword)) {
                //更新定位城市
                ((CityEntity) cities.get(0)).setAreaCode("");
                ((CityEntity) cities.get(0)).setName("");
                ((CityEntity) cities.get(0)).setCityMsg("定位失败，请检查网络或GPS定位是否开启");
                citySelectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLocation(AMapLocation location) {
        // Only the flag is set on the calling thread; the fields and row 0 are updated inside
        // runOnUiThread so the adapter is touched on the main thread whichever thread calls this.
        locateFailed = false;
        runOnUiThread(() -> {
            locatedCity = location.getCity();
            locatedCode = location.getAdCode();
            if (cities.size() > 0 && TextUtils.isEmpty(keyword)) {
                //更新定位城市
                ((CityEntity) cities.get(0)).setAreaCode(locatedCode);
                ((CityEntity) cities.get(0)).setName(locatedCity);
                citySelectAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this,getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the debounced stream from posting work to a destroyed activity.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    /**
     * 首字母点击监听
     */
    private class LetterTouchListener implements LetterListView.OnLetterChangedListener {

        /**
         * Letters are ignored during a search, since positions describe only the default list; a
         * letter with no stored position only updates the highlight.
         */
        @Override
        public void onLetterChanged(String letter) {
            if (!TextUtils.isEmpty(keyword)) return;
            if (!TextUtils.isEmpty(letter)) {
                lettersLv.setSelectKey(letter);
            }
            if (letterPositions.get(letter) != null) {
                int index = letterPositions.get(letter);
                recyclerView.scrollToPosition(index);
            }
        }
    }
}
