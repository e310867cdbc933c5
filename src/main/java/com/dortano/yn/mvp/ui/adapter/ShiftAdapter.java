/*
 * Binds ShiftInfo days into rows showing the date and three slot icons, one per entry of the day's
 * scheduling list. Each icon takes one of two images, depending on whether that slot's total count
 * is empty, "0" or "-1". Taps on the row go to the item-child click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.ShiftInfo;

import java.util.List;

public class ShiftAdapter extends BaseQuickAdapter<ShiftInfo, BaseViewHolder> {
  private List<ShiftInfo> shifts;
    public ShiftAdapter(List<ShiftInfo> data) {
        super(2131493301, data);
        this.shifts=data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShiftInfo dic) {
        baseViewHolder.setText(2131298065,TextUtils.isEmpty(dic.getScheduleDate())?"":dic.getScheduleDate());
        // Only a list of exactly three entries is drawn. A null list or any other size hides all
        // three icons, still registers the click and returns early.
        if(dic.getSchedulingList()==null||dic.getSchedulingList().size()!=3){
          baseViewHolder.setGone(2131296819,false);
          baseViewHolder.setGone(2131296761,false);
          baseViewHolder.setGone(2131296791,false);
            baseViewHolder.addOnClickListener(2131297050);
            return;
        }
        // Empty, "0" and "-1" all get the same image, and any other count string gets the other
        // one. For example, counts "", "0" and "5" give the first image to slots 0 and 1 and the
        // second image to slot 2.
        if(TextUtils.isEmpty(dic.getSchedulingList().get(0).getTotalCount())){
          // The icon is made visible in both branches because a recycled row may have had it
          // hidden by the early return above.
          baseViewHolder.setVisible(2131296819,true);
          baseViewHolder.setImageResource(2131296819,2131624084);
        }else {
          baseViewHolder.setVisible(2131296819,true);
          if("0".equals(dic.getSchedulingList().get(0).getTotalCount())||"-1".equals(dic.getSchedulingList().get(0).getTotalCount())){
            baseViewHolder.setImageResource(2131296819,2131624084);
          }else {
            baseViewHolder.setImageResource(2131296819,2131624086);
          }
        }
      // The same rule applies to slot 1, drawn into the second icon.
      if(TextUtils.isEmpty(dic.getSchedulingList().get(1).getTotalCount())){
        baseViewHolder.setVisible(2131296761,true);
        baseViewHolder.setImageResource(2131296761,2131624084);
      }else {
        baseViewHolder.setVisible(2131296761,true);
        if("0".equals(dic.getSchedulingList().get(1).getTotalCount())||"-1".equals(dic.getSchedulingList().get(1).getTotalCount())){
          baseViewHolder.setImageResource(2131296761,2131624084);
        }else {
          baseViewHolder.setImageResource(2131296761,2131624086);
        }
      }
      // The same rule applies to slot 2, drawn into the third icon.
      if(TextUtils.isEmpty(dic.getSchedulingList().get(2).getTotalCount())){
        baseViewHolder.setVisible(2131296791,true);
        baseViewHolder.setImageResource(2131296791,2131624084);
      }else {
        baseViewHolder.setVisible(2131296791,true);
        if("0".equals(dic.getSchedulingList().get(2).getTotalCount())||"-1".equals(dic.getSchedulingList().get(2).getTotalCount())){
          baseViewHolder.setImageResource(2131296791,2131624084);
        }else {
          baseViewHolder.setImageResource(2131296791,2131624086);
        }
      }
        baseViewHolder.addOnClickListener(2131297050);
    }
}
