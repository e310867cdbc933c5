/*
 * A GridLayoutManager that, when not given an exact size, measures its RecyclerView from the
 * children. onMeasure calls measureItem for each item and writes into the shared measuredSize
 * buffer. It adds one item extent per row, or per column when horizontal, and takes the cross-axis
 * size from item 0.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按子项测量尺寸计算自身宽高的GridLayoutManager
 *
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Reused buffer holding the width and height, including margins, from the last measurement;
     * when measureItem measures nothing, the previous values stay.
     */
    private int[] measuredSize = new int[2];
    /**
     * Created here and not updated by this class; measureItem measures only when the position is
     * below its item count.
     */
    final RecyclerView.State recyclerState =new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }


    /**
     * Measures a view for the given specs and writes its size plus margins into measuredDimension;
     * exceptions are printed and leave the buffer unchanged.
     */
    private  void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        if (position < recyclerState.getItemCount()) {
            try {

                // The view for position 0 is fetched on every call whatever the position, so each
                // row contributes the first item's size.
                View view = recycler.getViewForPosition(0);
                if(view!=null){
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Child specs subtract the manager's padding and honour the item's layout
                    // width and height.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(),  p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(),  p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin ;
                    // Returns the view to the recycler's pool once its size has been read.
                    recycler.recycleView(view);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = 0;
        int height = 0;
        // Get width and height of recyclerView
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int count=getItemCount();
        int spanCount=getSpanCount();
        for (int i=0;i<count;i++){
            // With UNSPECIFIED mode, the size value i does not limit the child.
            int wSpec=View.MeasureSpec.makeMeasureSpec(i,View.MeasureSpec.UNSPECIFIED);
            int hSpec=View.MeasureSpec.makeMeasureSpec(i,View.MeasureSpec.UNSPECIFIED);
            measureItem(recycler,i,wSpec,hSpec, measuredSize);

            if(getOrientation()==HORIZONTAL){
                // Example: vertical, spanCount 3, 7 items: i = 0, 3 and 6 each add one item
                // height, giving three rows, and the width comes from item 0.
                if(i%spanCount==0){
                    width=width+measuredSize[0];
                }
                if(i==0){
                    height=measuredSize[1];
                }
            }else{
                if(i%spanCount==0){
                    height=height+measuredSize[1];
                }
                if(i==0){
                    width=measuredSize[0];
                }
            }
        }
        // EXACTLY keeps the parent's size; any other mode uses the computed sum, without clamping
        // it to an AT_MOST bound.
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width, heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
    }

}
