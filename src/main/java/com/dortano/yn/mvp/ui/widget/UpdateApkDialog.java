/*
 * The force flag is fixed at construction and decides both cancelability and whether showDialog
 * adds a second button. showDialog builds the layout from the given VersionResponse and shows the
 * dialog in one call, so the listener should be set before calling it. The update button dismisses
 * first and then notifies the listener, if one is set.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortano.yn.mvp.model.entity.VersionResponse;

/**
 * Offers a new app version. A forced upgrade has no "later" button and cannot be cancelled.
 */
public class UpdateApkDialog extends Dialog {
    public interface OnUpdateClickListener {
        void onUpdate();
    }

    private final boolean force;
    private OnUpdateClickListener listener;

    public UpdateApkDialog(Context context, boolean force) {
        super(context);
        this.force = force;
        // A forced dialog ignores back presses and outside taps, and it also lacks the later
        // button, so update is its only way out.
        setCancelable(!force);
    }

    public void setOnUpdateClickListener(OnUpdateClickListener listener) {
        this.listener = listener;
    }

    public void showDialog(Activity activity, VersionResponse versionResponse) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(activity);
        // versionResponse and its data must be non-null; the version string is appended to the
        // title text.
        title.setText("发现新版本 " + versionResponse.getData().getVersion());
        root.addView(title);
        Button update = new Button(activity);
        update.setText("立即更新");
        update.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onUpdate();
            }
        });
        root.addView(update);
        if (!force) {
            Button later = new Button(activity);
            later.setText("以后再说");
            later.setOnClickListener(v -> dismiss());
            root.addView(later);
        }
        setContentView(root);
        show();
    }
}
