/*
 * Connects PatientTagActivity's recycler view, title and two toolbar icons to views in the source
 * view, and sends clicks on the save view to onClick through a debouncing listener. unbind nulls
 * those fields, detaches the listener, and throws if called a second time.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PatientTagActivity_ViewBinding implements Unbinder {
  private PatientTagActivity target;

  private View view2131297970;

  public PatientTagActivity_ViewBinding(PatientTagActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, 2131296765, "field 'backIv'", ImageView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, 2131296782, "field 'closeIv'", ImageView.class);
    // This view is bound only for its click and has no field, so the description names only the
    // method.
    view = Utils.findRequiredView(source, 2131297970, "method 'onClick'");
    view2131297970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.backIv = null;
    target.closeIv = null;

    // Detaching the listener stops the save view from holding the old activity after unbind.
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
  }
}
