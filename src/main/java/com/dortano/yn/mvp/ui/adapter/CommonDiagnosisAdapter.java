/*
 * Shows diagnosis records as tags, with one optional "add" tag, and switches between a normal mode
 * and a delete mode through setEditable. In delete mode each record tag shows a corner icon whose
 * tap calls OnDeleteListener with the row's current position. Both modes mirror the item's
 * selected state onto the tag.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DiagnosisInfo;
import com.dortano.yn.mvp.ui.widget.TagTextView;

import java.util.List;

/**
 * 诊断记录
 */
public class CommonDiagnosisAdapter extends BaseQuickAdapter<DiagnosisInfo,BaseViewHolder> {
    private List<DiagnosisInfo> diagnosisList;

    private boolean deletable;

    /**
     * The position is read at click time, so it reflects any moves since the row was bound.
     */
    private void onDeleteClick(BaseViewHolder helper, View view) {
        if(listener!=null){
            listener.onDelete(helper.getAdapterPosition());
        }
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }
    private OnDeleteListener listener;
    public CommonDiagnosisAdapter(List<DiagnosisInfo> diagnosisList, OnDeleteListener listener) {
        super(R.layout.flow_layout_item, diagnosisList);
        this.diagnosisList = diagnosisList;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnosisInfo item) {
        TagTextView tv_root = helper.getView(R.id.tv_root);
        // The add tag always stays enabled and plain, and only it registers a child click on the
        // view with the numeric id used here.
        if(item.isAdd()){
            tv_root.setEnabled(true);
            tv_root.setCompoundDrawables(null, null, null, null);
            helper.addOnClickListener(2131297315);
        }else {
            if(deletable){
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_delete_corner_close);
                // Bounds must be set before setCompoundDrawables, because that call draws at the
                // drawable's given bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_root.setCompoundDrawables(null, null, drawable, null);
                // Clears any listener that a recycled holder kept from binding an add tag.
                helper.setOnClickListener(2131297315, null);
                tv_root.setEnabled(false);
                tv_root.setDrawableRightClick(v -> onDeleteClick(helper, v));
            }else {
                tv_root.setCompoundDrawables(null, null, null, null);
                tv_root.setEnabled(true);
                tv_root.setDrawableRightClick(null);
            }

        }

        // Both the tag and the numeric-id view follow isSelect, so selection shows the same way in
        // either mode.
        helper.setChecked(R.id.tv_root, item.isSelect());
        helper.setChecked(2131297315, item.isSelect());
        helper.setText(R.id.tv_root, TextUtils.isEmpty(item.getDiagnose()) ? "" : item.getDiagnose());
    }

    /**
     * Read only while binding, so rows already on screen change only after the adapter is
     * notified.
     */
    public void setEditable(boolean deletable) {
        this.deletable = deletable;
    }
}
