/*
 * Bottom-anchored dialog for editing one drug's prescription: frequency, usage, single dose and
 * its unit, day count and total quantity, prefilled from the DrugInfo passed in. onCreate binds
 * the views through ButterKnife, and then bindData fills the fields and builds three option
 * pickers. setFrequencies and setUsages feed those pickers and preselect entries by id, so they
 * need the dialog created first. Editing dose or total, or picking a frequency or dose unit,
 * recomputes days from the drug's specs string such as 100mg*12, while the plus and minus buttons
 * change days and recompute the total. Confirm validates every field, writes the values back into
 * the same DrugInfo, passes it to DrugAddListener and dismisses, which unbinds the views.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AddMedicalDialog extends Dialog {


    /**
     * Day count field; editable, and also written by recalculateDays and by the plus and minus
     * buttons.
     */
    @BindView(R.id.daysTv)
    EditText daysTv;
    @BindView(R.id.totalEt)
    EditText totalEt;
    @BindView(R.id.totalDescTv)
    TextView totalDescTv;

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.frequencyTv)
    TextView frequencyTv;
    @BindView(R.id.doseEt)
    EditText doseEt;
    @BindView(R.id.doseTv)
    TextView doseTv;
    @BindView(R.id.usageTv)
    TextView usageTv;

    /**
     * Built in bindData, so null until onCreate has run.
     */
    private OptionsPickerView frequencyPicker;
    private OptionsPickerView usagePicker;
    private OptionsPickerView doseUnitPicker;

    private List<MedicalFrequnceInfo> frequencies = new ArrayList<>();
    private List<MedicalUseInfo> usages = new ArrayList<>();
    /**
     * After bindData this holds two entries: the drug's dose unit under key 1 and its smallest
     * unit under key 2.
     */
    private List<Dic> doseUnits = new ArrayList<>();
    /**
     * While this is null, both recalculations return early and confirm is refused; it is set by
     * setFrequencies on an id match or by the frequency picker.
     */
    private MedicalFrequnceInfo selectedFrequency;
    /**
     * Chosen usage; confirm is refused while it is null.
     */
    private MedicalUseInfo selectedUsage;

    private Context context;

    private Unbinder unbinder;

    private DrugAddListener callback;

    /**
     * Read for its specs by both recalculations, then edited in place on confirm and handed back
     * through the callback.
     */
    private DrugInfo drug;
    public AddMedicalDialog(Context context, DrugAddListener callback, DrugInfo drug) {
        super(context, R.style.Theme_Light_NoTitleNoBackground);
        this.context = context;
        this.callback = callback;
        this.drug = drug;
    }

    /**
     * Derives the total from frequency, dose, days and specs, rounding up so the total covers
     * every day. Any parse failure, such as an empty dose or a specs string without '*', shows a
     * snackbar and leaves total at 0, which is still written to the field.
     */
    private void recalculateTotal() {
        if (selectedFrequency == null) {
            return;
        }
        int total = 0;
        try {
            float frequencyTimes = Float.parseFloat(selectedFrequency.getFrequencyTimes());    //每日次数
            String[] speces = drug.getSpecs().split("\\*"); //药品规格，格式如 100mg*12
            // Non-digit characters are stripped before parsing, so '100mg' gives 100.
            float speceQuantity = Float.parseFloat(speces[0].replaceAll("[^0-9.]", ""));    //药品规格数量
            float speceUnit = Float.parseFloat(speces[1].replaceAll("[^0-9.]", ""));  //药品规格单位
            // Dose and days come straight from the fields; an empty field throws and lands in the
            // catch below.
            float dose = Float.parseFloat(doseEt.getText().toString().trim());
            int days = Integer.parseInt(daysTv.getText().toString().trim());
            // If the chosen dose unit appears in the first part of the specs, the dose is measured
            // in content. Otherwise it is in smallest units. Example with "100mg*12", 3 times a
            // day, dose 1 in smallest units and 7 days: ceil(3*1/12*7) = ceil(1.75) = 2.
            if (speces[0].contains(doseTv.getText().toString())) {//剂量单位为规格中的含量单位
                // Content branch: with '100mg*12', 3 times a day, a 50 mg dose and 7 days,
                // 3*50/(100*12)*7 = 0.875, which rounds up to 1.
                total = (int) Math.ceil(frequencyTimes * dose / (speceQuantity * speceUnit) * days);
            } else {//剂量单位为最小单位
                total = (int) Math.ceil(frequencyTimes * dose / speceUnit * days);
            }
        } catch (Exception e) {
            ArmsUtils.snackbarText("计算出错了");
            e.printStackTrace();
        }
        // totalEt has no focus here because onClick cleared it, so this setText does not start
        // recalculateDays through the total watcher.
        totalEt.setText(String.valueOf(total));
        totalEt.setSelection(String.valueOf(total).length());
    }

    /**
     * Inverse of recalculateTotal: derives days from total, dose and frequency. The field is reset
     * to 0 first, so a zero dose, a parse failure or a non-positive result leaves 0 showing; only
     * a positive result replaces it.
     */
    private void recalculateDays() {
        if (selectedFrequency == null) {
            return;
        }
        daysTv.setText("0");
        int days = 0;
        try {
            float frequencyTimes = Float.parseFloat(selectedFrequency.getFrequencyTimes());    //每日次数
            String[] speces = drug.getSpecs().split("\\*"); //药品规格，格式如 100mg*12
            float speceQuantity = Float.parseFloat(speces[0].replaceAll("[^0-9.]", ""));    //药品规格数量
            float speceUnit = Float.parseFloat(speces[1].replaceAll("[^0-9.]", ""));  //药品规格单位 最小单位
            float dose = Float.parseFloat(doseEt.getText().toString().trim());
            // A zero dose would be a divisor below; returning here leaves the day field at 0.
            if (dose == 0) {
                return;
            }
            int total = Integer.parseInt(totalEt.getText().toString().trim());
            // Same unit test as recalculateTotal. Content example: '100mg*12', 3 times a day, a 50
            // mg dose and total 2 give 2*100*12/3/50 = 16 days.
            if (speces[0].contains(doseTv.getText().toString())) {
                // Example with "100mg*12", 3 times a day, total 2 and dose 1 in smallest units:
                // ceil(2*12/3/1) = 8 days.
                days = (int) Math.ceil(total * speceQuantity * speceUnit / frequencyTimes / dose);   //总*(剂量*数量)/频率
            } else {
                days = (int) Math.ceil(total * speceUnit / frequencyTimes / dose);          //总*数量/频率
            }
        } catch (Exception e) {
            ArmsUtils.snackbarText("计算出错了");
            e.printStackTrace();
        }
        if (days > 0) {
            // More than 30 days only warns; the value is still written.
            if (days > 30) {
                ArmsUtils.snackbarText("当前药品总量已大于30天");
            }
            daysTv.setText(String.valueOf(days));
            daysTv.setSelection(String.valueOf(days).length());
        }
    }

    /**
     * Fills views from drug, builds the pickers and attaches the watchers; onCreate calls it after
     * ButterKnife binding because it uses the bound views.
     */
    private void bindData() {
        if (drug != null && !TextUtils.isEmpty(drug.getName())) {
            nameTv.setText(drug.getName());
        }

        if (drug != null && !TextUtils.isEmpty(drug.getSpecs())) {
            descTv.setText(drug.getSpecs());
        }

        if (drug != null && !TextUtils.isEmpty(drug.getMiniUnit())) {
            doseTv.setText(drug.getMiniUnit());
        }

        if (drug != null && !TextUtils.isEmpty(drug.getUnit())) {
            totalDescTv.setText(drug.getUnit());
        }

        if (drug != null && !TextUtils.isEmpty(drug.getFrequency())) {
            frequencyTv.setText(drug.getFrequency());
        }

        if (drug != null && !TextUtils.isEmpty(drug.getDosage())) {
            doseEt.setText(drug.getDosage());
            doseEt.setSelection(drug.getDosage().length());
        }

        //传递过来的剂量单位
        if (drug != null && !TextUtils.isEmpty(drug.getDosageUnit())) { // 单次剂量单位
            // Overrides the smallest unit set above, so a dose unit passed in takes precedence
            // over the default.
            doseTv.setText(drug.getDosageUnit());
        }

        if (drug != null && !TextUtils.isEmpty(drug.getUsage())) {
            usageTv.setText(drug.getUsage());
        }

        if (drug != null && !TextUtils.isEmpty(drug.getDuration())) {
            daysTv.setText(drug.getDuration());
            daysTv.setSelection(drug.getDuration().length());
        }

        if (drug != null && !TextUtils.isEmpty(drug.getQuantity())) {
            totalEt.setText(drug.getQuantity());
            totalEt.setSelection(drug.getQuantity().length());

        }

        // Pickers report positions, and each handler indexes the same list its picker was filled
        // from.
        frequencyPicker = new OptionsPickerBuilder(context, this::onFrequencySelected).isDialog(true).build();
        usagePicker = new OptionsPickerBuilder(context, this::onUsageSelected).isDialog(true).build();
        doseUnitPicker = new OptionsPickerBuilder(context, this::onDoseUnitSelected).isDialog(true).build();


        // Picker position 0 is the drug's dose unit and position 1 its smallest unit.
        doseUnits.clear();
        Dic doseUnit = new Dic();
        doseUnit.setDictValue(this.drug.getDoseUnit());
        doseUnit.setDictKey("1");
        doseUnits.add(doseUnit);
        Dic miniUnit = new Dic();
        miniUnit.setDictValue(this.drug.getMiniUnit());
        miniUnit.setDictKey("2");
        doseUnits.add(miniUnit);
        doseUnitPicker.setPicker(doseUnits);

        // Recalculates days only while the user types in the dose field; the focus check keeps
        // text set by code from triggering it.
        doseEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())
                        && doseEt.isFocused()) {
                    if (!(TextUtils.isEmpty(frequencyTv.getText().toString().trim())) && !(TextUtils.isEmpty(totalEt.getText().toString().trim()))) {
                        recalculateDays();
                    }
                }
            }
        });

        // Same focus rule for the total field; it also needs frequency text and a dose present.
        totalEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && totalEt.isFocused()) {
                    if (!(TextUtils.isEmpty(frequencyTv.getText().toString().trim())) && !(TextUtils.isEmpty(doseEt.getText().toString().trim()))) {
                        recalculateDays();
                    }
                }
            }
        });

        // Keeps the caret at the end whenever the day count changes, including changes made by
        // code.
        daysTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                daysTv.setSelection(s.toString().length());
                if (!TextUtils.isEmpty(s.toString()) && daysTv.isFocused()) {

                }
            }
        });
    }

    /**
     * pos1 indexes frequencies, the list setFrequencies loaded into this picker. Days are
     * recomputed only when dose and total are both filled in.
     */
    private void onFrequencySelected(int pos1, int pos2, int pos3, View v) {
        selectedFrequency = frequencies.get(pos1);
        frequencyTv.setText(selectedFrequency.getCname());

        if (!(TextUtils.isEmpty(doseEt.getText().toString().trim())) && !(TextUtils.isEmpty(totalEt.getText().toString().trim()))) {
            recalculateDays();
        }
    }

    private void onUsageSelected(int pos1, int pos2, int pos3, View v) {
        selectedUsage = usages.get(pos1);
        usageTv.setText(selectedUsage.getChannelName());
    }

    /**
     * Changing the unit can switch recalculateDays between the content formula and the
     * smallest-unit formula.
     */
    private void onDoseUnitSelected(int pos1, int pos2, int pos3, View v) {
        doseTv.setText(doseUnits.get(pos1).getDictValue());
        if (!(TextUtils.isEmpty(doseEt.getText().toString().trim()))
                && !(TextUtils.isEmpty(frequencyTv.getText().toString().trim())) && !(TextUtils.isEmpty(totalEt.getText().toString().trim()))) {
            recalculateDays();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinds after the window is gone. unbinder is then nulled so a second dismiss skips
        // unbind, which throws once the bindings are cleared.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    /**
     * Replaces the list, preselects the first entry whose id equals the drug's frequency id, and
     * loads the picker. frequencyPicker is created in bindData, so call this only after onCreate.
     */
    public void setFrequencies(List<MedicalFrequnceInfo> frequencies) {
        this.frequencies.clear();
        this.frequencies.addAll(frequencies);
        for (MedicalFrequnceInfo frequence : this.frequencies) {
            if (frequence.getFrequencyId().equals(drug.getFrequencyId())) {
                selectedFrequency = frequence;
                break;
            }
        }
        frequencyPicker.setPicker(this.frequencies);
    }

    /**
     * Works like setFrequencies, matching usages against the drug's usage id; it also needs
     * onCreate to have run.
     */
    public void setUsages(List<MedicalUseInfo> usages) {
        this.usages.clear();
        this.usages.addAll(usages);
        for (MedicalUseInfo usage : this.usages) {
            if (usage.getChannelId().equals(drug.getUsageId())) {
                selectedUsage = usage;
                break;
            }
        }
        usagePicker.setPicker(this.usages);
    }

    /**
     * Single handler for every clickable view. The keyboard is hidden and all three fields lose
     * focus first, so text set below does not fire the focus-gated watchers.
     */
    @OnClick({R.id.closeView, R.id.confirmView, R.id.minusView, R.id.plusView, R.id.frequencyTv, R.id.usageTv, R.id.doseTv})
    public void onClick(View v) {
        if (getWindow() != null) {
            DeviceUtils.hideSoftKeyboard(context, getWindow().getDecorView());
        }
        doseEt.clearFocus();
        totalEt.clearFocus();
        daysTv.clearFocus();

        // Empty day text counts as 0.
        int days = TextUtils.isEmpty(daysTv.getText().toString()) ? 0 : Integer.parseInt(daysTv.getText().toString());
        switch (v.getId()) {
            case R.id.closeView:
                this.dismiss();
                break;
            case R.id.confirmView:
                // When MethodFlagCache.isEnabled returns true for this id, the click is ignored.
                if (MethodFlagCache.isEnabled(v.getId())) {
                    return;
                }
                // Checks run in the order frequency, dose, usage, total, days; the first failure
                // shows a snackbar and stops.
                if (selectedFrequency == null || TextUtils.isEmpty(frequencyTv.getText().toString().trim())) {
                    ArmsUtils.snackbarText("用药频次不能为空");
                    return;
                }
                if (TextUtils.isEmpty(doseEt.getText().toString().trim())) {
                    ArmsUtils.snackbarText("单次剂量不能为空");
                    return;
                } else {
                    float dose = 0;
                    try {
                        dose = Float.parseFloat(doseEt.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ArmsUtils.snackbarText("请输入正确的单次剂量");
                        return;
                    }
                    if (dose == 0.0f) {
                        ArmsUtils.snackbarText("单次剂量不允许为0");
                        return;
                    }
                }
                if (selectedUsage == null || TextUtils.isEmpty(usageTv.getText().toString().trim())) {
                    ArmsUtils.snackbarText("用法不能为空");
                    return;
                }

                if (TextUtils.isEmpty(totalEt.getText().toString().trim())) {
                    ArmsUtils.snackbarText("总量不能为空");
                    return;
                } else {
                    long total = Long.parseLong(totalEt.getText().toString().trim());
                    if (total == 0) {
                        ArmsUtils.snackbarText("总量不能为0");
                        return;
                    }
                }

                // Days are checked as text, so only an empty value or exactly '0' is refused.
                if (TextUtils.isEmpty(daysTv.getText().toString().trim()) || "0".equals(daysTv.getText().toString().trim())) {
                    ArmsUtils.snackbarText("天数必须大于0");
                    return;
                }
                if (selectedFrequency != null) {
                    drug.setFrequency(selectedFrequency.getCname());
                    drug.setFrequencyId(selectedFrequency.getFrequencyId());
                }
                // Dose is stored as parsed float text, so '2' becomes '2.0'; the total below goes
                // through Long, so '007' becomes '7'.
                drug.setDosage((String.valueOf(Float.parseFloat(doseEt.getText().toString().trim()))));
                drug.setDosageUnit((doseTv.getText().toString().trim()));
                if (selectedUsage != null) {
                    drug.setUsage(selectedUsage.getChannelName());
                    drug.setUsageId(selectedUsage.getChannelId());
                }
                drug.setDuration(daysTv.getText().toString().trim());
                drug.setQuantity(String.valueOf(Long.parseLong(totalEt.getText().toString().trim())));
                // Marks the drug as added before the callback sees it.
                drug.setAdd(true);
                if (callback != null) {
                    callback.onDrugAdded(drug);
                }
                this.dismiss();
                break;
            case R.id.minusView:
                // Steps down but not below 1; a 0 stays 0.
                days = days > 1 ? (days - 1) : days;
                daysTv.setText(String.valueOf(days));
                if (!TextUtils.isEmpty(doseEt.getText().toString())) {
                    recalculateTotal();
                }
                break;
            case R.id.plusView:
                // Steps up to at most 30; a larger value written by recalculateDays is left as is.
                days = days < 30 ? (days + 1) : days;
                daysTv.setText(String.valueOf(days));
                if (!TextUtils.isEmpty(doseEt.getText().toString())) {
                    recalculateTotal();
                }
                break;
            case R.id.frequencyTv:
                // Each picker opens only when its list has entries.
                if (frequencies.size() == 0) {
                    return;
                }
                frequencyPicker.show();
                break;
            case R.id.usageTv:
                if (usages.size() == 0) {
                    return;
                }
                usagePicker.show();
                break;
            case R.id.doseTv:
                if (doseUnits.size() == 0) {
                    return;
                }
                doseUnitPicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the content and binds views, then shapes the window before bindData fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_medical);

        unbinder = ButterKnife.bind(this);

        Window win = getWindow();
        win.setLayout(-1, -1);

        // setStatusBarColor needs API 21; colour 0 makes the status bar transparent.
        if (Build.VERSION.SDK_INT >= 21) {
            win.addFlags(0x04000000);
            win.setStatusBarColor(0);
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and up, sets an internal DecorView field to 0 by reflection; any
                // failure is ignored and the dialog opens without it.
                try {
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), 0);  //改为透明
                } catch (Exception e) {
                }
            }
        }
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Anchored to the bottom; with pan mode the window shifts for the keyboard instead of
        // resizing.
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        // Back press and outside touches cancel the dialog, which goes through dismiss() and so
        // also unbinds.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        bindData();

    }


    @Override
    public void show() {
        super.show();

    }

    /**
     * Receives the same DrugInfo given to the constructor, updated with the confirmed values and
     * the add flag.
     */
    public interface DrugAddListener {
        void onDrugAdded(DrugInfo drug);
    }
}
