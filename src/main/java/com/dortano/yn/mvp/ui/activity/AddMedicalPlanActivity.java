/*
 * Runs the screen for creating or editing a medication plan: the user picks a drug, frequency,
 * dose, usage route, date range, reminder flag and a set of dose times, all gathered into one
 * MedicalPlanInfo that is checked and passed to the presenter. initData asks the presenter for the
 * mode, frequency and route lists, whose results fill the option pickers, and chooses add or edit
 * mode by whether the plan from the intent has an id. Dose times live in the shared tags list,
 * which a flexbox-laid adapter renders; choosing a frequency rebuilds that list with preset times.
 * The weeklyMode flag decides whether tapping a tag opens the day-hour-minute picker or the
 * hour-minute picker, and selectedTagIndex tells that picker's callback which tag to rewrite. On
 * save, the tag values are joined with commas into the plan's time field.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.di.component.DaggerAddMedicalPlanComponent;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.contract.MedicalView;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.MedicalChannelResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequencyResponse;
import com.dortano.yn.mvp.model.entity.MedicalNameInfo;
import com.dortano.yn.mvp.model.entity.MedicalPlanInfo;
import com.dortano.yn.mvp.model.entity.TagInfo;
import com.dortano.yn.mvp.presenter.AddMedicalPlanPresenter;
import com.dortano.yn.mvp.ui.widget.TagTextView;
import com.tencent.qcloud.tim.uikit.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 添加用药计划。
 */
public class AddMedicalPlanActivity extends BaseActivity<AddMedicalPlanPresenter> implements MedicalView {

    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.medical_name_tv)
    TextView medicalNameTv;

    @BindView(R.id.dose_et)
    EditText doseEt;

    @BindView(R.id.frequency_tv)
    TextView frequencyTv;

    @BindView(R.id.medica_dose_tv)
    TextView medicaDoseTv;

    @BindView(R.id.usage_tv)
    TextView usageTv;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;

    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    @BindView(R.id.delete_tv)
    TextView deleteTv;

    @BindView(R.id.v_d_switch)
    Switch vdSwitch;

    /**
     * Filled by showDictionary and handed to the drug selection screen as the "mode" extra.
     */
    private List<Dic> medicationModes = new ArrayList<>();

    /**
     * Backing data of frequencyPicker; the picker's first option index is used directly as an
     * index into this list.
     */
    private List<MedicalFrequencyResponse.Info> frequencies = new ArrayList<>();

    /**
     * Backing data of channelPicker, indexed the same way in onUsageSelected.
     */
    private List<MedicalChannelResponse.Info> channels = new ArrayList<>();

    /**
     * The same list object is given to tagAdapter, so every change here must be followed by a
     * notify call on the adapter. Each tag's name is display text and its value is the stored form
     * that savePlan joins.
     */
    private List<TagInfo> tags = new ArrayList<>();

    /**
     * Three-column day/hour/minute picker, used only when weeklyMode is set; its columns are
     * filled by initTimeOptions.
     */
    private OptionsPickerView timePicker;

    private OptionsPickerView frequencyPicker;

    private OptionsPickerView channelPicker;

    private TimePickerView startDatePicker, endDatePicker;

    private TimePickerView tagTimePicker;

    /**
     * Renders tags; created in initData after edit-mode tags are loaded, so setFrequencyTags and
     * removeTag must run only after initData.
     */
    private BaseQuickAdapter tagAdapter;

    // 当前选中标签的索引。
    private int selectedTagIndex = 0;

    /**
     * Empty plan for add mode; in edit mode initData replaces it with the plan from the intent, so
     * the patient and account ids set just before it are replaced by that plan's own values.
     */
    private MedicalPlanInfo planInfo = new MedicalPlanInfo();

    /**
     * 多时间模式，比如每周一次的用药计划。
     */
    private boolean weeklyMode = false;

    /**
     * Position i-1 holds the name for weekday key i (1 to 7), both when building picker options
     * and when decoding stored weekly values.
     */
    private List<String> weekNames = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");

    // 星期。
    private List<Dic> weekDicts = new ArrayList<>();

    // 小时。
    private List<Dic> hourDicts = new ArrayList<>();

    // 分钟。
    private List<Dic> minuteDicts = new ArrayList<>();

    /**
     * 设置用药频次。
     *
     * @param frequency 频次的内容。
     */
    private void setFrequencyTags(String frequency) {
        // 默认为非多时间模式。
        weeklyMode = false;
        // The frequency text is matched against fixed labels; once, twice and three times daily
        // get one, two and three preset times, weekly gets one day-and-time tag, and any other
        // label leaves tags empty. Custom times are lost whenever the frequency changes.
        if ("每日一次".equals(frequency)) {
            // 清空已有的，添加一个默认的。
            tags.clear();
            TagInfo tagInfo = new TagInfo();
            tagInfo.setTagName("07:00");
            tagInfo.setTagValue("07:00");
            tags.add(tagInfo);
            // The whole list was replaced, so a full refresh is needed rather than a per-item
            // notify.
            tagAdapter.notifyDataSetChanged();
        } else if ("每日二次".equals(frequency)) {
            // 清空已有的，添加两个默认的。
            tags.clear();
            TagInfo tagInfo1 = new TagInfo();
            tagInfo1.setTagName("07:00");
            tagInfo1.setTagValue("07:00");
            tags.add(tagInfo1);
            TagInfo tagInfo2 = new TagInfo();
            tagInfo2.setTagName("17:00");
            tagInfo2.setTagValue("17:00");
            tags.add(tagInfo2);
            tagAdapter.notifyDataSetChanged();
        } else if ("每日三次".equals(frequency)) {
            // 清空已有的，添加三个默认的。
            tags.clear();
            TagInfo tagInfo1 = new TagInfo();
            tagInfo1.setTagName("07:00");
            tagInfo1.setTagValue("07:00");
            tags.add(tagInfo1);
            TagInfo tagInfo2 = new TagInfo();
            tagInfo2.setTagName("12:00");
            tagInfo2.setTagValue("12:00");
            tags.add(tagInfo2);
            TagInfo tagInfo3 = new TagInfo();
            tagInfo3.setTagName("17:00");
            tagInfo3.setTagValue("17:00");
            tags.add(tagInfo3);
            tagAdapter.notifyDataSetChanged();
        } else if ("每周一次".equals(frequency)) {
            // 多时间模式。
            weeklyMode = true;
            // 清空已有的，添加一个默认的。
            tags.clear();
            TagInfo tagInfo1 = new TagInfo();
            tagInfo1.setTagName("周一 07:00");
            // Weekly values take the form "day-HH:mm", with day key 1 for the first weekday, which
            // initData splits apart again when editing.
            tagInfo1.setTagValue("1-07:00");
            tags.add(tagInfo1);
            tagAdapter.notifyDataSetChanged();
            // 初始化时间选择的选项。
            initTimeOptions();
        } else {
            // 其他频次默认清空所有。
            tags.clear();
            tagAdapter.notifyDataSetChanged();
        }
    }

    private void removeTag(int index) {
        // Removes by position, so the index must come from the adapter at click time.
        tags.remove(index);
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化星期、小时和分钟的选项。
     */
    private void initTimeOptions() {
        weekDicts.clear();
        hourDicts.clear();
        minuteDicts.clear();
        // Day keys run from "1" to "7", each paired with its name from weekNames.
        for (int i = 1; i < 8; i++) {
            Dic dic = new Dic();
            dic.setDictKey("" + i);
            dic.setDictValue(weekNames.get(i - 1));
            weekDicts.add(dic);
        }
        for (int i = 0; i < 24; i++) {
            Dic dic = new Dic();
            // Hours and minutes are zero-padded, for example 7 becomes "07", and key and value are
            // the same string.
            dic.setDictKey(String.format("%02d", i));
            dic.setDictValue(String.format("%02d", i));
            hourDicts.add(dic);
        }
        for (int j = 0; j < 60; j++) {
            Dic dic = new Dic();
            dic.setDictKey(String.format("%02d", j));
            dic.setDictValue(String.format("%02d", j));
            minuteDicts.add(dic);
        }
        // Sets three independent columns; the chosen indexes come back to onUseTimeSelected as
        // options1 to options3.
        timePicker.setNPicker(weekDicts, hourDicts, minuteDicts);
    }

    /**
     * 从多时间选择器选择时间后的处理。
     */
    private void onUseTimeSelected(int options1, int options2, int options3, View v) {
        // Example: indexes 2, 8, 30 give the name "周三 08:30" and the value "3-08:30"; the name
        // uses the day name and the value uses the day key.
        tags.get(selectedTagIndex).setTagName(String.format("%s %s:%s", weekDicts.get(options1).getDictValue(), hourDicts.get(options2).getDictValue(), minuteDicts.get(options3).getDictValue()));
        tags.get(selectedTagIndex).setTagValue(String.format("%s-%s:%s", weekDicts.get(options1).getDictKey(), hourDicts.get(options2).getDictValue(), minuteDicts.get(options3).getDictValue()));
        // Only the edited tag is rebound.
        tagAdapter.notifyItemChanged(selectedTagIndex);
    }

    /**
     * 选择用法回调。
     */
    private void onUsageSelected(int options1, int options2, int options3, View v) {
        // Without loaded routes there is nothing to index, so the selection is ignored.
        if (channels.size() == 0) {
            return;
        }
        MedicalChannelResponse.Info info = channels.get(options1);
        usageTv.setText(info.getCname());
        // The route name is what is stored, and savePlan checks that it is present.
        planInfo.setMedicineMedicineUsage(info.getCname());
    }

    private void onFrequencySelected(int options1, int options2, int options3, View v) {
        if (frequencies.size() == 0) {
            return;
        }
        MedicalFrequencyResponse.Info info = frequencies.get(options1);
        frequencyTv.setText(info.getCname());
        // Both the label and the plan field receive the frequency name, which setFrequencyTags and
        // edit mode compare with fixed labels.
        planInfo.setMedicineFrequency(info.getCname());
        // 根据频次设置默认的标签。
        setFrequencyTags(info.getCname());
    }

    /**
     * 选择开始日期回调。
     */
    private void onStartDateSelected(Date date, View v) {
        // Stored as yyyy-MM-dd, the same text that savePlan parses back to compare the start and
        // end.
        String strDate = DateUtils.formatWithPattern(date, "yyyy-MM-dd");
        startTimeTv.setText(strDate);
        planInfo.setMedicationBeginDate(strDate);
    }

    private void onEndDateSelected(Date date, View v) {
        String strDate = DateUtils.formatWithPattern(date, "yyyy-MM-dd");
        endTimeTv.setText(strDate);
        planInfo.setMedicationEndDate(strDate);
    }

    /**
     * 从标签选择时间后回调。
     */
    private void onTagTimeSelected(Date date, View v) {
        // In daily mode the display name and the stored value are the same HH:mm text, for example
        // "07:30".
        tags.get(selectedTagIndex).setTagName(DateUtils.formatWithPattern(date, "HH:mm"));
        tags.get(selectedTagIndex).setTagValue(DateUtils.formatWithPattern(date, "HH:mm"));
        tagAdapter.notifyItemChanged(selectedTagIndex);
    }

    /**
     * 提醒Switch的切换回调。
     */
    private void onReminderChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored as 1 or 0, matching the equals-1 checks that set the switch in initData.
        planInfo.setMedicationReminder(isChecked ? 1 : 0);
    }

    /**
     * 标签的点击事件。
     */
    private void onTagItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The keyboard is hidden first so the dose field does not stay open under the picker.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        // 获取当前被点击的标签索引。
        selectedTagIndex = position;
        // Weekly tags need a weekday as well, so they use the three-column picker; other tags use
        // the hour-minute picker.
        if (weeklyMode) {
            timePicker.show();
        } else {
            tagTimePicker.show();
        }
    }

    /**
     * 删除的二次确定。
     */
    private void onDeleteConfirmed(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The positive button sends the current plan to the presenter's updatePlan.
        mPresenter.updatePlan(planInfo);
    }

    /**
     * 校验输入的数据，通过后保存。
     */
    private void savePlan() {
        // The checks run in order and the first failure shows its message and stops, so the user
        // sees only one problem at a time.
        if (TextUtils.isEmpty(planInfo.getMedicineId())) {
            showMessage("请选择药品");
            return;
        }
        if (TextUtils.isEmpty(planInfo.getMedicineFrequency())) {
            showMessage("请选择用药频次");
            return;
        }
        if (TextUtils.isEmpty(doseEt.getText().toString().trim())) {
            showMessage("剂量不能为空");
            return;
        }
        // The trimmed dose is written into the plan before the remaining checks, so it is kept
        // even if a later check fails.
        planInfo.setMedicineDosage(doseEt.getText().toString().trim());
        if (TextUtils.isEmpty(planInfo.getMedicineMedicineUsage())) {
            showMessage("请选择药品用法");
            return;
        }
        // At least one dose time is required; frequencies without presets start empty and need a
        // tag added by hand.
        if (tags.size() == 0) {
            showMessage("请选择用药时间");
            return;
        }
        if (TextUtils.isEmpty(planInfo.getMedicationBeginDate()) || TextUtils.isEmpty(planInfo.getMedicationEndDate())) {
            showMessage("用药周期不能为空");
            return;
        }
        // The dates are compared as epoch milliseconds, so a start equal to the end is accepted.
        if (DateUtils.parseDateDefault(planInfo.getMedicationBeginDate()).getTime() > DateUtils.parseDateDefault(planInfo.getMedicationEndDate()).getTime()) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        // 组装时间信息。
        String time = tags.stream().map(p -> p.getTagValue()).collect(Collectors.joining(","));
        // 设置时间。
        planInfo.setMedicationTime(time);

        // The time field now holds values such as "07:00,17:00", or "1-07:00,3-08:30" in weekly
        // mode.
        mPresenter.savePlan(planInfo);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_medical_plan;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component, which injects mPresenter; this activity is passed to the
        // module.
        DaggerAddMedicalPlanComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showDictionary(DicResponse dicResponse) {
        medicationModes.clear();
        // The list is cleared first, so a null or empty response leaves no modes rather than old
        // ones.
        if (dicResponse.getData() == null || dicResponse.getData().getMedicationMode().size() == 0) {
            return;
        }
        medicationModes.addAll(dicResponse.getData().getMedicationMode());
    }

    @Override
    public void showMedicalFrequencies(MedicalFrequencyResponse medicalFrequencyResponse) {
        frequencies.clear();
        // Replaces the previous frequencies and rebinds the picker so option indexes match the new
        // list.
        frequencies.addAll(medicalFrequencyResponse.getData());

        frequencyPicker.setPicker(frequencies);
    }

    @Override
    public void showMedicalChannels(MedicalChannelResponse medicalChannelResponse) {
        channels.clear();
        // Replaces the previous routes and rebinds the picker so option indexes match the new
        // list.
        channels.addAll(medicalChannelResponse.getData());

        channelPicker.setPicker(channels);
    }

    @Override
    public void clearMedicalChannels() {
        finish();
    }

    @Override
    public void dismissProgress() {
        finish();
    }

    @Override
    public void initData(@NonNull Bundle savedInstanceState) {
        titleTv.setText("用药计划");

        // 加载药物模式。
        mPresenter.loadMedicationModes();
        // 加载频次。
        mPresenter.loadFrequencies();
        // 加载途径。
        mPresenter.loadChannels();

        if (getIntent() != null) {
            // The patient and account ids come from intent extras; a "medicalPlan" extra switches
            // the screen to edit mode.
            String userId = getIntent().getStringExtra("patientId");
            String accountId = getIntent().getStringExtra("accountId");
            planInfo.setUserId(userId);
            planInfo.setAccountId(accountId);
            MedicalPlanInfo temp = (MedicalPlanInfo) getIntent().getSerializableExtra("medicalPlan");
            if (temp != null) {
                // 通过传递进来的信息判断当前是添加模式还是编辑模式。
                planInfo = temp;
            }
        }

        // Built before the edit-mode branch because initTimeOptions, which that branch can call,
        // sets the columns on this picker.
        timePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onUseTimeSelected(options1, options2, options3, v)).build();
        timePicker.setTitleText("用药时间");

        // 设置数据。
        if (TextUtils.isEmpty(planInfo.getId())) {
            // 添加模式。
            planInfo.setMedicationReminder(1);
            // A new plan has nothing to delete, and its reminder starts switched on.
            deleteTv.setVisibility(View.GONE);
        } else {
            // 编辑模式。
            planInfo.setMedicationBeginDate(planInfo.getMedicationBeginDate().substring(0, 10));
            // Keeps the first ten characters, the yyyy-MM-dd part the date pickers also write;
            // edit mode therefore needs both dates to be present and at least that long.
            planInfo.setMedicationEndDate(planInfo.getMedicationEndDate().substring(0, 10));
            medicalNameTv.setText(TextUtils.isEmpty(planInfo.getMedicineName()) ? "" : planInfo.getMedicineName());
            frequencyTv.setText(TextUtils.isEmpty(planInfo.getMedicineFrequency()) ? "" : planInfo.getMedicineFrequency());
            doseEt.setText(TextUtils.isEmpty(planInfo.getMedicineDosage()) ? "" : planInfo.getMedicineDosage());
            medicaDoseTv.setText(TextUtils.isEmpty(planInfo.getMedicineDosageUnit()) ? "" : planInfo.getMedicineDosageUnit());
            usageTv.setText(TextUtils.isEmpty(planInfo.getMedicineMedicineUsage()) ? "" : planInfo.getMedicineMedicineUsage());
            startTimeTv.setText(TextUtils.isEmpty(planInfo.getMedicationBeginDate()) ? "" : planInfo.getMedicationBeginDate());
            endTimeTv.setText(TextUtils.isEmpty(planInfo.getMedicationEndDate()) ? "" : planInfo.getMedicationEndDate());
            vdSwitch.setChecked(planInfo.getMedicationReminder() == 1);
            // 标签数据。
            tags.clear();
            // weeklyMode and the picker options must be set before the loop below, which decodes
            // values based on the flag.
            if ("每周一次".equals(planInfo.getMedicineFrequency())) {
                // 多时间模式。
                weeklyMode = true;
                // 初始化时间选择的选项。
                initTimeOptions();
            }
            // The stored comma-separated times are turned back into one tag each, with the stored
            // value kept unchanged.
            for (String time : Arrays.asList(planInfo.getMedicationTime().split(","))) {
                TagInfo tagInfo = new TagInfo();
                if (weeklyMode) {
                    try {
                        // 分割星期和真正的执行时间。
                        String[] split = time.split("-");
                        // Example: "3-08:30" splits into "3" and "08:30", and weekNames index 2
                        // gives the name "周三 08:30".
                        tagInfo.setTagName(String.format("%s %s", weekNames.get(Integer.parseInt(split[0]) - 1), split[1]));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // A day prefix that is not a number falls back to showing the raw stored
                        // value.
                        tagInfo.setTagName(time);
                    }
                } else {
                    tagInfo.setTagName(time);
                }
                tagInfo.setTagValue(time);
                tags.add(tagInfo);
            }
            // Only an existing plan can be deleted, so the delete action is shown.
            deleteTv.setVisibility(View.VISIBLE);
        }
        // The route and frequency pickers start empty; showMedicalChannels and
        // showMedicalFrequencies supply their options.
        channelPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onUsageSelected(options1, options2, options3, v)).build();
        frequencyPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onFrequencySelected(options1, options2, options3, v)).build();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date());
        // Start dates range from today with no upper limit, and only the year, month and day
        // columns are shown.
        startDatePicker = new TimePickerBuilder(this, (date, v) -> onStartDateSelected(date, v))
                .setRangDate(currentCalendar, null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date());
        // End dates have the same range from today, so both dates are kept apart only by the check
        // in savePlan.
        endDatePicker = new TimePickerBuilder(this, (date, v) -> onEndDateSelected(date, v))
                .setRangDate(endCalendar, null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // 选择单个标签时间的选择器。
        tagTimePicker = new TimePickerBuilder(this, (date, v) -> onTagTimeSelected(date, v))
                .setRangDate(endCalendar, endCalendar)
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();
        // This picker shows only hour and minute columns and feeds onTagTimeSelected.
        tagTimePicker.setTitleText("用药时间");

        // The state is set before the listener is attached, so the setup does not trigger
        // onReminderChanged.
        vdSwitch.setChecked(planInfo.getMedicationReminder() == 1);
        vdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onReminderChanged(buttonView, isChecked));

        // The adapter wraps the tags list itself rather than a copy.
        tagAdapter = new BaseQuickAdapter<TagInfo, BaseViewHolder>(R.layout.layout_item_view, tags) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, TagInfo item) {
                TagTextView textView = helper.getView(R.id.tag_test_view);
                textView.setText(item.getTagName());
                // 点击删除。
                textView.setDrawableRightClick(v -> {
                    // The position is read at click time, so it stays correct after earlier tags
                    // have been removed.
                    removeTag(helper.getAdapterPosition());
                });

                // Taps on the tag body come back as child clicks, which the listener set below
                // routes to onTagItemClick.
                helper.addOnClickListener(R.id.tag_add_ll);
            }
        };
        // Tags are laid out in rows that wrap, with items stretched along the cross axis and
        // packed toward the start.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        manager.setAlignItems(4);
        manager.setJustifyContent(0);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(tagAdapter);
        tagAdapter.setOnItemChildClickListener((adapter, view, position) -> onTagItemClick(adapter, view, position));
    }

    @OnClick({R.id.medical_name_tv, R.id.medica_dose_tv, R.id.usage_tv, R.id.frequency_tv, R.id.start_time_tv, R.id.end_time_tv, R.id.add_tv, R.id.save_tv, R.id.delete_tv})
    public void onClick(@NonNull View view) {
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        switch (view.getId()) {
            case R.id.medical_name_tv:
                // 选择药物名称。
                if (medicationModes == null && medicationModes.size() == 0) {
                    return;
                }
                // Opens drug selection with the loaded modes; the chosen drug comes back in
                // onActivityResult.
                Intent intent = new Intent(this, MedicalSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mode", (Serializable) medicationModes);
                intent.putExtras(bundle);
                // Request code 0x3e9 (1001) must match the check in onActivityResult.
                startActivityForResult(intent, 0x3e9);
                break;
            case R.id.usage_tv:
                // Without loaded routes the picker would have no options, so the tap is ignored.
                if (channels.size() == 0) {
                    return;
                }
                channelPicker.show();
                break;
            case R.id.frequency_tv:
                if (frequencies.size() == 0) {
                    return;
                }
                frequencyPicker.show();
                break;
            case R.id.start_time_tv:
                startDatePicker.show();
                break;
            case R.id.end_time_tv:
                endDatePicker.show();
                break;
            case R.id.add_tv:
                TagInfo tagInfo = new TagInfo();
                // A new weekly tag defaults to the first weekday at 07:00; a daily tag defaults to
                // the current time.
                if (weeklyMode) {
                    tagInfo.setTagName("周一 07:00");
                    tagInfo.setTagValue("1-07:00");
                } else {
                    tagInfo.setTagName(DateUtils.formatWithPattern(new Date(), "HH:mm"));
                    tagInfo.setTagValue(DateUtils.formatWithPattern(new Date(), "HH:mm"));
                }
                tags.add(tagInfo);
                // The new tag is appended at the end; a full refresh rebinds every item.
                tagAdapter.notifyDataSetChanged();
                break;
            case R.id.save_tv:
                savePlan();
                break;
            case R.id.delete_tv:
                // The confirmation dialog cannot be dismissed by tapping outside it; only the
                // positive button acts.
                new MaterialDialog.Builder(this)
                        .content("确定删除吗？")
                        .contentColor(getResources().getColor(R.color.color_333333))
                        .positiveText(R.string.content_determine)
                        .negativeText(R.string.content_cancel)
                        .negativeColor(getResources().getColor(R.color.NewAppTheme_color))
                        .positiveColor(getResources().getColor(R.color.NewAppTheme_color))
                        .cancelable(false)
                        .onPositive((dialog, which) -> onDeleteConfirmed(dialog, which))
                        .onNegative((dialog, which) -> {

                        })
                        .show();
                break;
        }
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any returned data carrying the drug extra is applied.
        if (requestCode == 0x3e9 && data != null) {
            // 获取到选择的药物。
            MedicalNameInfo medicalNameInfo = (MedicalNameInfo) data.getSerializableExtra("medicalNameInfo");
            if (medicalNameInfo != null) {
                medicalNameTv.setText(medicalNameInfo.getName());
                medicaDoseTv.setText(TextUtils.isEmpty(medicalNameInfo.getDoseUnitName()) ? "" : medicalNameInfo.getDoseUnitName());
                // Setting the drug id meets the first requirement in savePlan; the dose unit and
                // specification are copied from the same selection.
                planInfo.setMedicineId(medicalNameInfo.getId());
                planInfo.setMedicineName(medicalNameInfo.getName());
                planInfo.setMedicineDosageUnit(medicalNameInfo.getDoseUnitName());
                planInfo.setMedicineSpec(medicalNameInfo.getSpecs());
            }
        }
    }
}
