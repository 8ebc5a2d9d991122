/*
 * Opens each web-page module (statistics, follow-up, houses for sale, viewing reservations) from
 * its home tile as the same signed-in user, and checks the page its `WebView` was given. The local
 * `tapTile` chains three helpers from `AppTestCase`: `mainScreen` signs in and waits for the
 * module grid, `tapTile` pages through the grid to the tile, and `open` checks the class of the
 * started screen. Robolectric's `WebView` only records URLs, so `page` fetches the last loaded URL
 * straight from the backend, and the tests search that HTML for the community's and user's
 * figures.
 */
package com.elbedor.manage.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.analysismodule.activity.EmbedBrowserActivity;
import com.elbedor.manage.modules.followupmodule.activity.FollowUpActivity;
import com.elbedor.manage.modules.reservehoumodule.activity.ReserveHouActivity;
import com.elbedor.manage.modules.salehousemodule.activity.SaleHouseWebActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The modules that show a page of the server: statistics, follow-up, houses for sale and viewing
 * reservations, each opened from its home tile, with the user's and community's data on the page.
 */
public class WebPageModulesTest extends AppTestCase {

    /**
     * Signs in as 王建国, taps the module's tile on the home screen and opens the screen it starts.
     */
    private <A extends Activity> A tapTile(String modulecode, Class<A> screen) {
        // Every test signs in with the same phone number, so they all see the same user's
        // communities. `open` fails if the tile starts a screen of a different class.
        return open(tapTile(mainScreen("13800000001"), modulecode), screen);
    }

    private static String page(WebView view) throws Exception {
        // The shadow `WebView` keeps the URL but loads nothing, so the HTML is read here with
        // `URL.openStream`. Try-with-resources closes the stream.
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void statisticsShowTheCurrentCommunitysFigures() throws Exception {
        WebView view = tapTile("analysismodule", EmbedBrowserActivity.class).findViewById(R.id.web_view);
        // The page URL carries the current community and user ids (c1 and u1 for this user) as
        // query parameters, which the server uses to build the figures.
        assertEquals(server.url() + "/html/analysis.html?communityid=c1&userid=u1", shadowOf(view).getLastLoadedUrl());
        String page = page(view);
        assertTrue(page, page.contains("<h3>阳光花园</h3>") && page.contains("王建国"));
        assertTrue(page, page.contains("楼栋 3") && page.contains("房屋 9") && page.contains("在售房源 2"));
    }

    @Test
    public void followUpListsTheOwnersAndTheirTelLinksOpenTheDialer() throws Exception {
        WebView view = tapTile("followupmodule", FollowUpActivity.class).findViewById(R.id.web_view);
        String page = page(view);
        assertTrue(page, page.contains("阳光花园、翠湖苑") && page.contains("1号楼1单元101 林静"));
        assertTrue(page, page.contains("href=\"tel:13900000101\""));
        // Calls the screen's `WebViewClient` directly, as tapping the link would. The screen is
        // expected to start an `ACTION_VIEW` intent for the same tel: URI.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:13900000101");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:13900000101", dial.getDataString());
    }

    @Test
    public void housesForSaleAreThoseOfTheUsersCommunities() throws Exception {
        String page = page(tapTile("salehousemodule", SaleHouseWebActivity.class).findViewById(R.id.web_view));
        assertTrue(page, page.contains("在售房源 3 套") && page.contains("3栋1单元601 120㎡ 218万元"));
    }

    @Test
    public void viewingReservationsListTheVisitorsOfTheUsersCommunities() throws Exception {
        String page = page(tapTile("reservehoumodule", ReserveHouActivity.class).findViewById(R.id.web_view));
        assertTrue(page, page.contains("预约看房 3 条") && page.contains("1栋1单元102 黄先生 2026-12-19 10:00"));
    }
}
