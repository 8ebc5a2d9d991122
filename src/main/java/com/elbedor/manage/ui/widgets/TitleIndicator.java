/*
 * Builds a horizontal header row in code: an optional logo, the title, a weighted Space, the
 * subtitle, then an optional collapse icon, all centered. The constructor reads styled attributes
 * by index for margins, text appearances, texts and drawables. It then applies them through the
 * same public setters that callers use later. The Space takes all leftover width, so the logo and
 * title sit at the start while the subtitle and collapse icon are pushed to the end. A null
 * drawable hides its image view, and empty text leaves the current text unchanged.
 */
package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elbedor.manage.R;

public class TitleIndicator extends LinearLayout{
    private TextView titleTextView;
    private TextView subtitleTextView;
    private ImageView logoView;
    private ImageView collapseIconView;
    private int indicatorLogoMarginStart;
    private int indicatorLogoMarginEnd;
    private int indicatorLogoMarginTop;
    private int indicatorLogoMarginBottom;
    private int indicatorCollapseIconMarginStart;
    private int indicatorCollapseIconMarginEnd;
    private int indicatorCollapseIconMarginTop;
    private int indicatorCollapseIconMarginBottom;

    public TitleIndicator(Context context) {
        this(context, null);
    }

    public TitleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // attribute indices within R.styleable.TitleIndicator
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleIndicator, defStyleAttr, 0);

        // The common logo margin, default 0, seeds all four sides. Each per-side read below uses
        // -1 as "not set", so only a given non-negative value overrides its side. For example,
        // common 8 and start 16 give start 16, top 8, end 8 and bottom 8.
        final int margins = typedArray.getDimensionPixelOffset(11,0);

        indicatorLogoMarginBottom = margins;
        indicatorLogoMarginTop = margins;
        indicatorLogoMarginEnd = margins;
        indicatorLogoMarginStart = margins;

        final int marginStart = typedArray.getDimensionPixelOffset(9,-1);
        if(marginStart >= 0 ) indicatorLogoMarginStart = marginStart;

        final int marginEnd = typedArray.getDimensionPixelOffset(8,-1);
        if(marginEnd >= 0 ) indicatorLogoMarginEnd = marginEnd;

        final int marginTop = typedArray.getDimensionPixelOffset(10,-1);
        if(marginTop >= 0 ) indicatorLogoMarginTop = marginTop;

        final int marginBottom = typedArray.getDimensionPixelOffset(7,-1);
        if(marginBottom >= 0 ) indicatorLogoMarginBottom = marginBottom;

        LayoutParams logoViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes left, top, right and bottom, so the start and end values land on left
        // and right whatever the layout direction.
        logoViewLayoutParams.setMargins(indicatorLogoMarginStart,indicatorLogoMarginTop,indicatorLogoMarginEnd,indicatorLogoMarginBottom);
        logoView = new ImageView(context);
        logoView.setLayoutParams(logoViewLayoutParams);
        addView(logoView);

        titleTextView = new TextView(context);
        LayoutParams titleTextViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleTextView.setLayoutParams(titleTextViewLayoutParams);
        addView(titleTextView);

        Space space = new Space(context);
        // Zero width with weight 1 makes the Space take all spare width between the title and the
        // subtitle.
        LayoutParams layoutParams = new LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1.0f);
        space.setLayoutParams(layoutParams);
        addView(space);

        subtitleTextView = new TextView(context);
        LayoutParams subtitleTextViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subtitleTextView.setLayoutParams(subtitleTextViewLayoutParams);
        addView(subtitleTextView);

        // The collapse icon margins follow the same rule as the logo: the common value first, then
        // per-side overrides only when non-negative.
        final int iconMargins = typedArray.getDimensionPixelOffset(5,0);

        indicatorCollapseIconMarginBottom = iconMargins;
        indicatorCollapseIconMarginTop = iconMargins;
        indicatorCollapseIconMarginEnd = iconMargins;
        indicatorCollapseIconMarginStart = iconMargins;

        final int iconMarginStart = typedArray.getDimensionPixelOffset(3,-1);
        if(iconMarginStart >= 0 ) indicatorCollapseIconMarginStart = iconMarginStart;

        final int iconMarginEnd = typedArray.getDimensionPixelOffset(2,-1);
        if(iconMarginEnd >= 0 ) indicatorCollapseIconMarginEnd = iconMarginEnd;

        final int iconMarginTop = typedArray.getDimensionPixelOffset(4,-1);
        if(iconMarginTop >= 0 ) indicatorCollapseIconMarginTop = iconMarginTop;

        final int iconMarginBottom = typedArray.getDimensionPixelOffset(1,-1);
        if(iconMarginBottom >= 0 ) indicatorCollapseIconMarginBottom = iconMarginBottom;

        LayoutParams collapseIconViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        collapseIconViewLayoutParams.setMargins(indicatorCollapseIconMarginStart,indicatorCollapseIconMarginTop,indicatorCollapseIconMarginEnd,indicatorCollapseIconMarginBottom);
        collapseIconView = new ImageView(context);
        collapseIconView.setLayoutParams(collapseIconViewLayoutParams);
        addView(collapseIconView);

        // A resource id of 0 means the attribute was not given, so the default text appearance
        // stays.
        final int titleTextAppearance = typedArray.getResourceId(15,0);
        if(titleTextAppearance != 0) TextViewCompat.setTextAppearance(titleTextView,titleTextAppearance);

        final int subtitleTextAppearance = typedArray.getResourceId(13,0);
        if(subtitleTextAppearance != 0) TextViewCompat.setTextAppearance(subtitleTextView,subtitleTextAppearance);

        // Empty or absent text is skipped, which leaves the text view blank.
        final CharSequence title = typedArray.getText(14);
        if(!TextUtils.isEmpty(title)) setTitle(title);

        final CharSequence subtitle = typedArray.getText(12);
        if(!TextUtils.isEmpty(subtitle)) setSubtitle(subtitle);

        // Called even when the attribute is absent, because a null drawable hides the logo so it
        // takes no space.
        final Drawable logo = typedArray.getDrawable(6);
        setLogo(logo);

        final Drawable collapseIcon = typedArray.getDrawable(0);
        setCollapseIcon(collapseIcon);

        // Recycled only after every attribute has been read; the array must not be used after this
        // point.
        typedArray.recycle();
    }

    /**
     * Resolves the id with no theme, then passes the drawable to the Drawable overload.
     */
    public void setCollapseIcon(@DrawableRes int resId){
        setCollapseIcon(ResourcesCompat.getDrawable(getResources(),resId,null));
    }

    public void setCollapseIcon(Drawable drawable){
        // A non-null drawable shows and sets the icon; null hides it with GONE, so its margins
        // take no space either.
        if (drawable != null) {
            collapseIconView.setVisibility(VISIBLE);
            collapseIconView.setImageDrawable(drawable);
        } else {
            collapseIconView.setVisibility(GONE);
        }
    }

    public void setLogo(@DrawableRes int resId){
        setLogo(ResourcesCompat.getDrawable(getResources(),resId,null));
    }

    public void setLogo(Drawable drawable){
        if (drawable != null) {
            logoView.setVisibility(VISIBLE);
            logoView.setImageDrawable(drawable);
        } else {
            logoView.setVisibility(GONE);
        }
    }

    public void setTitle(@StringRes int resId){
        // getText keeps any styling present in the string resource.
        setTitle(getContext().getText(resId));
    }

    public void setTitle(CharSequence title){
        // Empty or null titles are ignored, so this method cannot clear a title that is already
        // shown.
        if(!TextUtils.isEmpty(title) && titleTextView != null) titleTextView.setText(title);
    }

    public void setSubtitle(@StringRes int resId){
        setSubtitle(getContext().getText(resId));
    }

    public void setSubtitle(CharSequence title){
        // Same rule as setTitle: empty input leaves the subtitle as it was.
        if(!TextUtils.isEmpty(title) && subtitleTextView != null) subtitleTextView.setText(title);
    }

    /**
     * Replaces the appearance set from attributes, and text already shown keeps its content.
     */
    public void setTitleTextAppearance(@StyleRes int resId) {
        if(titleTextView != null) TextViewCompat.setTextAppearance(titleTextView,resId);
    }

    public void setSubtitleTextAppearance(@StyleRes int resId) {
        if(subtitleTextView != null) TextViewCompat.setTextAppearance(subtitleTextView,resId);
    }
}
