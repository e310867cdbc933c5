/*
 * Bottom-sheet filter for CGM device records with three single-choice rows: scene, patient type
 * and authorization status. onCreate fills each RadioGroup from a pair of parallel name/value
 * arrays and checks the option whose value equals the request's current field. Confirm reads the
 * checked buttons' tags back into the request copy, and reset sets all three fields to null.
 * Either path hands that copy to the listener and closes the dialog.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.CGMRecordReq;

/**
 * CGM 设备记录：筛选（场景、患者、授权状态）。Works on a copy of the request; the caller gets the
 * chosen filters through the listener on confirm or reset.
 */
public class CGMSearchDialog extends Dialog {

    /**
     * Receives the request with the chosen filters.
     */
    public interface CGMSearchListener {
        void onSearch(CGMRecordReq request);
    }

    // A null value means no filter on that field.
    private static final String[] SCENE_NAMES = {"全部", "住院"};
    /**
     * Each values array runs parallel to its names array, so index i of one labels index i of the
     * other; both must keep the same length and order.
     */
    private static final String[] SCENE_VALUES = {null, "hospital"};
    private static final String[] PATIENT_TYPE_NAMES = {"全部", "我的患者", "住院患者"};
    private static final String[] PATIENT_TYPE_VALUES = {null, "3", "7"};
    private static final String[] AUTH_NAMES = {"全部", "已授权"};
    private static final String[] AUTH_VALUES = {null, "2"};

    private RadioGroup sceneGroup;
    private RadioGroup patientTypeGroup;
    private RadioGroup authGroup;

    private CGMSearchListener listener;
    private CGMRecordReq request;

    public CGMSearchDialog(Context context, CGMSearchListener listener, CGMRecordReq request) {
        super(context, R.style.SelectImageWindow);
        this.listener = listener;
        // All later setters act on the object clone() returned, not on the argument the caller
        // passed.
        this.request = (CGMRecordReq) request.clone();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cgm_search);
        sceneGroup = findViewById(R.id.group_scene);
        patientTypeGroup = findViewById(R.id.group_patient_type);
        authGroup = findViewById(R.id.group_auth);
        findViewById(R.id.iv_close).setOnClickListener(this::onClick);
        findViewById(R.id.tv_reset).setOnClickListener(this::onClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onClick);
        Window window = getWindow();
        // Full width and docked at the bottom, with the decor view's padding cleared so the sheet
        // reaches both screen edges.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Must run after the groups are found above. A null field checks "全部", because
        // TextUtils.equals treats two nulls as equal.
        addOptions(sceneGroup, SCENE_NAMES, SCENE_VALUES, request.getSceneType());
        addOptions(patientTypeGroup, PATIENT_TYPE_NAMES, PATIENT_TYPE_VALUES, request.getPatientType());
        addOptions(authGroup, AUTH_NAMES, AUTH_VALUES, request.getAuthorizeStatus());
    }

    private void addOptions(RadioGroup group, String[] names, String[] values, String selected) {
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // The buttons are made in code, so each needs a generated id for RadioGroup.check and
            // getCheckedRadioButtonId to work.
            button.setId(View.generateViewId());
            button.setText(names[i]);
            // The tag carries the filter value that checkedValue later returns; "全部" is tagged
            // null.
            button.setTag(values[i]);
            group.addView(button);
            // If the request holds a value that none of the options carry, nothing gets checked in
            // that group.
            if (TextUtils.equals(values[i], selected)) {
                group.check(button.getId());
            }
        }
    }

    private String checkedValue(RadioGroup group) {
        // With nothing checked the id is -1 (View.NO_ID), for which findViewById returns null, so
        // the field becomes null, the same as "全部".
        View button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? null : (String) button.getTag();
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_reset:
                // Reset does more than clear the buttons: it sends the request with all three
                // filters removed and closes at once.
                request.setSceneType(null);
                request.setPatientType(null);
                request.setAuthorizeStatus(null);
                if (listener != null) {
                    listener.onSearch(request);
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // Example: choosing "住院" and "我的患者" with auth left on "全部" gives sceneType
                // "hospital", patientType "3" and authorizeStatus null.
                request.setSceneType(checkedValue(sceneGroup));
                request.setPatientType(checkedValue(patientTypeGroup));
                request.setAuthorizeStatus(checkedValue(authGroup));
                if (listener != null) {
                    listener.onSearch(request);
                }
                dismiss();
                break;
        }
    }
}
