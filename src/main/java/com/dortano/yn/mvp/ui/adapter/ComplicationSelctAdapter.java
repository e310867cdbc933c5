/*
 * Binds dictionary entries (Dic) into selectable rows, in one of two modes. In single mode one
 * selectedKey decides which row shows the check icon. In multi mode selectedItems maps each chosen
 * key to its content, and the row whose key is "10" also shows a text box filled from the
 * ComplicationInfo stored under that key. The host changes the multi selection with
 * toggleSelection and must refresh the list itself, while setSelectedKey refreshes on its own.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.ComplicationInfo;
import com.dortano.yn.mvp.model.entity.Dic;

import java.util.HashMap;
import java.util.List;

public class ComplicationSelctAdapter extends BaseQuickAdapter<Dic, BaseViewHolder> {
    private List<Dic> data;
    private EditText editText;
    /**
     * Keyed by the Dic key, holding whatever toggleSelection was given; for key "10" convert casts
     * the value to ComplicationInfo, so that entry must hold one.
     */
    private HashMap<String, Object> selectedItems = new HashMap<>();
    private boolean singleMode = false;
    private String selectedKey = "";

    public ComplicationSelctAdapter(List<Dic> data) {
        super(R.layout.item_complicaion_select, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Dic item) {

        // A null or empty dictionary value shows as blank text.
        holder.setText(R.id.tv_text, TextUtils.isEmpty(item.getDictValue()) ? "" : item.getDictValue());
        if (singleMode) {
            if (selectedKey.equals(item.getDictKey())) {
                holder.setVisible(R.id.iv_opt_select, true);
            } else {
                holder.setGone(R.id.iv_opt_select, false);
            }
        } else {
            if (selectedItems.containsKey(item.getDictKey())) {
                holder.setVisible(R.id.iv_opt_select, true);
                if ("10".equals(item.getDictKey())) {
                    // Overwritten on each bind of the "10" row, so getEditText returns the box
                    // from the most recent such bind, or null before any.
                    editText = holder.getView(R.id.et_content);
                    ComplicationInfo complicationInfo = (ComplicationInfo) selectedItems.get(item.getDictKey());
                    if (complicationInfo != null) {
                        editText.setText(TextUtils.isEmpty(complicationInfo.getSymptomDesc()) ? "" : complicationInfo.getSymptomDesc());
                        // The caret is moved to the end only when the restored text is longer than
                        // one character.
                        if (editText.getText().length() > 1) {
                            editText.setSelection(editText.getText().length());
                        }
                    }
                    editText.requestFocus();
                    holder.setVisible(R.id.et_content, true);
                } else {
                    holder.setGone(R.id.et_content, false);
                }
            } else {
                holder.setGone(R.id.et_content, false);
                holder.setGone(R.id.iv_opt_select, false);
            }
        }
        // Taps on ll_opt go to the item-child click listener; changing the selection is left to
        // whoever handles them.
        holder.addOnClickListener(R.id.ll_opt);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns the live map, so changes made through it show up on the next bind.
     */
    public HashMap getSelectedItems() {
        return selectedItems;
    }

    // Removes the key if it is already selected, otherwise adds it
    public void toggleSelection(String key, Object content) {
        // No notifyDataSetChanged here; the caller must refresh for the icons to follow the new
        // selection.
        if (selectedItems.containsKey(key)) {
            selectedItems.remove(key);
        } else {
            selectedItems.put(key, content);
        }
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
        //刷新界面
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list, so set it before data is bound or call notifyDataSetChanged
     * afterwards.
     */
    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }
}
