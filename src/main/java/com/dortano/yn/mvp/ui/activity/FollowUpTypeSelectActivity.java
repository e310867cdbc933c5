/*
 * Lets the user tick follow-up types in a list and returns the choice to the calling screen.
 * initData reads a ComplicationSelectExtra from the launching intent, marks the types whose keys
 * appear in its typeCodes, and binds the extra's own type list to the adapter. Row taps flip the
 * check flag on those shared Dic objects. The confirm button sends the same extra object back
 * under the same "follow_up_type_info" key, so the result is carried by those flags.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.contract.FollowUpTypeSelectView;
import com.dortano.yn.di.component.DaggerFollowUpTypeSelectComponent;
import com.dortano.yn.mvp.model.entity.ComplicationSelectExtra;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.presenter.FollowUpTypeSelectPresenter;
import com.tencent.qcloud.tim.uikit.R;

/**
 * 随访类型选择页
 * */
public class FollowUpTypeSelectActivity extends BaseActivity<FollowUpTypeSelectPresenter> implements FollowUpTypeSelectView {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Bound to extra.getTypeList() itself rather than a copy, so any check flag set through the
     * adapter is also part of what confirmSelection returns.
     */
    private BaseQuickAdapter<Dic,BaseViewHolder> typeAdapter;
    /**
     * Holds the selection state for the whole screen, and is both the input and the result object
     * under the "follow_up_type_info" key.
     */
    private ComplicationSelectExtra extra;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492935;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // With no extras at all, an empty ComplicationSelectExtra is used instead, so the code
        // below still has an object to work with.
        if (getIntent().getExtras()!=null){
            extra= (ComplicationSelectExtra) getIntent().getExtras().getSerializable("follow_up_type_info");
        }else {
            extra=new ComplicationSelectExtra();
        }
        titleTv.setText("随访类型");
        rightTv.setText("确定");
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        rightTv.setVisibility(View.VISIBLE);
        // The right-hand toolbar text acts as the confirm button and finishes the screen with the
        // result.
        rightTv.setOnClickListener(this::confirmSelection);

        // Restores an earlier choice: every Dic whose dictKey is found in the typeCodes string
        // starts checked. With empty typeCodes this step is skipped and every row keeps the flag
        // it arrived with.
        if (!TextUtils.isEmpty(extra.getTypeCodes())) {
            for (Dic dic : extra.getTypeList()) {
                if (extra.getTypeCodes().contains(dic.getDictKey())) {
                    dic.setCheck(true);
                }
            }
        }
        // Each row shows the dictValue, or an empty string when it is empty, plus a check mark
        // driven by isCheck.
        typeAdapter=new BaseQuickAdapter<Dic, BaseViewHolder>(2131493199, extra.getTypeList()) {
            @Override
            protected void convert(BaseViewHolder helper, Dic item) {
                helper.setText(R.id.complication_type_name,TextUtils.isEmpty(item.getDictValue())?"":item.getDictValue());
                if (item.isCheck()){
                    helper.setVisible(R.id.check_iv,true);
                }else {
                    // BaseViewHolder.setGone with false sets the view to GONE, so unchecked rows
                    // hide the check mark and take up no space.
                    helper.setGone(R.id.check_iv,false);
                }
                // Only taps on rl_root reach the item-child listener registered below.
                helper.addOnClickListener(R.id.rl_root);
            }
        };
        LinearLayoutManager layoutManager  = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(typeAdapter);

        // The adapter and extra share one list, so the position given here is also a valid index
        // into extra.getTypeList().
        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            toggleItemCheck(adapter, view, position);
        });
    }
    /**
     * Hides the soft keyboard first, then returns extra with RESULT_OK and closes, so the caller
     * sees the check flags as they are now.
     */
    private void confirmSelection(View view){

        DeviceUtils.hideSoftKeyboard(FollowUpTypeSelectActivity.this,getWindow().getDecorView());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("follow_up_type_info", extra);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Flips one item between checked and unchecked. For example, tapping an unchecked row at
     * position 2 sets its flag to true and shows its check mark after the refresh.
     */
    private void toggleItemCheck(BaseQuickAdapter<?, ?> adapter, View view, int position){
        Dic dic = (Dic) extra.getTypeList().get(position);
        dic.setCheck(!dic.isCheck());
        // Refreshes every row, not only the tapped one, so the whole list is bound again from the
        // current flags.
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger builds the component from the app component with this activity as the module and
        // then injects the activity's dependencies.
        DaggerFollowUpTypeSelectComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

}
