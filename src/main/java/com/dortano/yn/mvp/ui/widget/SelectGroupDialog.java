/*
 * Builds its layout in code: a RadioGroup with one button per group, a field and button to add a
 * group, and an OK button. Each radio's id equals its index in groups, which is how OK turns the
 * checked id back into a group. updateGroups swaps the list and rebuilds the buttons once onCreate
 * has run; before that it only stores the list for onCreate to use.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dortano.yn.mvp.model.entity.GroupDataResponse;

import java.util.List;

/**
 * Lets the doctor pick one of the groups (onSelectGroup) or enter a new one (onAddGroup). The
 * list given is shown as is; updateGroups redraws it after the caller refreshed it.
 */
public class SelectGroupDialog extends Dialog {

    public interface OnGroupListener {
        void onAddGroup(String groupId);

        void onSelectGroup(String groupId);
    }

    private List<GroupDataResponse.GroupInfo> groups;
    private OnGroupListener listener;
    /**
     * Null until onCreate runs, which is what updateGroups checks for.
     */
    private RadioGroup groupRadios;

    public SelectGroupDialog(Context context, List<GroupDataResponse.GroupInfo> groups, OnGroupListener listener) {
        super(context);
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        groupRadios = new RadioGroup(getContext());
        root.addView(groupRadios);
        fillGroups();
        EditText newGroup = new EditText(getContext());
        newGroup.setHint("新建分组");
        root.addView(newGroup);
        Button add = new Button(getContext());
        add.setText("添加分组");
        add.setOnClickListener(v -> {
            // Only non-blank text is reported, after trimming. The string goes to onAddGroup as it
            // is, and the dialog stays open.
            if (!TextUtils.isEmpty(newGroup.getText().toString().trim())) {
                listener.onAddGroup(newGroup.getText().toString().trim());
            }
        });
        root.addView(add);
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            int checked = groupRadios.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns -1 when nothing is checked, so the lower bound skips
            // that case. For example, the third radio has id 2 and selects groups.get(2). OK does
            // not close the dialog.
            if (checked >= 0 && checked < groups.size()) {
                listener.onSelectGroup(groups.get(checked).getGroupId());
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    public void updateGroups(List<GroupDataResponse.GroupInfo> groups) {
        this.groups = groups;
        if (groupRadios != null) {
            fillGroups();
        }
    }

    private void fillGroups() {
        // Old buttons are cleared first so a refresh doesn't add to them; any check is lost, so
        // the user picks again after a refresh.
        groupRadios.removeAllViews();
        for (int i = 0; i < groups.size(); i++) {
            RadioButton radio = new RadioButton(getContext());
            // Ids start at 0 and match list positions; they are looked up only inside this
            // RadioGroup.
            radio.setId(i);
            radio.setText(groups.get(i).getGroupName());
            groupRadios.addView(radio);
        }
    }
}
