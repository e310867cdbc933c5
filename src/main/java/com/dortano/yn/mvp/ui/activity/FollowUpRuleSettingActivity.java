/*
 * Edits four kinds of follow-up rule, told apart by ruleType: any number of day values in a list
 * (1), one day value (2), a day and frequency pair (3), and four before-lunch and after-lunch
 * limits (4). initData sets up the list adapter and asks the presenter for the stored rules. Those
 * rules come back through showFollowUpRules, which spreads them over the list and the fixed
 * fields. The save click runs saveRules, which validates every input, builds one
 * FollowUpRuleRequest from the list rows and fixed fields, and hands it to the presenter.
 * clearFollowUpRules sets RESULT_OK and closes the screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.di.component.FollowUpRuleSettingComponent;
import com.dortano.yn.contract.FollowUpRuleView2;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;
import com.dortano.yn.mvp.presenter.FollowUpRuleSettingPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class FollowUpRuleSettingActivity extends BaseActivity<FollowUpRuleSettingPresenter> implements FollowUpRuleView2 {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(2131297395)
    RecyclerView rvList;

    private BaseQuickAdapter ruleAdapter;
    /**
     * Rows for type 1 rules. The adapter is constructed over this list and showFollowUpRules
     * refills it in place, so edits and removals in the list are what saveRules reads.
     */
    private List<FollowUpRuleRequest.RuleInfoListBean> ruleList = new ArrayList<>();

    @BindView(2131296896)
    LinearLayout llAdd;

    @BindView(2131296602)
    ClearEditText editText21;
    @BindView(2131296603)
    ClearEditText editText22;

    @BindView(2131296604)
    ClearEditText editText31;

    @BindView(2131296608)
    ClearEditText abLowEt;
    @BindView(2131296607)
    ClearEditText abHighEt;
    @BindView(2131296606)
    ClearEditText abAfterLowEt;
    @BindView(2131296605)
    ClearEditText abAfterHighEt;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492934;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("设置");

        ruleAdapter = new BaseQuickAdapter<FollowUpRuleRequest.RuleInfoListBean, BaseViewHolder>(2131493216, ruleList) {
            @Override
            protected void convert(BaseViewHolder helper, FollowUpRuleRequest.RuleInfoListBean item) {
                // Rows are recycled, so the watcher from the previous bind is removed before the
                // text is set and a new one is added for this item.
                ClearEditText editText = helper.getView(2131296601);
                Object oldWatcher = editText.getTag(2131296601);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                editText.setText(item.getDays());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Typing writes straight into the bound item and sets its ruleType to 1,
                        // which is what lets a newly added row pass the ruleType check in
                        // saveRules.
                        item.setDays(editable.toString());
                        item.setRuleType(1);
                    }
                };
                // The watcher is added only after setText, so filling the row does not itself fire
                // afterTextChanged and mark the item.
                editText.addTextChangedListener(watcher);
                editText.setTag(2131296601, watcher);
                // Registers the row's delete view with the child click handler below.
                helper.addOnClickListener(2131297691);
            }
        };
        ruleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == 2131297691) {
                // Removes the row and its item, so that rule is left out of the next save.
                adapter.remove(position);
            }
        });

        rvList.setAdapter(ruleAdapter);

        mPresenter.loadFollowUpRules();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the activity's component with this activity and injects mPresenter, which
        // initData and saveRules call.
        FollowUpRuleSettingComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing nothing.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @OnClick({2131296896, 2131297970})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296896:
                // Appends an empty row; it counts at save time only once its text has been edited.
                ruleAdapter.addData(new FollowUpRuleRequest.RuleInfoListBean());
                break;
            case 2131297970:
                saveRules();
                break;
        }
    }


    private void saveRules() {
        List<FollowUpRuleRequest.RuleInfoListBean> requestRuleList = new ArrayList<>();

        // Rows are checked in list order, and the first invalid one stops the whole save with a
        // message. Rows with no ruleType or empty days are left out without a message.
        for (FollowUpRuleRequest.RuleInfoListBean item : ruleList) {
            // Only the exact text 0 is caught here, before any parsing.
            if ("0".equals(item.getDays())) {
                showMessage("请输入大于0的天数");
                return;
            }
            if (item.getRuleType() != null && !TextUtils.isEmpty(item.getDays())) {
                // The parseInt round trip removes leading zeros, e.g. "007" becomes "7". Text that
                // is not an integer stops the save with a message.
                try {
                    item.setDays(String.valueOf(Integer.parseInt(item.getDays())));
                } catch (NumberFormatException e) {
                    showMessage("请输入大于0的天数");
                    return;
                }
                requestRuleList.add(item);
            }
        }

        // A bare 0 in any fixed field stops the save before the type 3 and type 2 rules are built.
        if ("0".equals(editText21.getText().toString())) {
            showMessage("请输入大于0的天数");
            return;
        }

        if ("0".equals(editText31.getText().toString())) {
            showMessage("请输入大于0的天数");
            return;
        }

        if ("0".equals(editText22.getText().toString())) {
            showMessage("请输入大于0的次数");
            return;
        }

        // The type 3 pair must be filled together: exactly one filled field stops the save, and
        // two empty fields skip the rule.
        if (TextUtils.isEmpty(editText21.getText().toString().trim()) && !TextUtils.isEmpty(editText22.getText().toString().trim())) {
            showMessage("请完善连续异常的规则~");
            return;
        }

        if (!TextUtils.isEmpty(editText21.getText().toString().trim()) && TextUtils.isEmpty(editText22.getText().toString().trim())) {
            showMessage("请完善连续异常的规则~");
            return;
        }

        // After the two checks above, this runs only when both fields are filled. The days are
        // normalized like the list rows, and the frequency is sent as its trimmed text without
        // parsing.
        if (!TextUtils.isEmpty(editText21.getText().toString().trim()) || !TextUtils.isEmpty(editText22.getText().toString().trim())) {
            FollowUpRuleRequest.RuleInfoListBean item = new FollowUpRuleRequest.RuleInfoListBean();
            item.setRuleType(3);
            try {
                item.setDays(String.valueOf(Integer.parseInt(editText21.getText().toString().trim())));
            } catch (NumberFormatException e) {
                showMessage("请输入大于0的天数");
                return;
            }
            item.setFrequency(editText22.getText().toString().trim());
            requestRuleList.add(item);
        }

        // Type 2 is a single day value, normalized the same way.
        if (!TextUtils.isEmpty(editText31.getText().toString().trim())) {
            FollowUpRuleRequest.RuleInfoListBean item = new FollowUpRuleRequest.RuleInfoListBean();
            item.setRuleType(2);
            try {
                item.setDays(String.valueOf(Integer.parseInt(editText31.getText().toString().trim())));
            } catch (NumberFormatException e) {
                showMessage("请输入大于0的天数");
                return;
            }
            requestRuleList.add(item);
        }

        // The type 4 rule is built when at least one of the four limits has text; empty limits
        // stay 0 and are sent as null.
        if (!TextUtils.isEmpty(abLowEt.getText().toString()) || !TextUtils.isEmpty(abHighEt.getText().toString())
                || !TextUtils.isEmpty(abAfterLowEt.getText().toString()) || !TextUtils.isEmpty(abAfterHighEt.getText().toString())) {

            float abBeforeLow = 0;
            if (!TextUtils.isEmpty(abLowEt.getText().toString())) {
                try {
                    // Text that is not a number is only logged and leaves 0, so that limit is sent
                    // as null instead of stopping the save.
                    abBeforeLow = Float.parseFloat(abLowEt.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Rejects values with two to four decimals, such as 5.25 or 5.2500, while 5 and
                // 5.2 pass. The check runs after parsing and uses the raw, untrimmed text.
                if (abLowEt.getText().toString().matches("[0-9]+\\.[0-9]{2,4}")) {
                    showMessage("请输入一位小数");
                    return;
                }
            }

            float abBeforeHigh = 0;
            if (!TextUtils.isEmpty(abHighEt.getText().toString())) {
                try {
                    abBeforeHigh = Float.parseFloat(abHighEt.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (abHighEt.getText().toString().matches("[0-9]+\\.[0-9]{2,4}")) {
                    showMessage("请输入一位小数");
                    return;
                }
            }

            float abAfterLow = 0;
            if (!TextUtils.isEmpty(abAfterLowEt.getText().toString())) {
                try {
                    abAfterLow = Float.parseFloat(abAfterLowEt.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (abAfterLowEt.getText().toString().matches("[0-9]+\\.[0-9]{2,4}")) {
                    showMessage("请输入一位小数");
                    return;
                }
            }

            float abAfterHigh = 0;
            if (!TextUtils.isEmpty(abAfterHighEt.getText().toString())) {
                try {
                    abAfterHigh = Float.parseFloat(abAfterHighEt.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (abAfterHighEt.getText().toString().matches("[0-9]+\\.[0-9]{2,4}")) {
                    showMessage("请输入一位小数");
                    return;
                }
            }

            FollowUpRuleRequest.RuleInfoListBean item = new FollowUpRuleRequest.RuleInfoListBean();
            item.setRuleType(4);
            // Empty, zero and negative values are sent as null. Each low field is stored as the
            // min and each high field as the max, and showFollowUpRules reads them back the same
            // way, so the two directions must change together.
            item.setBeforeLunchMin(abBeforeLow > 0 ? abLowEt.getText().toString() : null);
            item.setBeforeLunchMax(abBeforeHigh > 0 ? abHighEt.getText().toString() : null);
            item.setAfterLunchMin(abAfterLow > 0 ? abAfterLowEt.getText().toString() : null);
            item.setAfterLunchMax(abAfterHigh > 0 ? abAfterHighEt.getText().toString() : null);
            requestRuleList.add(item);
        }

        // The request lists rules in the order they were added: list rows first, then type 3, type
        // 2 and type 4.
        FollowUpRuleRequest request = new FollowUpRuleRequest();
        request.setRuleInfoList(requestRuleList);

        mPresenter.saveFollowUpRules(request);
    }

    @Override
    public void hideLoading() {
        z4();
    }


    @Override
    public void showFollowUpRules(List<FollowUpRuleRequest.RuleInfoListBean> data) {
        // The list is refilled in place rather than replaced, keeping the adapter and saveRules on
        // the same list.
        ruleList.clear();
        // Each rule is routed by ruleType to the views saveRules reads it back from: type 2 to
        // editText31, type 3 to editText21 and editText22, and type 4 to the four limit fields.
        for (FollowUpRuleRequest.RuleInfoListBean item : data) {
            if (item.getRuleType() == 1) {
                ruleList.add(item);
            }

            if (item.getRuleType() == 2) {
                editText31.setText(item.getDays());
            }

            if (item.getRuleType() == 3) {
                editText21.setText(item.getDays());
                editText22.setText(item.getFrequency());
            }

            if (item.getRuleType() == 4) {
                abLowEt.setText(item.getBeforeLunchMin());
                abHighEt.setText(item.getBeforeLunchMax());
                abAfterLowEt.setText(item.getAfterLunchMin());
                abAfterHighEt.setText(item.getAfterLunchMax());
            }
        }
        // When no type 1 rules are stored, one empty row is shown so there is always a field to
        // type into.
        if (ruleList.size() <= 0) {
            ruleList.add(new FollowUpRuleRequest.RuleInfoListBean());
        }
        // setNewData receives the same ruleList object, so the adapter stays bound to it.
        ruleAdapter.setNewData(ruleList);
    }

    @Override
    public void clearFollowUpRules() {
        // Reports success to the calling screen and closes this one.
        setResult(RESULT_OK);
        finish();
    }
}
