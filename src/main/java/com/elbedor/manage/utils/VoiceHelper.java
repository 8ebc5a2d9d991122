package com.elbedor.manage.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice note at a time from the microphone into an AAC file in the app's cache
 * folder. The result goes to the VoiceRecordCallback: onSuccess with the file and its length in
 * whole seconds after stopRecord, onCancel after cancelRecord (the file is deleted), onFailed when
 * the recorder cannot start or produced no audio.
 */
public class VoiceHelper {

    /**
     * Told how each recording ended. Calls come on the thread that called stopRecord,
     * cancelRecord or startRecord.
     */
    public interface VoiceRecordCallback {
        void onSuccess(File file, double time);

        void onFailed();

        void onCancel();
    }

    /**
     * Measures how long the current recording has run.
     */
    public static class RecordTimer {
        private long startTime;
        private long stopTime;
        private boolean running;

        void start() {
            startTime = SystemClock.elapsedRealtime();
            running = true;
        }

        void stop() {
            stopTime = SystemClock.elapsedRealtime();
            running = false;
        }

        /**
         * Milliseconds from start to now while running, or from start to stop after it.
         */
        public long getTime() {
            return (running ? SystemClock.elapsedRealtime() : stopTime) - startTime;
        }
    }

    private static VoiceHelper sInstance;

    private final Context mContext;
    private VoiceRecordCallback mCallback;
    private MediaRecorder mRecorder;
    private File mFile;
    private boolean mRecording;

    public final RecordTimer mRecordTimer = new RecordTimer();

    private VoiceHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * One helper for the whole app, so only one screen records at a time. The callback is the one
     * the last screen set.
     */
    public static synchronized VoiceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VoiceHelper(context);
        }
        return sInstance;
    }

    public void setRecordCallback(VoiceRecordCallback callback) {
        mCallback = callback;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /**
     * Starts a new recording; does nothing while one runs.
     */
    public void startRecord() {
        if (mRecording) {
            return;
        }
        mFile = new File(mContext.getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            deleteFile();
            if (mCallback != null) {
                mCallback.onFailed();
            }
            return;
        }
        mRecordTimer.start();
        mRecording = true;
    }

    /**
     * Ends the recording and hands the file on. A recorder that captured nothing fails on stop;
     * then the file is deleted and onFailed is called.
     */
    public void stopRecord() {
        if (!mRecording) {
            return;
        }
        mRecordTimer.stop();
        mRecording = false;
        boolean stopped = stopRecorder();
        releaseRecorder();
        if (!stopped) {
            deleteFile();
            if (mCallback != null) {
                mCallback.onFailed();
            }
            return;
        }
        double seconds = Math.max(1, Math.round(mRecordTimer.getTime() / 1000.0));
        File file = mFile;
        mFile = null;
        if (mCallback != null) {
            mCallback.onSuccess(file, seconds);
        }
    }

    /**
     * Ends the recording and throws it away.
     */
    public void cancelRecord() {
        if (!mRecording) {
            return;
        }
        mRecordTimer.stop();
        mRecording = false;
        stopRecorder();
        releaseRecorder();
        deleteFile();
        if (mCallback != null) {
            mCallback.onCancel();
        }
    }

    private boolean stopRecorder() {
        try {
            mRecorder.stop();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void deleteFile() {
        if (mFile != null) {
            mFile.delete();
            mFile = null;
        }
    }
}
