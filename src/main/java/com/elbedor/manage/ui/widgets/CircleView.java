/*
 * Renders one feed item, a CircleItem, with its author, level badge, text, photos, praise row and
 * comments, and reports praise and comment taps back to the caller through the actions passed to
 * bind. Views are bound in onFinishInflate, and the two renderer adapters are made on the first
 * bind and then reused. The current item lives in data. After the caller's praise request
 * succeeds, notifyPraiseSucceeded updates data in place and redraws the praise parts. setDetail
 * must be called before bind, because bind reads isDetail to choose the line limit and whether to
 * touch the comment section.
 */
package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.SysParams;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.modules.circlemodule.activity.UserCenterActivity;
import com.elbedor.manage.modules.circlemodule.renderers.CircleListCommentRenderer;
import com.elbedor.manage.modules.circlemodule.renderers.CircleListPraiseRenderer;
import com.elbedor.manage.ui.widgets.laevatein.internal.thirdparty.linearlistview.LinearListView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.xitaiinfo.commons.RxBus;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Action2;

public class CircleView extends LinearLayout {

    @BindView(R.id.iv_user_photo) ImageView photoView;
    @BindView(R.id.tv_user_name) TextView userNameView;
    @BindView(R.id.iv_level) ImageView levelView;
    @BindView(R.id.tv_community_name) TextView communityNameView;
    @BindView(R.id.tv_created_at) TextView createdAtView;
    @BindView(R.id.tv_content) TextView contentView;
    @BindView(R.id.photoContainer) PhotoContainer photoContainer;
    @BindView(R.id.praise_layout) LinearLayout praiseLayout;
    @BindView(R.id.praise_list) RecyclerView praiseList;
    @BindView(R.id.praise_count) TextView praiseCount;
    @BindView(R.id.bubble_view) BubbleView bubbleView;

    @BindView(R.id.praise_action) LinearLayout praiseActionView;
    @BindView(R.id.praise_icon) ImageView praiseIcon;

    @BindView(R.id.comment_action) LinearLayout commentActionView;
    @BindView(R.id.comment_layout) LinearLayout commentLayout;
    @BindView(R.id.comment_list) LinearListView commentList;
    @BindView(R.id.comment_more) TextView commentMore;
    @BindView(R.id.comment_count_layout) LinearLayout commentCountLayout;
    @BindView(R.id.comment_count) TextView commentCount;

    @BindView(R.id.background_line) LinearLayout backgroundLine;

    /**
     * Read by bind and notifyPraiseSucceeded; false gives the compact list form.
     */
    private boolean isDetail = false;

    /**
     * Made lazily on the first bind and refilled on later binds, so a reused view keeps a single
     * adapter of each kind.
     */
    private RendererAdapter<CircleItem.CommentlistBean> commentAdapter;
    private RVRendererAdapter<CircleItem.PraiselistBean> praiseAdapter;

    /**
     * The praise and comment lambdas read this field when they run, so they act on the latest
     * bound item and see ispraise changes.
     */
    private CircleItem data; // 当前显示的数据

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fields are filled here, so they stay null for a CircleView built only in code, because
     * Android calls onFinishInflate only after inflating from XML.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setDetail(boolean value) {
        isDetail = value;
    }

    /**
     * 初始化输入信息
     * @param item 显示内容
     * @param praiseAction 点赞请求
     * @param commentAction 评论请求
     */
    public void bind(CircleItem item,
                     Action2<String, CircleView> praiseAction,
                     Action1<String> commentAction) {
        this.data = item;

        if (praiseAdapter == null) {
            praiseAdapter = generatePraiseAdapter();
        }
        if (commentAdapter == null) {
            commentAdapter = generateCommentAdapter();
        }

        // 设置漂浮的表情
        bubbleView.setDefaultDrawableList();
        bubbleView.setMaxHeartNum(1);
        bubbleView.setMinHeartNum(1);
        // 点击用户头像
        Rx.click(photoView, 1000L, v -> {
            Context context = getContext();
            context.startActivity(UserCenterActivity.getCallingIntent(context,
                                                                      item.getUserid(),
                                                                      item.getNickname(),
                                                                      item.getHeadphoto()));
        });
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), photoView, data.getHeadphoto());
        userNameView.setText(data.getNickname());
        setupPointLevel(data.getPointlevel());
        communityNameView.setText(data.getCommunityname());
        createdAtView.setText(data.getPublishdate());
        // Compact items cut the text at three lines with an ellipsis; detail items have no limit.
        contentView.setMaxLines(isDetail ? Integer.MAX_VALUE : 3);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        contentView.setText(data.getContent());
        photoContainer.initDisplay(data.getPhotolist());


        // The heart follows ispraise: "Y" shows it on, and anything else, null included, shows it
        // off.
        notifyItemChanged("Y".equals(data.getIspraise()));

        // The praise action passes the item id and this view, gated by a predicate that is true
        // only while ispraise is "N"; once notifyPraiseSucceeded sets "Y", further taps are
        // filtered out.
        Rx.click(praiseActionView, 1000L,  filter -> "N".equals(data.getIspraise()), click -> praiseAction.call(data.getRid(), this));
        Rx.click(commentActionView, 1000L,  click -> commentAction.call(data.getRid()));

        setupPraiseList();
        List<CircleItem.CommentlistBean> commentlist = data.getCommentlist();
        // In detail mode the comment section's visibility is left as it was.
        if (!isDetail) {
            if (commentlist != null && commentlist.size() > 0) {
                // cmmtnum must be a numeric string; with "5" the more-link shows the count 5, and
                // with "3" it is hidden.
                if (Integer.valueOf(data.getCmmtnum()) > 3) {
                    commentMore.setVisibility(View.VISIBLE);
                    commentMore.setText(String.format("查看全部%s条评论", data.getCmmtnum()));
                } else {
                    commentMore.setVisibility(View.GONE);
                }
                // Cleared before refilling because a reused view still holds the previous item's
                // comments.
                commentAdapter.clear();
                commentAdapter.addAll(commentlist);
                commentList.setAdapter(commentAdapter);
                commentLayout.setVisibility(View.VISIBLE);
                commentCountLayout.setVisibility(View.GONE);
                backgroundLine.setVisibility(View.GONE);
            } else {
                commentLayout.setVisibility(View.GONE);
                commentCountLayout.setVisibility(View.GONE);
                backgroundLine.setVisibility(View.VISIBLE);
            }
        }



    }

    /**
     * Variant that shows only a comment count taken from cmmtCount and never the comment list;
     * otherwise it binds the same fields as the three-argument bind.
     */
    public void bind(CircleItem item,
                     String cmmtCount,
                     Action2<String, CircleView> praiseAction,
                     Action1<String> commentAction) {
        this.data = item;

        if (praiseAdapter == null) {
            praiseAdapter = generatePraiseAdapter();
        }
        if (commentAdapter == null) {
            commentAdapter = generateCommentAdapter();
        }

        // 设置漂浮的表情
        bubbleView.setDefaultDrawableList();
        bubbleView.setMaxHeartNum(1);
        bubbleView.setMinHeartNum(1);

        // 点击用户头像
        Rx.click(photoView, 1000L, v -> {
            Context context = getContext();
            context.startActivity(UserCenterActivity.getCallingIntent(context,
                                                                      item.getUserid(),
                                                                      item.getNickname(),
                                                                      item.getHeadphoto()));
        });
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), photoView, data.getHeadphoto());
        userNameView.setText(data.getNickname());
        setupPointLevel(data.getPointlevel());
        communityNameView.setText(data.getCommunityname());
        createdAtView.setText(data.getPublishdate());
        contentView.setMaxLines(isDetail ? Integer.MAX_VALUE : 3);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        contentView.setText(data.getContent());
        photoContainer.initDisplay(data.getPhotolist());
        notifyItemChanged("Y".equals(data.getIspraise()));

        Rx.click(praiseActionView, 1000L,  filter -> "N".equals(data.getIspraise()), click -> praiseAction.call(data.getRid(), this));
        Rx.click(commentActionView, 1000L,  click -> commentAction.call(data.getRid()));

        setupPraiseList();
        // A null or empty cmmtCount hides all three comment views; a non-numeric value makes
        // parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(cmmtCount) && Integer.parseInt(cmmtCount) > 0) {
            commentCount.setText(String.format("%s条评论", cmmtCount));
            commentLayout.setVisibility(View.GONE);
            commentCountLayout.setVisibility(View.VISIBLE);
            backgroundLine.setVisibility(View.GONE);
        } else {
            commentLayout.setVisibility(View.GONE);
            commentCountLayout.setVisibility(View.GONE);
            backgroundLine.setVisibility(View.GONE);
        }

    }

    /**
     * Call only after the praise request succeeds; it needs a current user, a non-null praise list
     * and a numeric praisenum.
     */
    public void notifyPraiseSucceeded() {
        // Set first, so the praise click predicate turns false and the heart redraws as on.
        data.setIspraise("Y");
        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        CircleItem.PraiselistBean bean = new CircleItem.PraiselistBean();
        bean.setUserid(user.getUid());
        bean.setNickname(user.getNickname());
        bean.setHeadphoto(user.getHeadphoto());
        // The current user is inserted at index 0, so they appear first in the praise row.
        data.getPraiselist().add(0, bean);
        String currentPraiseNum = data.getPraisenum();
        // The count is kept as a string: "12" becomes "13".
        data.setPraisenum(String.valueOf(Integer.valueOf(currentPraiseNum) + 1));
        bubbleView.startAnimation(bubbleView.getWidth(), bubbleView.getHeight());
        notifyItemChanged(true);
        setupPraiseList();

        if (isDetail) {
            // Only detail views post the DataUpdateEvent on the default RxBus.
            RxBus.getDefault().post(DataUpdateEvent.praise());
        }
    }


    private RendererAdapter<CircleItem.CommentlistBean> generateCommentAdapter() {
        Renderer<CircleItem.CommentlistBean> renderer = new CircleListCommentRenderer();
        RendererBuilder<CircleItem.CommentlistBean> rendererBuilder = new RendererBuilder<>(renderer);
        return new RendererAdapter<>(rendererBuilder, new ListAdapteeCollection<>());
    }

    private RVRendererAdapter<CircleItem.PraiselistBean> generatePraiseAdapter() {
        Renderer<CircleItem.PraiselistBean> renderer = new CircleListPraiseRenderer();
        RendererBuilder<CircleItem.PraiselistBean> rendererBuilder = new RendererBuilder<>(renderer);
        return new RVRendererAdapter<>(rendererBuilder, new ListAdapteeCollection<>());
    }

    //== 视图方法
    private void notifyItemChanged(boolean hasPraise) {
        if (hasPraise) {
            praiseIcon.setImageResource(R.mipmap.ic_heart_on);
        } else {
            praiseIcon.setImageResource(R.mipmap.ic_heart_off);
        }
    }

    // 设置等级视图
    private void setupPointLevel(String level) {
        // A null or empty level uses the first badge.
        if (TextUtils.isEmpty(level)) {
            levelView.setImageResource(SysParams.LEVEL_IMG[0]);
        } else {
            // The first two characters are skipped and the rest is parsed: a four-character level
            // ending in "12" gives 12, which is capped to 9 and selects LEVEL_IMG[8]; levels 1 to
            // 9 map to indices 0 to 8.
            int lvNum = Integer.valueOf(level.subSequence(2, level.length()).toString());
            if (lvNum > 9) lvNum = 9;
            levelView.setImageResource(SysParams.LEVEL_IMG[lvNum - 1]);
        }
    }

    // 设置点赞列表
    private void setupPraiseList() {

        List<CircleItem.PraiselistBean> praiselist = data.getPraiselist();

        if (praiselist != null && praiselist.size() > 0) {

            int width = getResources().getDisplayMetrics().widthPixels;
            int pixelSize30 = getResources().getDimensionPixelSize(R.dimen.offset_30dp);
            int pixelSize66 = getResources().getDimensionPixelSize(R.dimen.offset_66dp);
            // Counts how many 30dp avatars fit beside a 66dp margin: with a 1080 px width, 90 px
            // and 198 px, count = (1080 - 198) / 90 = 9.
            int count = (width - pixelSize66) / pixelSize30;

            praiseAdapter.clear();
            // Only the first count praisers are listed, while praiseCount shows the full
            // praisenum.
            praiseAdapter.addAll(Observable.from(praiselist).take(count).toList().toBlocking().first());
            praiseList.setAdapter(praiseAdapter);
            praiseCount.setText(data.getPraisenum());
            praiseLayout.setVisibility(View.VISIBLE);
        } else {
            // A null or empty praise list hides the whole row.
            praiseLayout.setVisibility(View.GONE);
        }

    }
}
