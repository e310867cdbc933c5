/*
 * The list comes from the screen through setList and is held by reference, so a deletion here also
 * changes the screen's own list, and pictures the screen adds appear after it refreshes the
 * adapter. Position list.size() is the add cell whenever one is shown, and every lower position
 * maps one to one onto a list entry. Both cell kinds use the same layout and holder class.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortano.yn.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures followed by an add cell while fewer than selectMax are shown. Tapping
 * the add cell asks the screen for more pictures; tapping a picture reports it; the delete icon
 * removes the picture from the shared list. A grid that is not editable shows no add cell and no
 * delete icons.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ImageHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private OnAddPhotoListener addPhotoListener;
    private OnImageItemClickListener itemClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of 9. With editing on and 9 pictures, no add cell is shown.
     */
    private int selectMax = 9;
    private boolean editable = true;

    public interface OnAddPhotoListener {
        void onAddPhoto();
    }

    public interface OnImageItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, OnAddPhotoListener addPhotoListener) {
        this.context = context;
        this.addPhotoListener = addPhotoListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setOnItemClickListener(OnImageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private boolean showAddCell() {
        return editable && list.size() < selectMax;
    }

    @Override
    public int getItemCount() {
        // Example: with 3 pictures, a cap of 9 and editing on, there are 4 cells and the last is
        // the add cell. With 9 pictures, or with editing off, the count equals the list size.
        return showAddCell() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size can only exist while the add cell is counted, because
        // getItemCount otherwise stops one short of it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageIv.setImageResource(R.drawable.ic_add);
            holder.delIv.setVisibility(View.GONE);
            holder.imageIv.setOnClickListener(v -> {
                if (addPhotoListener != null) {
                    addPhotoListener.onAddPhoto();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // The compress path wins when it is non-empty; otherwise the original path is loaded.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        Glide.with(context).load(path).into(holder.imageIv);
        holder.delIv.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.delIv.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind, because earlier
            // removals shift items. NO_POSITION or an index past the list end does nothing.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinding from the removed index onward renumbers the cells that moved up and
                // refreshes their click handlers' data.
                notifyItemRangeChanged(index, list.size());
            }
        });
        holder.imageIv.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;
        ImageView delIv;

        ImageHolder(View view) {
            super(view);
            imageIv = view.findViewById(R.id.iv_img);
            delIv = view.findViewById(R.id.iv_del);
        }
    }
}
