/*
 * Shows a tappable voice-message bubble: a duration label with a speaker image, which is swapped
 * for a spinner while a remote clip downloads, and plays the clip through a MediaPlayer. A remote
 * path is fetched with the shared OkHttp client, buffered in memory, written to a cache temp file
 * and handed to the file-based player, while a local file goes straight to the player. The playing
 * flag and the mediaPlayer field are shared between the UI thread, the network callback thread and
 * the player's completion callback. For that reason player replacement and teardown run under the
 * view's monitor, and image swaps are posted back to the view.
 */
package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RecordingPlayView extends LinearLayout {
    private final LinearLayout container;
    private final ImageView imageView;
    private final TextView textView;
    private final ProgressBar progressBar;
    private MediaPlayer mediaPlayer;
    /**
     * Volatile because it is written from the network thread or the completion callback and read
     * by the click filter on the UI thread; it is true from a successful start until completion.
     */
    private volatile boolean playing = false;

    /**
     * Hooks fired after playback starts and after it completes; the constructor installs the only
     * instance, which swaps the speaker image.
     */
    public interface VoicePlayCallback {
        void start();
        void stop();
    }

    private VoicePlayCallback callback;

    public RecordingPlayView(Context context) {
        this(context, null);
    }

    public RecordingPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER);
        container.setOrientation(VERTICAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(container);

        imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        container.addView(imageView);

        textView = new TextView(context);
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f));
        TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_Custom1_ListItem_S1);
        container.addView(textView);

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar);

        // The cast assumes progress_voice is an animation drawable; both drawables are loaded once
        // and reused for every start and stop.
        final AnimationDrawable progress = (AnimationDrawable) ContextCompat.getDrawable(context,R.drawable.progress_voice);
        final Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.progress_voice_03);
        imageView.setImageDrawable(drawable);

        callback = new VoicePlayCallback() {
            @Override
            public void start() {
                // Posting moves the swap onto the UI thread, because start() can be reached from
                // the network callback thread through playVoice(byte[]).
                postDelayed(()->imageView.setImageDrawable(progress),0);
            }

            @Override
            public void stop() {
                postDelayed(()->imageView.setImageDrawable(drawable),0);
            }
        };
    }

    public void setDataSource(String path,double time) {
        // The duration is shown followed by two single quotes, e.g. time 3.5 becomes 3.5''.
        textView.setText(String.format("%s''",time));

        final OkHttpClient okHttpClient = LifeApplication.getInstance().getGlobalComponent().okHttpClient();
        final Request request = new Request.Builder().url(AlbumDisplayUtils.getRemoteUrl(path)).build();

        // The filter lambda returns true only while playing is false, and playing only becomes
        // true once a player has started.
        Rx.click(this,aVoid -> !playing,aVoid -> {
            // Hides the label and image behind the spinner until the request ends, whether it
            // succeeds or fails.
            postDelayed(() -> switchView(false),0);

            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure just restores the label, and nothing plays.
                    postDelayed(() -> switchView(true),0);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The label is restored as soon as a response arrives, before the body is read
                    // or the clip is prepared.
                    postDelayed(() -> switchView(true),0);

                    if (response.isSuccessful()) {
                        // The whole clip is read into memory, and bytes() also closes the body.
                        byte[] bytes = response.body().bytes();

                        playVoice(bytes);
                    } else {
                        // Non-2xx responses play nothing, and the body is closed to free the
                        // connection.
                        response.body().close();
                    }
                }
            });
        });
    }

    public void setDataSource(File mediaFile,double time) {
        textView.setText(String.format("%s''",time));
        Rx.click(this,aVoid -> !playing,aVoid -> playVoice(mediaFile));
    }

    private void switchView(boolean flag) {
        if(flag) {
            container.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else {
            container.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Writes the downloaded bytes to a fresh temp file in the app cache dir and plays that file.
     * The finally block then deletes the file once playVoice(File) returns, whether or not it
     * succeeded. Failures to create or write the file are only printed.
     */
    private void playVoice(byte[] data) {
        try {
            File tempFile = File.createTempFile("temp", "mp4", getContext().getCacheDir());
            tempFile.deleteOnExit();

            try {
                FileOutputStream fos = new FileOutputStream(tempFile);
                try {
                    fos.write(data);
                } finally {
                    // The stream is closed before playback so that all the bytes are on disk
                    // first.
                    fos.close();
                }


                playVoice(tempFile);
            } finally {
                tempFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized with the completion listener, so starting a new clip and finishing an old one
     * never tear down mediaPlayer at the same time. Any existing player is stopped and released
     * first, so a new clip replaces the old one.
     */
    private synchronized void playVoice(File mediaFile) {
        try {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    // stop() throws if the old player never reached a playable state, for example
                    // after prepare failed; release() still runs.
                    e.printStackTrace();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mp -> {
                synchronized (RecordingPlayView.this) {
                    // The identity check skips completions from a player that has already been
                    // replaced, so they cannot null the newer player or reset playing.
                    if (mediaPlayer != null && mediaPlayer == mp) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;

                        playing = false;

                        if(callback != null){
                            callback.stop();
                        }
                    }
                }
            });

            // With a null file the fresh player is kept but never started, and playing stays
            // unchanged.
            if(mediaFile != null){
                mediaPlayer.setDataSource(mediaFile.getAbsolutePath());
                // prepare() is synchronous, so it blocks the caller: the UI thread for local files
                // or the network thread for downloads.
                mediaPlayer.prepare();
                mediaPlayer.start();
                playing = true;

                if(callback != null){
                    callback.start();
                }
            }

        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            // Any setup error is only printed, so playing is not set to true and start() is not
            // called.
            e.printStackTrace();
        }
    }
}
