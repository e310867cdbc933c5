/*
 * Connects a HealthDetailFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's field, and attaches a debouncing listener to 22 views
 * that all call the fragment's single onClick(View). unbind must be called once, when the views go
 * away; it nulls every field it set, detaches the 22 listeners and rejects a second call. onClick
 * receives only the clicked view, so it must tell the sections apart by that view.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the patient health summary views by id and routes clicks on its sections to onClick.
 */
public class HealthDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it and unbind clears it; unbind uses null to
     * detect a repeated call.
     */
    private HealthDetailFragment target;

    /**
     * Each of these 22 fields keeps one view that got a click listener, so unbind can detach
     * exactly those listeners. Views that only fill a fragment field are not kept here.
     */
    private View view7f090200;

    private View view7f090405;

    private View view7f0902bc;

    private View view7f090330;

    private View view7f09027d;

    private View view7f0902ca;

    private View view7f09032d;

    private View view7f09057f;

    private View view7f090442;

    private View view7f09042a;

    private View view7f090331;

    private View view7f090434;

    private View view7f09042b;

    private View view7f09028e;

    private View view7f090424;

    private View view7f090455;

    private View view7f0902e9;

    private View view7f09043e;

    private View view7f090460;

    private View view7f09045c;

    private View view7f09044b;

    private View view7f090412;

    /**
     * Every lookup runs in this constructor. A missing or wrongly typed view throws
     * IllegalStateException, and the message names the field or method from the description
     * string.
     */
    public HealthDetailFragment_ViewBinding(final HealthDetailFragment target, View source) {
        // Stored first so unbind can reach the fragment later.
        this.target = target;

        View view;
        // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
        // needed both for the field and for the listener.
        view = Utils.findRequiredView(source, 2131296768, "field 'ivBindPat' and method 'onClick'");
        // castView throws IllegalStateException, not a raw ClassCastException, if the view is not
        // an ImageView.
        target.ivBindPat = Utils.castView(view, 2131296768, "field 'ivBindPat'", ImageView.class);
        view7f090200 = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag among all its instances
        // and re-enables it on the next main-thread message, so a second tap on any of these views
        // in the same frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this listener, so the
                // listener keeps the fragment reachable until unbind clears it.
                target.onClick(p0);
            }
        });
        // The head image is both stored and clickable, so its view ends up in the fragment field
        // and in view7f090405.
        view = Utils.findRequiredView(source, 2131297285, "field 'rivHead' and method 'onClick'");
        target.rivHead = Utils.castView(view, 2131297285, "field 'rivHead'", RoundedImageView.class);
        view7f090405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, each view is typed and stored in one call. These views get no listener and
        // are released only through their field in unbind.
        target.tvName = Utils.findRequiredViewAsType(source, 2131297839, "field 'tvName'", TextView.class);
        target.tvSexAge = Utils.findRequiredViewAsType(source, 2131297989, "field 'tvSexAge'", TextView.class);
        // tvUserHealth is checked as a LabelsView, not a TextView, so the layout must hold a
        // LabelsView at this id.
        target.tvUserHealth = Utils.findRequiredViewAsType(source, 2131298115, "field 'tvUserHealth'", LabelsView.class);
        target.tvSeriousHigh = Utils.findRequiredViewAsType(source, 2131297984, "field 'tvSeriousHigh'", TextView.class);
        target.tvHigh = Utils.findRequiredViewAsType(source, 2131297769, "field 'tvHigh'", TextView.class);
        target.tvNormal = Utils.findRequiredViewAsType(source, 2131297849, "field 'tvNormal'", TextView.class);
        target.tvLow = Utils.findRequiredViewAsType(source, 2131297807, "field 'tvLow'", TextView.class);
        target.tvSeriousLow = Utils.findRequiredViewAsType(source, 2131297985, "field 'tvSeriousLow'", TextView.class);
        target.tvXyHigh = Utils.findRequiredViewAsType(source, 2131298146, "field 'tvXyHigh'", TextView.class);
        target.tvXyNormal = Utils.findRequiredViewAsType(source, 2131298148, "field 'tvXyNormal'", TextView.class);
        target.tvXyLow = Utils.findRequiredViewAsType(source, 2131298147, "field 'tvXyLow'", TextView.class);
        target.tvXyArg = Utils.findRequiredViewAsType(source, 2131298145, "field 'tvXyArg'", TextView.class);
        target.tvUaNum = Utils.findRequiredViewAsType(source, 2131298098, "field 'tvUaNum'", TextView.class);
        target.tvWeightNum = Utils.findRequiredViewAsType(source, 2131298134, "field 'tvWeightNum'", TextView.class);
        target.tvBloodFatNum = Utils.findRequiredViewAsType(source, 2131297630, "field 'tvBloodFatNum'", TextView.class);
        target.tvOtherNum = Utils.findRequiredViewAsType(source, 2131297866, "field 'tvOtherNum'", TextView.class);
        target.userLables = Utils.findRequiredViewAsType(source, 2131298116, "field 'userLables'", LabelsView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, 2131298096, "field 'typeTv'", TextView.class);
        target.bcTv = Utils.findRequiredViewAsType(source, 2131297611, "field 'bcTv'", TextView.class);
        target.bmiTv = Utils.findRequiredViewAsType(source, 2131297631, "field 'bmiTv'", TextView.class);
        target.hyTypeTv = Utils.findRequiredViewAsType(source, 2131297774, "field 'hyTypeTv'", TextView.class);
        target.sportTv = Utils.findRequiredViewAsType(source, 2131298023, "field 'sportTv'", TextView.class);
        target.sportUnitTv = Utils.findRequiredViewAsType(source, 2131298027, "field 'sportUnitTv'", TextView.class);
        target.sportNameTv = Utils.findRequiredViewAsType(source, 2131298028, "field 'sportNameTv'", TextView.class);
        target.sportTimeTv = Utils.findRequiredViewAsType(source, 2131298026, "field 'sportTimeTv'", TextView.class);
        target.dieTv = Utils.findRequiredViewAsType(source, 2131297709, "field 'dieTv'", TextView.class);
        target.dieUnitTv = Utils.findRequiredViewAsType(source, 2131297711, "field 'dieUnitTv'", TextView.class);
        target.dieNameTv = Utils.findRequiredViewAsType(source, 2131297712, "field 'dieNameTv'", TextView.class);
        target.dieTimeTv = Utils.findRequiredViewAsType(source, 2131297710, "field 'dieTimeTv'", TextView.class);
        target.medicalNameTv = Utils.findRequiredViewAsType(source, 2131297827, "field 'medicalNameTv'", TextView.class);
        target.medicalTimeTv = Utils.findRequiredViewAsType(source, 2131297823, "field 'medicalTimeTv'", TextView.class);
        target.medicalUnitTv = Utils.findRequiredViewAsType(source, 2131297825, "field 'medicalUnitTv'", TextView.class);
        // Only the view is bound; this class sets no adapter on it.
        target.cgmRecyclerView = Utils.findRequiredViewAsType(source, 2131297260, "field 'cgmRecyclerView'", RecyclerView.class);
        target.glemNoDataTv = Utils.findRequiredViewAsType(source, 2131297755, "field 'glemNoDataTv'", TextView.class);
        target.glemRecordLL = Utils.findRequiredViewAsType(source, 2131296960, "field 'glemRecordLL'", LinearLayout.class);
        target.orderNoDataTv = Utils.findRequiredViewAsType(source, 2131297860, "field 'orderNoDataTv'", TextView.class);
        target.orderLL = Utils.findRequiredViewAsType(source, 2131296999, "field 'orderLL'", LinearLayout.class);
        target.followUpNoDataTv = Utils.findRequiredViewAsType(source, 2131297993, "field 'followUpNoDataTv'", TextView.class);
        // followUpLL is the third view that is both a field and a click source, like ivBindPat and
        // rivHead.
        view = Utils.findRequiredView(source, 2131296956, "field 'followUpLL' and method 'onClick'");
        target.followUpLL = Utils.castView(view, 2131296956, "field 'followUpLL'", LinearLayout.class);
        view7f0902bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zcfNoDataTv = Utils.findRequiredViewAsType(source, 2131298154, "field 'zcfNoDataTv'", TextView.class);
        target.zcfLL = Utils.findRequiredViewAsType(source, 2131297079, "field 'zcfLL'", LinearLayout.class);
        target.zzlNoDataTv = Utils.findRequiredViewAsType(source, 2131298156, "field 'zzlNoDataTv'", TextView.class);
        target.prescriptionLL = Utils.findRequiredViewAsType(source, 2131297018, "field 'prescriptionLL'", LinearLayout.class);
        target.reportNoDataTv = Utils.findRequiredViewAsType(source, 2131297956, "field 'reportNoDataTv'", TextView.class);
        target.reportLL = Utils.findRequiredViewAsType(source, 2131297030, "field 'reportLL'", LinearLayout.class);
        // ivIsBind is stored without a listener, unlike ivBindPat above.
        target.ivIsBind = Utils.findRequiredViewAsType(source, 2131296812, "field 'ivIsBind'", ImageView.class);
        // refreshLayout and scrollView are only stored; this class adds no refresh or scroll
        // listener to them.
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, 2131297412, "field 'scrollView'", NestedScrollView.class);
        target.moreLL = Utils.findRequiredViewAsType(source, 2131296989, "field 'moreLL'", LinearLayout.class);
        // From here on, views are looked up only for their clicks. No fragment field receives
        // them, so the view7f fields are the only references this class keeps to them.
        view = Utils.findRequiredView(source, 2131297072, "method 'onClick'");
        view7f090330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296893, "method 'onClick'");
        view7f09027d = view;
        // Each listener is a separate object but shares the debouncing state, so a tap here also
        // briefly blocks the other bound views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296970, "method 'onClick'");
        view7f0902ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Every one of these listeners forwards the same View argument. Adding a clickable section
        // therefore means a new lookup here, a new field, and matching lines in unbind.
        view = Utils.findRequiredView(source, 2131297069, "method 'onClick'");
        view7f09032d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297663, "method 'onClick'");
        view7f09057f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297346, "method 'onClick'");
        view7f090442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297322, "method 'onClick'");
        view7f09042a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A lookup failure here leaves the listeners from the earlier blocks attached, since
        // nothing rolls back a partly finished constructor.
        view = Utils.findRequiredView(source, 2131297073, "method 'onClick'");
        view7f090331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297332, "method 'onClick'");
        view7f090434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297323, "method 'onClick'");
        view7f09042b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296910, "method 'onClick'");
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The order of these blocks has no effect on behavior; each one only reads its own id and
        // writes its own field.
        view = Utils.findRequiredView(source, 2131297316, "method 'onClick'");
        view7f090424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297365, "method 'onClick'");
        view7f090455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297001, "method 'onClick'");
        view7f0902e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297342, "method 'onClick'");
        view7f09043e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // None of these click-only views is given a type; findRequiredView only checks that the id
        // exists.
        view = Utils.findRequiredView(source, 2131297376, "method 'onClick'");
        view7f090460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297372, "method 'onClick'");
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297355, "method 'onClick'");
        view7f09044b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last click binding; after it the constructor has set all 22 listeners and
        // all target fields.
        view = Utils.findRequiredView(source, 2131297298, "method 'onClick'");
        view7f090412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the views so the fragment keeps no references to a layout that is gone. It may run
     * only once per binding.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the fragment.
        HealthDetailFragment target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled, including the three that also have
        // listeners. The fragment must not read these views after unbind.
        target.ivBindPat = null;
        target.rivHead = null;
        target.tvName = null;
        target.tvSexAge = null;
        target.tvUserHealth = null;
        target.tvSeriousHigh = null;
        target.tvHigh = null;
        target.tvNormal = null;
        target.tvLow = null;
        target.tvSeriousLow = null;
        target.tvXyHigh = null;
        target.tvXyNormal = null;
        target.tvXyLow = null;
        target.tvXyArg = null;
        target.tvUaNum = null;
        target.tvWeightNum = null;
        target.tvBloodFatNum = null;
        target.tvOtherNum = null;
        target.userLables = null;
        target.typeTv = null;
        target.bcTv = null;
        target.bmiTv = null;
        target.hyTypeTv = null;
        target.sportTv = null;
        target.sportUnitTv = null;
        target.sportNameTv = null;
        target.sportTimeTv = null;
        target.dieTv = null;
        target.dieUnitTv = null;
        target.dieNameTv = null;
        target.dieTimeTv = null;
        target.medicalNameTv = null;
        target.medicalTimeTv = null;
        target.medicalUnitTv = null;
        target.cgmRecyclerView = null;
        target.glemNoDataTv = null;
        target.glemRecordLL = null;
        target.orderNoDataTv = null;
        target.orderLL = null;
        target.followUpNoDataTv = null;
        target.followUpLL = null;
        target.zcfNoDataTv = null;
        target.zcfLL = null;
        target.zzlNoDataTv = null;
        target.prescriptionLL = null;
        target.reportNoDataTv = null;
        target.reportLL = null;
        target.ivIsBind = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.moreLL = null;

        // Listeners are removed as well as the references because each anonymous listener holds
        // the fragment through the captured target. Without this, a view kept alive elsewhere
        // would keep the fragment alive too.
        view7f090200.setOnClickListener(null);
        view7f090200 = null;
        view7f090405.setOnClickListener(null);
        view7f090405 = null;
        view7f0902bc.setOnClickListener(null);
        view7f0902bc = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f09027d.setOnClickListener(null);
        view7f09027d = null;
        view7f0902ca.setOnClickListener(null);
        view7f0902ca = null;
        view7f09032d.setOnClickListener(null);
        view7f09032d = null;
        view7f09057f.setOnClickListener(null);
        view7f09057f = null;
        view7f090442.setOnClickListener(null);
        view7f090442 = null;
        view7f09042a.setOnClickListener(null);
        view7f09042a = null;
        view7f090331.setOnClickListener(null);
        view7f090331 = null;
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f09042b.setOnClickListener(null);
        view7f09042b = null;
        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
        view7f090424.setOnClickListener(null);
        view7f090424 = null;
        view7f090455.setOnClickListener(null);
        view7f090455 = null;
        view7f0902e9.setOnClickListener(null);
        view7f0902e9 = null;
        view7f09043e.setOnClickListener(null);
        view7f09043e = null;
        view7f090460.setOnClickListener(null);
        view7f090460 = null;
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f09044b.setOnClickListener(null);
        view7f09044b = null;
        // Last of the 22 click views; after this, no listener created by the constructor remains
        // attached.
        view7f090412.setOnClickListener(null);
        view7f090412 = null;
    }
}
