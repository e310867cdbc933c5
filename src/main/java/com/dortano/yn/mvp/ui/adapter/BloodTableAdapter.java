/*
 * Shows a daily blood-glucose table in which each BloodTableInfo becomes a row with a day, a month
 * and nine period cells, from wee hours to random. bind splits the date and hands each period's
 * raw string to bindValue. bindValue shows the first record's value coloured by its status, shows
 * an icon when the string holds more than one record, and opens a BloodRecordDialog on a throttled
 * click. The adapter reads the caller's list directly, so changes to that list need the usual
 * notify calls.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortano.yn.mvp.model.entity.BloodTableInfo;
import com.dortano.yn.mvp.ui.widget.BloodRecordDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BloodTableAdapter extends RecyclerView.Adapter<BloodTableAdapter.RecordHolder> {
    /**
     * Same list object the caller passed in; its size and items are read on every count and bind.
     */
    private List<BloodTableInfo> records;
    private Context context;
    /**
     * Holds the same context as the context field and is used only to build the dialog.
     */
    private Context dialogContext;
    /**
     * Only the most recently opened dialog is kept, because each accepted click replaces it.
     */
    private BloodRecordDialog dialog;

    public BloodTableAdapter(Context context, List<BloodTableInfo> datas) {
        this.context = context;
        this.records = datas;
        this.dialogContext = context;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(2131493194, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds one table row. Its view fields are filled by the matching ViewBinding class when
     * ButterKnife.bind runs in the constructor.
     */
    public class RecordHolder extends RecyclerView.ViewHolder {

        /**
         * These ids must match the ones assigned in BloodTableAdapter$RecordHolder_ViewBinding.
         */
        @BindView(2131298066)
        TextView weeHoursTv;
        @BindView(2131298068)
        TextView afterBreakfastTv;
        @BindView(2131298067)
        TextView beforeBreakfastTv;
        @BindView(2131298069)
        TextView beforeLuncTv;
        @BindView(2131298070)
        TextView afterLunchTv;
        @BindView(2131298071)
        TextView beforeDinnerTv;
        @BindView(2131298072)
        TextView afterDinnerTv;
        @BindView(2131298073)
        TextView beforeSleepTv;
        @BindView(2131298074)
        TextView randomTv;
        @BindView(2131296727)
        ImageView weeHoursIv;
        @BindView(2131296728)
        ImageView beforeBreakfastIv;
        @BindView(2131296729)
        ImageView afterBreakfastIv;
        @BindView(2131296730)
        ImageView beforeLunchIv;
        @BindView(2131296731)
        ImageView afterLunchIv;
        @BindView(2131296732)
        ImageView beforeDinnerIv;
        @BindView(2131296733)
        ImageView afterDinnerIv;
        @BindView(2131296734)
        ImageView beforeSleepIv;
        @BindView(2131296735)
        ImageView randomIv;
        @BindView(2131297687)
        TextView tvDay;
        @BindView(2131297832)
        TextView tvMonth;
        @BindView(2131296930)
        LinearLayout llData;

        public RecordHolder(View itemView) {
            super(itemView);
            // Must run before bind, because bind and bindValue dereference the annotated fields.
            ButterKnife.bind(this, itemView);
        }

        public void bind(BloodTableInfo bloodTableInfo) {
            // For a date in yyyy-MM-dd form, substring(8) gives dd and substring(5, 7) gives MM,
            // which is shown with the 月 suffix.
            tvDay.setText(bloodTableInfo.getTestDate().substring(8));
            tvMonth.setText(bloodTableInfo.getTestDate().substring(5, 7) + "月");
            // Each call pairs a period's text view with its icon in the same order as the fields;
            // the row's date and period label are passed on for the dialog.
            bindValue(weeHoursTv, weeHoursIv, bloodTableInfo.getWeeHours(), bloodTableInfo.getTestDate(), "凌晨");
            bindValue(beforeBreakfastTv, beforeBreakfastIv, bloodTableInfo.getBeforeBreakfast(), bloodTableInfo.getTestDate(), "早餐前");
            bindValue(afterBreakfastTv, afterBreakfastIv, bloodTableInfo.getAfterBreakfast(), bloodTableInfo.getTestDate(), "早餐后");
            bindValue(beforeLuncTv, beforeLunchIv, bloodTableInfo.getBeforeLunch(), bloodTableInfo.getTestDate(), "午餐前");
            bindValue(afterLunchTv, afterLunchIv, bloodTableInfo.getAfterLunch(), bloodTableInfo.getTestDate(), "午餐后");
            bindValue(beforeDinnerTv, beforeDinnerIv, bloodTableInfo.getBeforeDinner(), bloodTableInfo.getTestDate(), "晚餐前");
            bindValue(afterDinnerTv, afterDinnerIv, bloodTableInfo.getAfterDinner(), bloodTableInfo.getTestDate(), "晚餐后");
            bindValue(beforeSleepTv, beforeSleepIv, bloodTableInfo.getBeforeSleep(), bloodTableInfo.getTestDate(), "睡前");
            bindValue(randomTv, randomIv, bloodTableInfo.getRandom(), bloodTableInfo.getTestDate(), "随机");

        }

        // data holds comma-separated records; in each '#'-separated record, [1] is the value and [4] the status
        public void bindValue(TextView tvRecord, ImageView iv, String data, String detectionTime, String detactionPeriod) {

            // An empty cell clears the text and the click listener and hides the icon, so a
            // recycled row neither shows an old value nor opens an old dialog.
            if (TextUtils.isEmpty(data)) {
                iv.setVisibility(View.INVISIBLE);
                tvRecord.setText("");
                tvRecord.setOnClickListener(null);
                return;
            }
            String[] split = data.split(",");
            // INVISIBLE rather than GONE keeps the icon's space, so cells stay aligned; the icon
            // appears only when there are at least two comma-separated records.
            iv.setVisibility((split.length > 1) ? View.VISIBLE : View.INVISIBLE);
            // The default colour is set first and stays in place when the first record is empty.
            tvRecord.setTextColor(context.getResources().getColor(2131099704));
            if (!TextUtils.isEmpty(split[0])) {
                // For example, the record "a#5.6#b#c#2" shows 5.6, and status "2" selects the same
                // colour as "1". A record with fewer than five '#' parts throws
                // ArrayIndexOutOfBoundsException.
                String[] split1 = split[0].split("#");
                tvRecord.setText(split1[1]);
                // Statuses "3" and "0" keep the default colour, "1" and "2" get the second colour,
                // and every other status gets the third.
                if ("3".equals(split1[4]) || "0".equals(split1[4])) {
                    tvRecord.setTextColor(context.getResources().getColor(2131099704));
                } else if ("2".equals(split1[4]) || "1".equals(split1[4])) {
                    tvRecord.setTextColor(context.getResources().getColor(2131099705));
                } else {
                    tvRecord.setTextColor(context.getResources().getColor(2131099703));
                }
            }
            if (split.length < 1) {
                return;

            }
            // throttleFirst lets one click through and drops further clicks for two seconds, so
            // rapid taps open a single dialog; the dialog receives the whole raw string, not only
            // the first record.
            RxView.clicks(tvRecord).throttleFirst(2, TimeUnit.SECONDS).subscribe(s -> {
                dialog = new BloodRecordDialog(dialogContext, data, detectionTime, detactionPeriod);
                dialog.show();
            });
        }

    }
}
