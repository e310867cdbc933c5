// Plain stand-in for MPAndroidChart (a renderer, not served): keeps what the code hands it, draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class BarData extends ChartData<IDataSet<BarEntry>> {

    private float mBarWidth = 0.85f;
    private boolean mFitBars;

    public BarData() {
        super();
    }

    public BarData(List<IDataSet<BarEntry>> dataSets) {
        super(dataSets);
    }

    /** Bar width in x-axis units. */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Fork-only: whether the x range leaves half a bar at each end so that no bar is cut. */
    public void setFitBars(boolean fitBars) {
        mFitBars = fitBars;
    }

    public boolean isFitBars() {
        return mFitBars;
    }

    /**
     * Entry i of every set goes into group i: a group is groupSpace plus, per set, one bar and one
     * barSpace wide, and the groups follow one another from fromX on.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Unlike the library, fewer than two sets do not throw here.
        int sets = mDataSets.size();
        float slot = mBarWidth + barSpace;
        float groupWidth = groupSpace + sets * slot;
        for (int s = 0; s < sets; s++) {
            IDataSet<BarEntry> set = mDataSets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e != null) {
                    e.setX(fromX + i * groupWidth + groupSpace / 2f + s * slot + slot / 2f);
                }
            }
        }
        notifyDataChanged();
    }
}
