/*
 * Connects a PatientDetailActivity to the views of its layout and routes taps on twenty-seven of
 * those views to the activity's single onClick method. The constructor looks up each view under
 * the given root and stores it in a field of the activity. For each tappable view it also keeps a
 * reference here and installs a debouncing listener. unbind reverses both steps, so the
 * constructor's work is the only state it relies on, and it may run only once per binding.
 */
package com.dortano.yn.mvp.ui.activity;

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
import com.tencent.qcloud.tim.uikit.R;

public class PatientDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, and null afterwards marks
   * this binding as already cleared.
   */
  private PatientDetailActivity target;

  /**
   * Each of these fields holds a view whose click listener was set in the constructor. They exist
   * only so unbind can detach those listeners later; the activity never reads them.
   */
  private View rivHeadClickView;
  private View followUpClickView;
  /**
   * The ordinal names follow the order in which the constructor registers the click-only views.
   * The view id each one holds is found only in the matching constructor block, not in the name.
   */
  private View firstClickView;
  private View secondClickView;
  private View thirdClickView;
  private View fourthClickView;
  private View fifthClickView;
  private View sixthClickView;
  private View seventhClickView;
  private View eighthClickView;
  private View ninthClickView;
  private View tenthClickView;
  private View eleventhClickView;
  private View twelfthClickView;
  private View thirteenthClickView;
  private View fourteenthClickView;
  private View fifteenthClickView;
  private View sixteenthClickView;
  private View seventeenthClickView;
  private View eighteenthClickView;
  private View nineteenthClickView;
  private View twentiethClickView;
  private View twentyFirstClickView;
  private View twentySecondClickView;
  private View twentyThirdClickView;
  private View twentyFourthClickView;
  private View twentyFifthClickView;

  /**
   * Every lookup here is "required": a view missing under source, or of the wrong class, throws at
   * once. Fields assigned before the failing lookup stay set on the target, and no binding object
   * is returned to unbind them.
   */
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target, View source) {
    this.target = target;

    // Only these first two lookups use R.id constants. The rest pass raw integers, so they find
    // the right views only while the layout's ids keep exactly those values.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // One local is reused for every lookup that needs a listener. Each block copies it into its
    // own ...ClickView field before the next lookup overwrites it; otherwise unbind could not
    // reach that view to remove its listener.
    View view;
    // The description string is used only in the exception message if the view is absent. It names
    // both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, 2131297285, "field 'rivHead' and method 'onClick'");
    // castView checks that the view already found is a RoundedImageView, so a single lookup fills
    // the field and also receives the listener.
    target.rivHead = Utils.castView(view, 2131297285, "field 'rivHead'", RoundedImageView.class);
    rivHeadClickView = view;
    // The library's debouncing listener uses a flag shared by every such listener and re-enables
    // it with a runnable posted to the main thread. A second tap on any of these views before that
    // runnable runs is dropped, not just a repeat tap on this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty-seven listeners call the same target.onClick with the tapped view. onClick
        // must therefore tell the views apart by p0 itself, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, 2131297839, "field 'tvName'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, 2131297989, "field 'tvSexAge'", TextView.class);
    target.tvSeriousHigh = Utils.findRequiredViewAsType(source, 2131297984, "field 'tvSeriousHigh'", TextView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, 2131297769, "field 'tvHigh'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, 2131297849, "field 'tvNormal'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, 2131297807, "field 'tvLow'", TextView.class);
    target.tvSeriousLow = Utils.findRequiredViewAsType(source, 2131297985, "field 'tvSeriousLow'", TextView.class);
    target.tvXyHigh = Utils.findRequiredViewAsType(source, 2131298146, "field 'tvXyHigh'", TextView.class);
    target.tvXyNormal = Utils.findRequiredViewAsType(source, 2131298148, "field 'tvXyNormal'", TextView.class);
    target.tvXyLow = Utils.findRequiredViewAsType(source, 2131298147, "field 'tvXyLow'", TextView.class);
    target.tvXyArg = Utils.findRequiredViewAsType(source, 2131298145, "field 'tvXyArg'", TextView.class);
    // Both this view and the next are checked as LabelsView, so the layout must provide that class
    // at these ids or castView throws.
    target.userLables = Utils.findRequiredViewAsType(source, 2131298116, "field 'userLables'", LabelsView.class);
    target.tvUserHealth = Utils.findRequiredViewAsType(source, 2131298115, "field 'tvUserHealth'", LabelsView.class);
    target.tvWeightNum = Utils.findRequiredViewAsType(source, 2131298134, "field 'tvWeightNum'", TextView.class);
    target.tvUaNum = Utils.findRequiredViewAsType(source, 2131298098, "field 'tvUaNum'", TextView.class);
    target.tvBloodFatNum = Utils.findRequiredViewAsType(source, 2131297630, "field 'tvBloodFatNum'", TextView.class);
    target.tvOtherNum = Utils.findRequiredViewAsType(source, 2131297866, "field 'tvOtherNum'", TextView.class);
    target.ivIsBind = Utils.findRequiredViewAsType(source, 2131296812, "field 'ivIsBind'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, 2131298096, "field 'typeTv'", TextView.class);
    target.hyTypeTv = Utils.findRequiredViewAsType(source, 2131297774, "field 'hyTypeTv'", TextView.class);
    target.bmiTv = Utils.findRequiredViewAsType(source, 2131297631, "field 'bmiTv'", TextView.class);
    target.bcTv = Utils.findRequiredViewAsType(source, 2131297611, "field 'bcTv'", TextView.class);
    target.glemNoDataTv = Utils.findRequiredViewAsType(source, 2131297755, "field 'glemNoDataTv'", TextView.class);
    target.glemRecordLL = Utils.findRequiredViewAsType(source, 2131296960, "field 'glemRecordLL'", LinearLayout.class);
    target.sportTv = Utils.findRequiredViewAsType(source, 2131298023, "field 'sportTv'", TextView.class);
    target.sportNameTv = Utils.findRequiredViewAsType(source, 2131298028, "field 'sportNameTv'", TextView.class);
    target.sportTimeTv = Utils.findRequiredViewAsType(source, 2131298026, "field 'sportTimeTv'", TextView.class);
    target.dieNameTv = Utils.findRequiredViewAsType(source, 2131297712, "field 'dieNameTv'", TextView.class);
    target.dieTv = Utils.findRequiredViewAsType(source, 2131297709, "field 'dieTv'", TextView.class);
    target.dieTimeTv = Utils.findRequiredViewAsType(source, 2131297710, "field 'dieTimeTv'", TextView.class);
    target.medicalNameTv = Utils.findRequiredViewAsType(source, 2131297827, "field 'medicalNameTv'", TextView.class);
    target.medicalTimeTv = Utils.findRequiredViewAsType(source, 2131297823, "field 'medicalTimeTv'", TextView.class);
    target.dieUnitTv = Utils.findRequiredViewAsType(source, 2131297711, "field 'dieUnitTv'", TextView.class);
    target.sportUnitTv = Utils.findRequiredViewAsType(source, 2131298027, "field 'sportUnitTv'", TextView.class);
    target.medicalUnitTv = Utils.findRequiredViewAsType(source, 2131297825, "field 'medicalUnitTv'", TextView.class);
    target.prescriptionLL = Utils.findRequiredViewAsType(source, 2131297018, "field 'prescriptionLL'", LinearLayout.class);
    target.zzlNoDataTv = Utils.findRequiredViewAsType(source, 2131298156, "field 'zzlNoDataTv'", TextView.class);
    target.zcfLL = Utils.findRequiredViewAsType(source, 2131297079, "field 'zcfLL'", LinearLayout.class);
    target.zcfNoDataTv = Utils.findRequiredViewAsType(source, 2131298154, "field 'zcfNoDataTv'", TextView.class);
    target.orderLL = Utils.findRequiredViewAsType(source, 2131296999, "field 'orderLL'", LinearLayout.class);
    target.orderNoDataTv = Utils.findRequiredViewAsType(source, 2131297860, "field 'orderNoDataTv'", TextView.class);
    // Like rivHead, this view is bound both as a field and as a click source, so it is looked up
    // once and cast afterwards.
    view = Utils.findRequiredView(source, 2131296956, "field 'followUpLL' and method 'onClick'");
    target.followUpLL = Utils.castView(view, 2131296956, "field 'followUpLL'", LinearLayout.class);
    followUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.followUpNoDataTv = Utils.findRequiredViewAsType(source, 2131297993, "field 'followUpNoDataTv'", TextView.class);
    target.moreLL = Utils.findRequiredViewAsType(source, 2131296989, "field 'moreLL'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, 2131297412, "field 'scrollView'", NestedScrollView.class);
    target.reportLL = Utils.findRequiredViewAsType(source, 2131297030, "field 'reportLL'", LinearLayout.class);
    target.reportNoDataTv = Utils.findRequiredViewAsType(source, 2131297956, "field 'reportNoDataTv'", TextView.class);
    target.functionsNS = Utils.findRequiredViewAsType(source, 2131297411, "field 'functionsNS'", NestedScrollView.class);
    target.cgmRecyclerView = Utils.findRequiredViewAsType(source, 2131297260, "field 'cgmRecyclerView'", RecyclerView.class);
    // From here on the views are click-only. Nothing is stored on the activity, and the failure
    // message names only the method. The activity can reach these views only through the View
    // passed to onClick.
    view = Utils.findRequiredView(source, 2131296914, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297005, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297072, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296893, "method 'onClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296970, "method 'onClick'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297069, "method 'onClick'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297663, "method 'onClick'");
    seventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297346, "method 'onClick'");
    eighthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297322, "method 'onClick'");
    ninthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297073, "method 'onClick'");
    tenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297332, "method 'onClick'");
    eleventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297323, "method 'onClick'");
    twelfthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296910, "method 'onClick'");
    thirteenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297316, "method 'onClick'");
    fourteenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297365, "method 'onClick'");
    fifteenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297001, "method 'onClick'");
    sixteenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297342, "method 'onClick'");
    seventeenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297376, "method 'onClick'");
    eighteenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297372, "method 'onClick'");
    nineteenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297003, "method 'onClick'");
    twentiethClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297027, "method 'onClick'");
    twentyFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297004, "method 'onClick'");
    twentySecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297002, "method 'onClick'");
    twentyThirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297355, "method 'onClick'");
    twentyFourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last registration. unbind must detach the same twenty-five ordinal views plus
    // rivHead and followUp, twenty-seven in all, or a listener would keep its reference to the
    // activity.
    view = Utils.findRequiredView(source, 2131297298, "method 'onClick'");
    twentyFifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is read into a local and the field is cleared before any other work. A second call
   * therefore fails on the null check before touching any view.
   */
  @Override
  public void unbind() {
    PatientDetailActivity target = this.target;
    // Calling unbind twice throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads any of these fields gets null instead of a view
    // from the unbound layout.
    target.toolbarTitle = null;
    target.tvRight = null;
    target.rivHead = null;
    target.tvName = null;
    target.tvSexAge = null;
    target.tvSeriousHigh = null;
    target.tvHigh = null;
    target.tvNormal = null;
    target.tvLow = null;
    target.tvSeriousLow = null;
    target.tvXyHigh = null;
    target.tvXyNormal = null;
    target.tvXyLow = null;
    target.tvXyArg = null;
    target.userLables = null;
    target.tvUserHealth = null;
    target.tvWeightNum = null;
    target.tvUaNum = null;
    target.tvBloodFatNum = null;
    target.tvOtherNum = null;
    target.ivIsBind = null;
    target.refreshLayout = null;
    target.typeTv = null;
    target.hyTypeTv = null;
    target.bmiTv = null;
    target.bcTv = null;
    target.glemNoDataTv = null;
    target.glemRecordLL = null;
    target.sportTv = null;
    target.sportNameTv = null;
    target.sportTimeTv = null;
    target.dieNameTv = null;
    target.dieTv = null;
    target.dieTimeTv = null;
    target.medicalNameTv = null;
    target.medicalTimeTv = null;
    target.dieUnitTv = null;
    target.sportUnitTv = null;
    target.medicalUnitTv = null;
    target.prescriptionLL = null;
    target.zzlNoDataTv = null;
    target.zcfLL = null;
    target.zcfNoDataTv = null;
    target.orderLL = null;
    target.orderNoDataTv = null;
    target.followUpLL = null;
    target.followUpNoDataTv = null;
    target.moreLL = null;
    target.scrollView = null;
    target.reportLL = null;
    target.reportNoDataTv = null;
    target.functionsNS = null;
    target.cgmRecyclerView = null;

    // Each listener captures the activity, so the views still point at it until their listeners
    // are removed; nulling the activity's fields alone would not break that link. Each field here
    // is cleared only after its listener is detached.
    rivHeadClickView.setOnClickListener(null);
    rivHeadClickView = null;
    followUpClickView.setOnClickListener(null);
    followUpClickView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    seventhClickView = null;
    eighthClickView.setOnClickListener(null);
    eighthClickView = null;
    ninthClickView.setOnClickListener(null);
    ninthClickView = null;
    tenthClickView.setOnClickListener(null);
    tenthClickView = null;
    eleventhClickView.setOnClickListener(null);
    eleventhClickView = null;
    twelfthClickView.setOnClickListener(null);
    twelfthClickView = null;
    thirteenthClickView.setOnClickListener(null);
    thirteenthClickView = null;
    fourteenthClickView.setOnClickListener(null);
    fourteenthClickView = null;
    fifteenthClickView.setOnClickListener(null);
    fifteenthClickView = null;
    sixteenthClickView.setOnClickListener(null);
    sixteenthClickView = null;
    seventeenthClickView.setOnClickListener(null);
    seventeenthClickView = null;
    eighteenthClickView.setOnClickListener(null);
    eighteenthClickView = null;
    nineteenthClickView.setOnClickListener(null);
    nineteenthClickView = null;
    twentiethClickView.setOnClickListener(null);
    twentiethClickView = null;
    twentyFirstClickView.setOnClickListener(null);
    twentyFirstClickView = null;
    twentySecondClickView.setOnClickListener(null);
    twentySecondClickView = null;
    twentyThirdClickView.setOnClickListener(null);
    twentyThirdClickView = null;
    twentyFourthClickView.setOnClickListener(null);
    twentyFourthClickView = null;
    twentyFifthClickView.setOnClickListener(null);
    twentyFifthClickView = null;
  }
}
