package com.elbedor.manage.ui.widgets.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.modules.circlemodule.renderers.CircleItemCardRenderer;
import com.elbedor.manage.utils.Rx;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * A stack of circle post cards, the first post on top and the next ones peeking out below. The
 * top card can be dragged; let go far enough to the left or right it flies out and the next card
 * comes up, otherwise it springs back. Tapping the top card, the top button (publish) and the
 * right button (praise the top card's post) are handed to the screen.
 */
public class CardSlidePanel extends FrameLayout {

    /**
     * Told about the cards as they come and go.
     */
    public interface CardSwitchListener {
        /**
         * A card came to the top; index is its position in the bound list.
         */
        void onShow(int index);

        /**
         * The card at index was swiped away; type is 0 to the left, 1 to the right.
         */
        void onCardVanish(int index, int type);

        /**
         * The top card was tapped.
         */
        void onItemClick(View cardImageView, int index);
    }

    private static final int VISIBLE_CARDS = 3;
    private static final int VANISH_NONE = -1;
    private static final int VANISH_LEFT = 0;
    private static final int VANISH_RIGHT = 1;
    private static final float MAX_ROTATION = 15f;

    private final ViewDragHelper dragHelper;
    private final float density;
    private final TextView topButton;
    private final TextView rightButton;
    /**
     * Card views from top to bottom; each shows the post at its slot's data index.
     */
    private final List<Slot> slots = new ArrayList<>();
    private final List<CircleItem> dataList = new ArrayList<>();
    /**
     * Position in dataList of the post on the top card.
     */
    private int topIndex = 0;
    private int originLeft;
    private int originTop;
    private int vanishType = VANISH_NONE;
    private CardSwitchListener cardSwitchListener;
    private Action1<Integer> rightBtnAction;
    private Action1<View> topBtnAction;

    /**
     * Moves a released card one frame on towards where it settles, until it is there.
     */
    private final Runnable settleStep = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(CardSlidePanel.this, this);
            }
        }
    };

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());

        topButton = createButton(context, "发布", Color.parseColor("#2E9AFF"));
        LayoutParams topParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        topParams.setMargins(dp(16), dp(8), dp(16), 0);
        addView(topButton, topParams);
        Rx.click(topButton, v -> {
            if (topBtnAction != null) {
                topBtnAction.call(topButton);
            }
        });

        rightButton = createButton(context, "赞", Color.parseColor("#FF4F6B"));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        rightParams.setMargins(0, 0, dp(16), dp(12));
        addView(rightButton, rightParams);
        Rx.click(rightButton, v -> {
            if (rightBtnAction != null && topIndex < dataList.size()) {
                rightBtnAction.call(topIndex);
            }
        });
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        this.cardSwitchListener = cardSwitchListener;
    }

    /**
     * @param rightBtnAction called with the top card's index when the right button is tapped
     */
    public void setRightBtnAction(Action1<Integer> rightBtnAction) {
        this.rightBtnAction = rightBtnAction;
    }

    /**
     * @param topBtnAction called with the button when the top button is tapped
     */
    public void setTopBtnAction(Action1<View> topBtnAction) {
        this.topBtnAction = topBtnAction;
    }

    /**
     * Replaces the posts and shows the first one on top.
     */
    public void bindDataList(List<CircleItem> data) {
        dragHelper.abort();
        vanishType = VANISH_NONE;
        dataList.clear();
        dataList.addAll(data);
        topIndex = 0;
        if (slots.isEmpty()) {
            for (int i = 0; i < VISIBLE_CARDS; i++) {
                slots.add(createSlot());
            }
        }
        for (int i = 0; i < slots.size(); i++) {
            Slot slot = slots.get(i);
            resetPosition(slot.cardView);
            bindSlot(slot, topIndex + i);
        }
        arrangeCards();
        if (cardSwitchListener != null && !dataList.isEmpty()) {
            cardSwitchListener.onShow(topIndex);
        }
    }

    /**
     * The posts last bound, indexed as the listener's and actions' indexes are.
     */
    public List<CircleItem> getBindDataList() {
        return dataList;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A layout pass (an image arriving, for example) would put a dragged card back; its
        // offset is kept.
        View dragged = dragHelper.getCapturedView();
        int offsetX = dragged == null ? 0 : dragged.getLeft() - originLeft;
        int offsetY = dragged == null ? 0 : dragged.getTop() - originTop;
        super.onLayout(changed, left, top, right, bottom);
        if (!slots.isEmpty()) {
            originLeft = slots.get(0).cardView.getLeft();
            originTop = slots.get(0).cardView.getTop();
        }
        if (dragged != null) {
            dragged.offsetLeftAndRight(offsetX);
            dragged.offsetTopAndBottom(offsetY);
        }
    }

    private Slot createSlot() {
        CardView cardView = new CardView(getContext());
        cardView.setRadius(dp(8));
        cardView.setCardElevation(dp(2));
        cardView.setCardBackgroundColor(Color.WHITE);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(dp(16), dp(48), dp(16), dp(72));
        addView(cardView, params);
        final Slot slot = new Slot(cardView, new CircleItemCardRenderer());
        cardView.setOnClickListener(v -> {
            if (cardSwitchListener != null && !slots.isEmpty() && slots.get(0) == slot
                    && slot.dataIndex < dataList.size()) {
                cardSwitchListener.onItemClick(v, slot.dataIndex);
            }
        });
        return slot;
    }

    private void bindSlot(Slot slot, int dataIndex) {
        slot.dataIndex = dataIndex;
        if (dataIndex >= dataList.size()) {
            slot.cardView.setVisibility(GONE);
            return;
        }
        CircleItem item = dataList.get(dataIndex);
        if (slot.renderer.getRootView() == null) {
            slot.renderer.onCreate(item, LayoutInflater.from(getContext()), slot.cardView);
            slot.cardView.addView(slot.renderer.getRootView());
        } else {
            slot.renderer.onRecycle(item);
        }
        slot.renderer.render();
        slot.cardView.setVisibility(VISIBLE);
    }

    /**
     * Stacks the cards: each one lower down is a little smaller and shifted down, and the top
     * one is drawn last. The buttons stay above the cards.
     */
    private void arrangeCards() {
        for (int i = slots.size() - 1; i >= 0; i--) {
            CardView cardView = slots.get(i).cardView;
            float scale = 1f - 0.04f * i;
            cardView.setScaleX(scale);
            cardView.setScaleY(scale);
            cardView.setTranslationY(dp(10) * i);
            cardView.bringToFront();
        }
        topButton.bringToFront();
        rightButton.bringToFront();
        invalidate();
    }

    /**
     * The top card has flown out: it goes to the bottom of the stack with the next post not yet
     * shown.
     */
    private void finishVanish() {
        int type = vanishType;
        vanishType = VANISH_NONE;
        Slot vanished = slots.remove(0);
        int vanishedIndex = vanished.dataIndex;
        resetPosition(vanished.cardView);
        slots.add(vanished);
        topIndex = vanishedIndex + 1;
        bindSlot(vanished, topIndex + slots.size() - 1);
        arrangeCards();
        if (cardSwitchListener != null) {
            if (topIndex < dataList.size()) {
                cardSwitchListener.onShow(topIndex);
            }
            cardSwitchListener.onCardVanish(vanishedIndex, type);
        }
    }

    private void resetPosition(View cardView) {
        if (cardView.getWidth() > 0) {
            cardView.offsetLeftAndRight(originLeft - cardView.getLeft());
            cardView.offsetTopAndBottom(originTop - cardView.getTop());
        }
        cardView.setRotation(0f);
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(56));
        button.setPadding(dp(16), dp(8), dp(16), dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(dp(20));
        button.setBackground(background);
        return button;
    }

    private int dp(float value) {
        return Math.round(value * density);
    }

    /**
     * One card view with the renderer that fills it.
     */
    private static final class Slot {
        final CardView cardView;
        final CircleItemCardRenderer renderer;
        int dataIndex;

        Slot(CardView cardView, CircleItemCardRenderer renderer) {
            this.cardView = cardView;
            this.renderer = renderer;
        }
    }

    /**
     * Lets only the top card be dragged and decides on release whether it flies out.
     */
    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return vanishType == VANISH_NONE && !slots.isEmpty() && child == slots.get(0).cardView
                    && child.getVisibility() == VISIBLE;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (getWidth() > 0) {
                changedView.setRotation(MAX_ROTATION * (left - originLeft) / getWidth());
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int offset = releasedChild.getLeft() - originLeft;
            boolean farEnough = Math.abs(offset) > getWidth() / 4;
            boolean flung = Math.abs(xvel) > dragHelper.getMinVelocity() * 10 && Math.signum(xvel) == Math.signum(offset);
            if (offset != 0 && (farEnough || flung)) {
                vanishType = offset > 0 ? VANISH_RIGHT : VANISH_LEFT;
                int finalLeft = offset > 0 ? getWidth() : -releasedChild.getWidth();
                dragHelper.settleCapturedViewAt(finalLeft, releasedChild.getTop());
            } else {
                dragHelper.settleCapturedViewAt(originLeft, originTop);
            }
            ViewCompat.postOnAnimation(CardSlidePanel.this, settleStep);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                if (vanishType != VANISH_NONE) {
                    finishVanish();
                } else if (!slots.isEmpty()) {
                    slots.get(0).cardView.setRotation(0f);
                }
            }
        }
    }
}
