package com.lanbetec.Zilivideo.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbetec.Zilivideo.R;

/**
 * One full-screen page for each raw video; a page plays its clip once prepared and moves the
 * pager on when the clip completes.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * Raw resource ids; adapter position n plays videoLists[n].
     */
    private int[] videoLists;
    private Context context;
    private ViewPager2 viewPager2;

    public VideoAdapter(int[] videoLists, Context context, ViewPager2 viewPager2) {
        this.videoLists = videoLists;
        this.context = context;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder holder, int position) {
        holder.videoView.setVideoURI(Uri.parse("android.resource://" + context.getPackageName() + "/" + videoLists[position]));
        // Both listeners are set again on every bind. When a recycled holder is rebound, this
        // replaces the listeners left from its earlier position.
        holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback waits for the prepared callback because the clip cannot start before
                // the player has loaded it.
                holder.videoView.start();
            }
        });
        holder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Reads the holder's current position at completion time, not the bound one.
                // Finishing page 3 of 8 asks for page 4; on the last page ViewPager2 clamps the
                // index to the last item.
                viewPager2.setCurrentItem(holder.getAdapterPosition() + 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoLists.length;
    }

    /**
     * Looks up the VideoView once per inflated item view, so later binds reuse it.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        VideoView videoView;

        VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
        }
    }
}
