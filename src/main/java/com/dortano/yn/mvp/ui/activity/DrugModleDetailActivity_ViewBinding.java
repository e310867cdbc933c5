/*
 * Connects DrugModleDetailActivity's view fields and its apply click to the views of a layout, and
 * later undoes that link. The constructor fills the three annotated fields and routes clicks on
 * the apply view to target.onClick. unbind clears them again and can succeed only once per
 * binding.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class DrugModleDetailActivity_ViewBinding
  implements Unbinder
{
  private DrugModleDetailActivity target;
  private View applyView;

  public DrugModleDetailActivity_ViewBinding(final DrugModleDetailActivity target, View source)
  {
    this.target = target;
    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // mismatched layout fails here at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = (TextView)Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    source = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    applyView = source;
    // The debouncing listener drops a click that follows too soon after the previous one, so rapid
    // taps don't each reach onClick.
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind()
  {
    DrugModleDetailActivity boundTarget = target;
    if (boundTarget == null) {
      // A second unbind reaches this throw because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    boundTarget.recyclerView = null;
    boundTarget.titleTv = null;
    boundTarget.nameTv = null;
    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
