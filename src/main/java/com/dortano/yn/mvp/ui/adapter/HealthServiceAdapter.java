/*
 * Shows Dic entries as a three-column grid of toggleable tags, with the selected state kept in
 * each Dic's check flag. A tap flips the tapped item, passes its position to the
 * OnItemCheckListener, then clears every other item, so at most one stays checked; the whole list
 * is then redrawn. The list given to the constructor is kept in dics and read by
 * getCheckedPosition, selectByValue and clearSelection, so changes made to that list elsewhere are
 * seen here.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.Dic;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class HealthServiceAdapter extends BaseQuickAdapter<Dic, BaseViewHolder> {
    private Context context;
    private OnItemCheckListener listener;
    private List<Dic> dics;
    public HealthServiceAdapter(Context context, List<Dic> dics) {
        super(R.layout.item_health_service, dics);
        this.context = context;
        this.dics = dics;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Dic item) {
        // Captured at bind time and used later inside the click listener, so the click reports the
        // position the row had when it was bound.
        final int position = helper.getAdapterPosition();
        TextView tvType = helper.getView(R.id.item_health_service_tv);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvType.getLayoutParams();
        // Each tag is the screen width minus 70dp of spacing, divided by 3. For example, a 1080px
        // screen at density 3 gives (1080 − 210) / 3 = 290px.
        int rootWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(70))/3;
        params.width = rootWidth;
        tvType.setLayoutParams(params);
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.item_health_service_tv, R.drawable.shape_health_service_selected);
            helper.setTextColor(R.id.item_health_service_tv, context.getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.color_0073CF));
        } else {
            helper.setBackgroundRes(R.id.item_health_service_tv, R.drawable.shape_health_service_unselected);
            helper.setTextColor(R.id.item_health_service_tv, context.getResources().getColor(R.color.color_343E55));
        }
        helper.setText(R.id.item_health_service_tv,item.getDictValue());
        helper.setOnClickListener(R.id.item_health_service_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggling first lets a second tap on a checked item uncheck it, leaving nothing
                // selected. The listener runs before the other items are cleared, so it sees their
                // old flags.
                item.setCheck(!item.isCheck());
                if (listener!=null){
                    listener.onItemChecked(position);
                }

                for (int i = 0; i < dics.size(); i++) {
                    if(i != position) {
                        dics.get(i).setCheck(false);
                    }

                }
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Scans the whole list and returns the last checked index, or -1 when none is checked or the
     * list is empty.
     */
    public int getCheckedPosition(){
        int position = -1;
        for (int i = 0; i < dics.size(); i++) {
            if (dics.get(i).isCheck()){
                position = i;
            }
        }
        return position;
    }
    public void setOnItemCheckListener(OnItemCheckListener listener){
        this.listener =  listener;
    }

    public interface OnItemCheckListener {
        void onItemChecked(int position);
    }

    /**
     * Checks each item whose dictValue equals value and unchecks the rest; a value matching no
     * item clears them all. getDictValue must be non-null for every item.
     */
    public void selectByValue(String value){
        for (int i = 0; i < dics.size(); i++) {
            if(dics.get(i).getDictValue().equals(value)) {
                dics.get(i).setCheck(true);
            }else {
                dics.get(i).setCheck(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Sets every item's check flag to false and redraws the list.
     */
    public void clearSelection(){
        for (int i = 0; i < dics.size(); i++) {
            dics.get(i).setCheck(false);
            notifyDataSetChanged();
        }
    }
}
