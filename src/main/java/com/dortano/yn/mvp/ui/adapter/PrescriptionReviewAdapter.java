/*
 * Lists prescriptions under review. A pending row (status 0) shows the time elapsed since
 * submission, status 1 shows an icon, and status 2 shows a rejection reason. To keep the elapsed
 * text current, startRefreshTimer schedules a task that calls notifyDataSetChanged every second on
 * the UI thread, so every row is rebound and recomputes its duration. setPaused skips those
 * refreshes without stopping the timer. The task casts the context to Activity and stops itself
 * once that activity is finishing or destroyed, so the context passed in must be an Activity.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.PrescriptionReviewDetail;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PrescriptionReviewAdapter extends BaseQuickAdapter<PrescriptionReviewDetail, BaseViewHolder> {

    private Context context;
    private Timer timer;
    private TimerTask timerTask;

    private boolean paused = false;
    public PrescriptionReviewAdapter(List<PrescriptionReviewDetail> datas, Context context) {
        super(2131493287, datas);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionReviewDetail item) {

        helper.setText(2131297839, TextUtils.isEmpty(item.getPatientName()) ? "--" : item.getPatientName());
        // Sex code 1 shows "男", 2 shows "女", and any other value shows "--".
        helper.setText(2131297988, item.getPatientSex() == 1 ? "男" : item.getPatientSex() == 2 ? "女" : "--");
        // The age is printed as-is with "岁" appended, for example 35 becomes "35岁".
        helper.setText(2131297589, item.getPatientAge() + "岁");
        helper.setText(2131297683, TextUtils.isEmpty(item.getSubmitTime()) ? "" : item.getSubmitTime());
        helper.setText(2131297693, TextUtils.isEmpty(item.getDeptName()) ? "--" : item.getDeptName());
        helper.setText(2131297705, TextUtils.isEmpty(item.getDiagnosis()) ? "--" : item.getDiagnosis());
        helper.setText(2131297854, TextUtils.isEmpty(item.getSerialNo()) ? "--" : item.getSerialNo());
        // All status-dependent views are hidden first, then the branch for the current status
        // shows its own, which undoes a recycled holder's previous state.
        helper.setGone(2131297356, false);
        helper.setGone(2131297024, false);
        helper.setGone(2131296851, false);
        helper.setGone(2131296857, false);
        if (item.getStatus() == 0) {
            helper.setVisible(2131297356, true);
            try {
                String createStartDate = item.getSubmitTime();
                // The duration runs from the submit time to now, with now formatted as yyyy-MM-dd
                // HH:mm:ss. If anything throws, the stack trace is printed and the time text keeps
                // its previous value.
                String currentDate = DateUtils.getCurrentTimeWithPattern("yyyy-MM-dd HH:mm:ss");
                helper.setText(2131298065, DateUtils.describeDurationBetween(createStartDate, currentDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getStatus() == 1) {
            ((ImageView)helper.getView(2131296851)).setImageDrawable(context.getResources().getDrawable(2131624061));
            // Status 1 shows the icon view with its drawable set just before.
            helper.setVisible(2131296851, true);
        } else if (item.getStatus() == 2) {
            ((ImageView)helper.getView(2131296851)).setImageDrawable(null);
            // Status 2 first clears the icon's drawable, so an image set on a recycled status-1
            // holder is not shown, then reveals the icon, the reason area and the extra view.
            helper.setVisible(2131297024, true);
            helper.setVisible(2131296851, true);
            helper.setVisible(2131296857, true);
            helper.setText(2131297949, TextUtils.isEmpty(item.getRefuseReason()) ? "--" : item.getRefuseReason());
        }

        helper.addOnClickListener(2131296929);
    }


    /**
     * Read on each tick of the timer thread. While true, ticks post nothing and the list stays as
     * last drawn.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * 启动每秒刷新一次列表的定时器
     */
    public void startRefreshTimer() {
        // Any previous timer is cancelled first, so repeated calls leave a single timer running.
        // The new task starts at once and repeats every 1000 ms.
        try {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timerTask = new RefreshTask();
            timer.schedule(timerTask, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the Timer's background thread. It ends both the task and the timer once the activity
     * is finishing or destroyed, and otherwise posts a refresh to the activity's UI thread unless
     * paused.
     */
    private class RefreshTask extends TimerTask {
        @Override
        public void run() {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                cancel();
                if (timer != null) {
                    timer.cancel();
                }
                return;
            }
            if (!paused){
                // notifyDataSetChanged touches views, so it has to run on the main thread rather
                // than the timer thread.
                activity.runOnUiThread(this::refreshList);
            }
        }
        /**
         * Rebinds every visible row, and convert recomputes each pending row's elapsed time.
         */
        private void refreshList() {
            notifyDataSetChanged();
        }
    }
}
