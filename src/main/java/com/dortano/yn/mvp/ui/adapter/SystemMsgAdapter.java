/*
 * Binds system message records into rows with content, a compact release time and an action label.
 * A loading spinner appears on the first row only while loading is set. showLoading and
 * hideLoading toggle that flag and rebind position 0.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.SystemMsgResponse;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMsgResponse.SystemMsgResponseBean.RecordsBean, BaseViewHolder> {

    private Context context;

    public SystemMsgAdapter(Context context, List<SystemMsgResponse.SystemMsgResponseBean.RecordsBean> list) {
        super(2131493302, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SystemMsgResponse.SystemMsgResponseBean.RecordsBean recordsBean) {
        ProgressBar progressBar = baseViewHolder.getView(2131297221);
        // Only adapter position 0 can show the spinner, so only that row needs rebinding when the
        // flag changes.
        progressBar.setVisibility(loading && baseViewHolder.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        baseViewHolder.setText(2131297833,  recordsBean.getContent());
        String time = "";

        String currentDate = DateUtils.getCurrentDate();

        String currentYear = currentDate.substring(0, 4);

        // The release time is split on a space into a date part and a time part. When the date
        // part equals today, a time part after the space is required.
        if (!TextUtils.isEmpty(recordsBean.getReleaseTime())) {
            String timeArr[] = recordsBean.getReleaseTime().split(" ");
            time = timeArr[0];
            // For today, show characters 0 to 4 of the time part. For the same year, show
            // characters 5 to 9 of the date part. For other years, show the whole date part.
            if (timeArr[0].equals(currentDate)) {//是当天
                time = timeArr[1].substring(0, 5);
            }
            if (!timeArr[0].equals(currentDate) && timeArr[0].substring(0, 4).equals(currentYear)) {//和当天时间不一样，但是年份又一样
                time = timeArr[0].substring(5, 10);
            }
        }
        baseViewHolder.setText(2131298065, time);
        // Category "1" gets the "go edit" label; anything else, including null, gets "go view".
        if ("1".equals(recordsBean.getCategory())) {
            baseViewHolder.setText(2131297582, "去修改");
        } else {
            baseViewHolder.setText(2131297582, "去查看");
        }
        baseViewHolder.addOnClickListener(2131297377);
    }

    /**
     * Read by convert and written by the two toggles below.
     */
    private boolean loading = false;

    public void hideLoading() {
        loading = false;
        notifyItemChanged(0);
    }

    /**
     * The early return avoids redundant rebinds while already loading. hideLoading has no such
     * guard and always rebinds.
     */
    public void showLoading() {
        if (loading)
            return;
        loading = true;
        notifyItemChanged(0);
    }
}
