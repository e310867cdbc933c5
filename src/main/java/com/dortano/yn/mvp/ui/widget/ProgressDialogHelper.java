/*
 * Single shared holder for a download progress dialog: show builds a fresh non-cancelable
 * MaterialDialog from the dialog_progress_download layout, updateProgress writes percentages into
 * it, and dismiss tears it down. The one dialog reference is the only state, so each call acts on
 * the most recently shown dialog and does nothing once it has been dismissed.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.yn.R;

/**
 * 下载进度弹窗
 */
public class ProgressDialogHelper {
    private static ProgressDialogHelper instance;
    private MaterialDialog dialog;

    /**
     * Synchronized lazy creation, so concurrent first calls still get a single instance.
     */
    public synchronized static ProgressDialogHelper getInstance() {
        if (instance == null) {
            instance = new ProgressDialogHelper();
        }
        return instance;
    }

    public void show(Context context, View.OnClickListener cancelListener, boolean isForceUpdate) {
        // Closes any dialog left from an earlier show so two calls never stack dialogs.
        if (dialog != null) dialog.dismiss();
        dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_progress_download, false)
                .cancelable(false)
                .show();

        View holder = dialog.getCustomView();
        final TextView tvCancel =  holder.findViewById(R.id.tv_cancel);
        final LinearLayout linearLayout = holder.findViewById(R.id.ll_cancel);

        // 强制更新时不允许取消
        if (isForceUpdate) {
            linearLayout.setVisibility(View.GONE);
        } else {
            tvCancel.setOnClickListener(cancelListener);
        }
        dialog.show();
    }

    public void dismiss(){
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes isShowing return false and turns later updateProgress calls
            // into no-ops.
            dialog = null;
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void updateProgress(int progress) {
        if (dialog != null) {
            View holder = dialog.getCustomView();
            TextView tvPercent = holder.findViewById(R.id.tv_percentage);
            ProgressBar progressBar = holder.findViewById(R.id.progress_bar);
            // A progress of 45 shows "已下载45%" and sets the bar to 45. The views are looked up on
            // every call rather than cached.
            tvPercent.setText("已下载" + progress + "%");
            progressBar.setProgress(progress);
        }
    }
}
