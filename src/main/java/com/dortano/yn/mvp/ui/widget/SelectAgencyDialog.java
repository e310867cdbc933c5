/*
 * Builds its list in the constructor: a RecyclerView with a SelectAgencyAdapter over the given
 * agencies, marked with the current id. A tap on an item's child marks that agency, reports its
 * id, display name and merchant name, and closes the dialog.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.ui.adapter.SelectAgencyAdapter;

import java.util.List;

/**
 * Single-choice agency dialog: lists the agencies (the current one ticked) and hands the tapped
 * one to the listener, then closes.
 */
public class SelectAgencyDialog extends Dialog {

    public interface OnAgencySelectListener {
        void onSelect(String id, String name, String code);
    }

    public SelectAgencyDialog(Context context, String selectedId, List<AgencyInfo> agencies, OnAgencySelectListener listener) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SelectAgencyAdapter adapter = new SelectAgencyAdapter(agencies, context);
        // A null id becomes "", so the adapter always receives a string.
        adapter.setSelectedId(selectedId == null ? "" : selectedId);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The position indexes the caller's list directly, so the adapter must show that same
            // list in the same order.
            AgencyInfo info = agencies.get(position);
            adapter.setSelectedId(info.getId());
            // The hospital name is shown when present, otherwise the merchant name; the code
            // argument is always the merchant name.
            String name = TextUtils.isEmpty(info.getHosName()) ? info.getMchName() : info.getHosName();
            // There is no null check here, so a listener is required.
            listener.onSelect(info.getId(), name, info.getMchName());
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }
}
