// Stand-in for the TUIKit copy's image grid adapter of chat cards (TUIKit is a source module no registry serves), written from the app's calls; it loads each image URL with Glide.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.json.JSONArray;

public class MessageImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface onMsgImageClick {
        void msgImageClick(String url, int position, JSONArray jsonArray);
    }

    private final Context context;
    private final JSONArray jsonArray;
    private onMsgImageClick msgImageClick;

    /**
     * @param jsonArray the image URLs, one string each
     */
    public MessageImageAdapter(Context context, JSONArray jsonArray) {
        this.context = context;
        this.jsonArray = jsonArray;
    }

    public void setMsgImageClick(onMsgImageClick msgImageClick) {
        this.msgImageClick = msgImageClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        int side = (int) (80 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String url = jsonArray.optString(position);
        Glide.with(context).load(url).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            if (msgImageClick != null) {
                msgImageClick.msgImageClick(url, holder.getAdapterPosition(), jsonArray);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }
}
