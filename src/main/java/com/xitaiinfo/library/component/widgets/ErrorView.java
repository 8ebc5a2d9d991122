/*
 * Builds its four children in code: the image and both texts start hidden, and the retry button
 * starts shown. Each setter writes one child and switches its visibility, so an unset part takes
 * no room in the centred column. setConfig routes a Config through the same setters, skipping
 * parts the config leaves unset but always applying the button's visibility. Config goes through a
 * Parcel field by field in a fixed order, so it can be saved and restored with a screen's state.
 */
package com.xitaiinfo.library.component.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xitaiinfo.library.utils.ViewUtils;

/**
 * Placeholder for an empty or failed screen: an image, a title, a subtitle and a retry button,
 * stacked in the middle. Its content is set one part at a time or all at once from a
 * {@link Config}; a tap on the button calls the {@link OnRetryListener}.
 */
public class ErrorView extends LinearLayout {

    /**
     * Parsed once when the class loads, not on each inflation.
     */
    private static final int TITLE_COLOR = Color.parseColor("#333333");
    private static final int SUBTITLE_COLOR = Color.parseColor("#888888");

    /**
     * Added to the layout in the order image, title, subtitle, button, which is their order from
     * top to bottom.
     */
    private ImageView imageView;
    private TextView titleView;
    private TextView subtitleView;
    private Button retryButton;
    /**
     * May be null; it is read on each tap, not captured when the button is built.
     */
    private OnRetryListener onRetryListener;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 12dp in pixels for this display, used above the title and the button; the subtitle sits
        // 6dp below the title.
        int gap = ViewUtils.dip2px(context, 12);

        imageView = new ImageView(context);
        // Hidden until setImage gets a non-zero resource.
        imageView.setVisibility(GONE);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setTextColor(TITLE_COLOR);
        // SP units make the text follow the user's font size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = gap;
        addView(titleView, titleParams);

        subtitleView = new TextView(context);
        subtitleView.setTextColor(SUBTITLE_COLOR);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setVisibility(GONE);
        LayoutParams subtitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subtitleParams.topMargin = ViewUtils.dip2px(context, 6);
        addView(subtitleView, subtitleParams);

        retryButton = new Button(context);
        // Default label until setRetryButtonText or a config's retry text replaces it.
        retryButton.setText("重试");
        // Reading the field at tap time means a listener set after construction still works, and a
        // null one makes the tap do nothing.
        retryButton.setOnClickListener(v -> {
            if (onRetryListener != null) {
                onRetryListener.onRetry();
            }
        });
        LayoutParams retryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = gap;
        addView(retryButton, retryParams);
    }

    public void setImage(int imageRes) {
        imageView.setImageResource(imageRes);
        // Resource 0 hides the image view.
        imageView.setVisibility(imageRes != 0 ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        setText(titleView, title);
    }

    public void setSubtitle(String subtitle) {
        setText(subtitleView, subtitle);
    }

    public void setRetryButtonText(String text) {
        retryButton.setText(text);
    }

    public void showRetryButton(boolean show) {
        retryButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * Applies the parts the config sets; the others keep what they show.
     */
    public void setConfig(Config config) {
        // 0 means unset in a Config, so setConfig never hides the image; only setImage(0) does.
        if (config.image != 0) {
            setImage(config.image);
        }
        // Null means unset; an empty string is applied and hides the title through setText.
        if (config.title != null) {
            setTitle(config.title);
        }
        if (config.subtitle != null) {
            setSubtitle(config.subtitle);
        }
        if (config.retryText != null) {
            setRetryButtonText(config.retryText);
        }
        // Always applied: a config built without retryVisible(false) shows the button again even
        // if showRetryButton(false) hid it.
        showRetryButton(config.retryVisible);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // Both null and "" count as empty, so either hides the view and any other text shows it.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Called when the retry button is tapped.
     */
    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * The content of an {@link ErrorView}, kept as a Parcelable so it can travel in a Bundle.
     * Unset parts leave the view as it is, except the retry button, which is shown unless
     * {@link Builder#retryVisible(boolean)} says otherwise.
     */
    public static class Config implements Parcelable {

        /**
         * 0 when the builder never set an image; setConfig treats 0 as unset.
         */
        private final int image;
        private final String title;
        private final String subtitle;
        private final String retryText;
        private final boolean retryVisible;

        private Config(Builder builder) {
            this.image = builder.image;
            this.title = builder.title;
            this.subtitle = builder.subtitle;
            this.retryText = builder.retryText;
            this.retryVisible = builder.retryVisible;
        }

        /**
         * Reads the values in the order writeToParcel writes them; changing one order without the
         * other mixes up the fields.
         */
        private Config(Parcel in) {
            this.image = in.readInt();
            this.title = in.readString();
            this.subtitle = in.readString();
            this.retryText = in.readString();
            // The boolean travels as an int, 1 for true and 0 for false.
            this.retryVisible = in.readInt() != 0;
        }

        public static Builder create() {
            return new Builder();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no special contents to report.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(image);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(retryText);
            dest.writeInt(retryVisible ? 1 : 0);
        }

        /**
         * Android's Parcelable contract looks up this static field to rebuild a Config, e.g. when
         * reading it from a Bundle.
         */
        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };

        /**
         * Builds a {@link Config}.
         */
        public static class Builder {

            private int image;
            private String title;
            private String subtitle;
            private String retryText;
            /**
             * Starts true, so build() without a call to retryVisible gives a config that shows the
             * button.
             */
            private boolean retryVisible = true;

            public Builder image(int image) {
                this.image = image;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder subtitle(String subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder retryText(String retryText) {
                this.retryText = retryText;
                return this;
            }

            public Builder retryVisible(boolean retryVisible) {
                this.retryVisible = retryVisible;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
