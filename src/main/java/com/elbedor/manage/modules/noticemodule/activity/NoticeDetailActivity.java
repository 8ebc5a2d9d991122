/*
 * Shows the body of one notice as HTML in a WebView. onCreate reads the notice's rid and title
 * from the starting intent, injects and attaches the presenter, and asks it for that notice. The
 * presenter then calls render, which wraps the content in an asset template and loads it. The
 * title extra becomes the toolbar title, and makeDrillIntent returns the rid.
 */
package com.elbedor.manage.modules.noticemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.entities.NoticeDetailResponse;
import com.elbedor.manage.injections.components.DaggerNoticeComponent;
import com.elbedor.manage.mvp.presenters.NoticeDetailPresenter;
import com.elbedor.manage.mvp.views.NoticeDetailView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.WebViewUtil;
import com.xitaiinfo.library.utils.IOUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import timber.log.Timber;

public class NoticeDetailActivity extends ToolBarActivity implements NoticeDetailView, Drillable {

    private static final String TAG = NoticeDetailActivity.class.getSimpleName();

    @Inject
    NoticeDetailPresenter mNoticeDetailPresenter;
    @BindView(R.id.community_notice_web)
    WebView communityNoticeWeb;

    public static final String EXTRA_RID = "rid";
    public static final String EXTRA_TITLE = "title";

    /**
     * Starts empty, but onCreate overwrites it with the intent extra, which is null when the
     * intent carries no rid.
     */
    private String rid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_notice_detail);
        rid = getIntent().getStringExtra(EXTRA_RID);
        initializeDependencyInjector();
        setupUI();
        mNoticeDetailPresenter.attachView(this);
        // Requested only after attachView, so the presenter's reply can reach render.
        mNoticeDetailPresenter.obtainData(rid);

        WebViewUtil.setupWebView(communityNoticeWeb);
    }

    /**
     * Builds the intent that onCreate and setupUI read: rid drives the data request and title
     * becomes the toolbar text.
     */
    public static Intent getCallingIntent(Context context,String  rid,String title) {
        Intent callingIntent = new Intent(context, NoticeDetailActivity.class);
        callingIntent.putExtra(EXTRA_RID, rid);
        callingIntent.putExtra(EXTRA_TITLE, title);
        return callingIntent;
    }

    private void initializeDependencyInjector() {
        DaggerNoticeComponent
                .builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setupUI(){
        ButterKnife.bind(this);
        setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
    }
    @Override
    public void render(NoticeDetailResponse message) {
        // Null or empty content leaves the WebView untouched.
        String content = message.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                // Jsoup parses the asset template, and the notice HTML is appended inside the
                // element with id "content". For example, a body of "<p>Hi</p>" ends up inside
                // that element of the full page.
                String htmlTemplate = IOUtils.readAllFromAssets(this, "html/template.html");
                Document doc = Jsoup.parse(htmlTemplate);
                Element elem = doc.getElementById("content");
                elem.append(content);
                // The charset is given as the encoding argument and the data is loaded as-is.
                communityNoticeWeb.loadDataWithBaseURL(null, doc.outerHtml(), "text/html", "utf-8", null);
            } catch (IOException e) {
                // If the template cannot be read, the raw content is loaded on its own, without
                // the template.
                e.printStackTrace();
                communityNoticeWeb.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public Intent makeDrillIntent(String id) {
        // The intent carries the rid of the notice shown on this screen.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID,rid);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu methods only delegate to ToolBarActivity.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
