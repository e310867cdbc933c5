/*
 * Connects SelectCityActivity's view fields to its inflated layout. The constructor looks up each
 * required view in source by id and type and assigns it to the target's field; unbind releases the
 * target and nulls every field. Unbinding can happen only once, because a second call finds no
 * target and throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.LetterListView;
import com.tencent.qcloud.tim.uikit.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.lettersLv = Utils.findRequiredViewAsType(source, 2131297557, "field 'lettersLv'", LetterListView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, 2131296838, "field 'rightIv'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, 2131296609, "field 'searchEt'", ClearEditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, 2131296458, "field 'cancelTv'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, 2131296782, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // The target is cleared first, so any later unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lettersLv = null;
    target.titleTv = null;
    target.rightIv = null;
    target.searchEt = null;
    target.cancelTv = null;
    target.ivClose = null;
  }
}
