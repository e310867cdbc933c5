/*
 * A full-screen popup lists CommonMsg entries and reports the chosen entry's content to a
 * CommonUseListener. onCreate wires the cancel and confirm buttons and builds a list adapter over
 * the messages given to the constructor. Tapping an entry's text calls onSelected with its content
 * and closes the popup.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.CommonMsg;

import java.util.ArrayList;
import java.util.List;

public class CommonUsePop extends FullScreenPopupView {

    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;

    private List<CommonMsg> messages = new ArrayList<>();
    private CommonUseListener listener;

    public CommonUsePop(Context context, List<CommonMsg> messages, CommonUseListener listener) {
        super(context);
        // Replaces the default empty list with the caller's list, which the adapter then shows.
        this.messages = messages;
        this.listener = listener;
    }

    /**
     * Closes without notifying the listener.
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The confirm button closes first and then reports through onCancel, not onSelected.
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            // position indexes messages, the same list the adapter was built over.
            listener.onSelected(messages.get(position).getContent());
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.btnCancel).setOnClickListener(view -> onCancelClick(view));
        findViewById(R.id.btnConfirm).setOnClickListener(view -> onConfirmClick(view));

        adapter = new BaseQuickAdapter<CommonMsg, BaseViewHolder>(R.layout.common_use_phrase_item, messages) {
            @Override
            protected void convert(BaseViewHolder helper, CommonMsg item) {
                helper.setText(R.id.textView, item.getContent());
                helper.addOnClickListener(R.id.textView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected int getImplLayoutId() {
        // Layout the popup base class uses for this content; it must hold recyclerView, btnCancel
        // and btnConfirm, which onCreate looks up.
        return R.layout.widget_common_use_pop;
    }

    public interface CommonUseListener {
        void onCancel();

        void onSelected(String content);
    }
}
