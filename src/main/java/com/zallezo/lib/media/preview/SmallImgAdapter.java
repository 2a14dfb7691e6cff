/*
 * Shows a thumbnail list of MediaFile items in which the selected item gets a highlight
 * background. A tap on a thumbnail goes through updatePosition, which stores the new selection,
 * rebinds the list and notifies the click listener. refreshSelected changes the highlight without
 * notifying. Videos show a first-frame thumbnail, and other items load from their URI or resource
 * id.
 */
package com.zallezo.lib.media.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zallezo.lib.media.preview.protocol.MediaFile;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.request.RequestOptions;

/**
 * 缩略图列表，点击条目用以快速切换预览的照片
 */
public class SmallImgAdapter extends RecyclerView.Adapter<SmallImgAdapter.ViewHolder> {

    /**
     * Used as Glide's context for video thumbnails.
     */
    private final Context mContext;

    /**
     * Held by reference, not copied, so changes to the caller's list show up after a notify call.
     */
    private final List<MediaFile> datas;

    /**
     * Position of the item that carries the highlight; starts at the first item.
     */
    private int selectPos = 0;

    private final int[] imgs = new int[0];

    private OnItemClickListener listener;


    private MediaFile getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to the constructor.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Moves the highlight without calling the listener, which keeps the strip in step with a
     * selection made elsewhere; every item is rebound.
     */
    public void refreshSelected(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgView;
        public TextView tvVideoDuration;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            imgView = (ImageView) itemView.findViewById(R.id.iv_small_img);
            tvVideoDuration = (TextView) itemView.findViewById(R.id.tvVideoDuration);
            // The inner view that receives the selection background.
            rootView = itemView.findViewById(R.id.item_img);
        }
    }

    public SmallImgAdapter(Context context, List<MediaFile> mediaFileList) {
        this.mContext = context;
        this.datas = mediaFileList;
    }

    @NonNull
    @Override
    public SmallImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mp_item_small_img, parent, false);
        return new ViewHolder(layoutView);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 改变位置并刷新
     */
    public void updatePosition(int position) {
        // Selecting the already selected position does nothing, so the listener fires only on a
        // real change.
        if (position != selectPos) {
            selectPos = position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MediaFile item = getItem(position);

        // Video items show the frame at time 0, caching only the decoded frame, with a tenth-size
        // preview shown first.
        if (item.getType() == 2) {
            RequestOptions requestOptions = new RequestOptions()
                    .frame(0L)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
            Glide.with(mContext)
                    .load(item.getUri())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(holder.imgView);
        } else {
            if (!TextUtils.isEmpty(item.getUri())) {
                // A non-empty URI wins; otherwise the image comes from the item's resource id.
                Glide.with(holder.imgView).load(item.getUri()).into(holder.imgView);
            } else {
                Glide.with(holder.imgView).load(item.getResId()).into(holder.imgView);
            }
        }

        // Both branches are needed because holders are reused, and a recycled holder may still
        // carry the highlight.
        if (selectPos == position) {
            holder.rootView.setBackgroundResource(R.drawable.mp_shape_rect_ed8733);
        } else {
            holder.rootView.setBackground(null);
        }
        // The position is captured at bind time, which is what the suppressed lint check is about;
        // every selection change rebinds all items.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                updatePosition(position);
                // Reports the click to the Sensors Data analytics SDK after the selection is
                // handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
