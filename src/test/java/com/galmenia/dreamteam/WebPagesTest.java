/*
 * Drives the news and schedule web pages inside a real MainActivity under Robolectric and checks
 * what each does. show puts a fragment in a freshly set-up activity and stores that activity in
 * main. checkPage then takes one page through loading, failed and erroring requests, the back key,
 * downloads with and without storage permission, and a load error that restarts the app. route
 * feeds each page's WebViewClient a network URL, a mail URL and a file URL through both
 * shouldOverrideUrlLoading forms.
 */
package com.galmenia.dreamteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.galmenia.dreamteam.fragments.NewsErrorListener;
import com.galmenia.dreamteam.fragments.NewsResponseListener;
import com.galmenia.dreamteam.fragments.NewsWebviewFragment;
import com.galmenia.dreamteam.fragments.ScheduleErrorListener;
import com.galmenia.dreamteam.fragments.ScheduleResponseListener;
import com.galmenia.dreamteam.fragments.ScheduleWebviewFragment;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class WebPagesTest extends AppTestBase {

    /**
     * Base of every expected URL; a page must load SITE plus its key, e.g. SITE + "news".
     */
    private static final String SITE = "https://backend.example/dreamteam/";
    /**
     * Set by show and read by checkPage for the permission, dialog and DownloadManager checks, so
     * checkPage only works after show.
     */
    private MainActivity main;

    // News page: loads the "news" address, hides the spinner, reports failures, back key, download, load error.
    @Test
    public void newsPage() {
        NewsWebviewFragment page = show(new NewsWebviewFragment());
        checkPage(page.webView, page.progressBar, "news",
                () -> new NewsResponseListener(page).onResponse("{\"status\":\"Failed\"}"),
                () -> new NewsErrorListener(page).onErrorResponse(new VolleyError()));
    }

    // Schedule page: the same duties through its own classes.
    @Test
    public void schedulePage() {
        ScheduleWebviewFragment page = show(new ScheduleWebviewFragment());
        checkPage(page.webView, page.progressBar, "schedule",
                () -> new ScheduleResponseListener(page).onResponse("{\"status\":\"Failed\"}"),
                () -> new ScheduleErrorListener(page).onErrorResponse(new VolleyError()));
    }

    // Both web clients: network URLs stay in the view, other schemes, a non-network pdf too, go once to ACTION_VIEW.
    @Test
    public void webClientsRouteUrls() {
        route(show(new NewsWebviewFragment()).webView);
        route(show(new ScheduleWebviewFragment()).webView);
    }

    /**
     * Builds a new activity on each call, shows the page and runs the pending framework
     * transaction at once so the page's views exist on return; then it drains started activities
     * so that next() later sees only intents the test causes.
     */
    private <T extends Fragment> T show(T page) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showFragment(page);
        main.getFragmentManager().executePendingTransactions();
        while (next() != null) ;
        return page;
    }

    /**
     * Pops the oldest activity start recorded by the application's shadow, or null when none is
     * left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void checkPage(WebView view, ProgressBar bar, String key, Runnable otherStatus, Runnable requestError) {
        ShadowWebView web = shadowOf(view);
        // Even after the simulated start and finish callbacks the bar must stay visible; GONE is
        // awaited only after a URL has been loaded.
        web.performSuccessfulPageLoadClientCallbacks();
        assertEquals(View.VISIBLE, bar.getVisibility());
        settle(() -> web.getLastLoadedUrl() != null);
        assertEquals(SITE + key, web.getLastLoadedUrl());
        settle(() -> bar.getVisibility() == View.GONE);
        web.performNoPageLoadClientCallbacks();

        otherStatus.run();
        assertEquals("Try Again Later", ShadowToast.getTextOfLatestToast());
        // Cleared so the next toast assertion can only pass on a toast shown by the error
        // listener.
        ShadowToast.reset();
        // Made visible again so the check below proves the error listener hides it.
        bar.setVisibility(View.VISIBLE);
        requestError.run();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("Try Again Later", ShadowToast.getTextOfLatestToast());

        // View has no getter for its key listener, so it is read out of View's listener info by
        // reflection.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mListenerInfo"), "mOnKeyListener");
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        web.pushEntryToHistory(SITE + key);
        // With one history entry back is not handled; after a second entry the key-down is still
        // passed on, and the key-up goes back to SITE + key.
        assertFalse(keys.onKey(view, KeyEvent.KEYCODE_BACK, up));
        web.pushEntryToHistory(SITE + "more");
        assertFalse(keys.onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(keys.onKey(view, KeyEvent.KEYCODE_BACK, up));
        assertEquals(SITE + key, view.getUrl());

        String file = SITE + "files/report.pdf";
        web.getDownloadListener().onDownloadStart(file, "agent", null, "application/pdf", 10);
        // Without the permission the first download only asks for it and shows no dialog.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.getDownloadListener().onDownloadStart(file, "agent", null, "application/pdf", 10);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The name report.pdf, the last segment of the URL, follows "download" with no space.
        assertEquals(List.of("Download", "Do you want to downloadreport.pdf", "Cancel", "Yes"), texts(ask.getWindow().getDecorView()));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> !ask.isShowing());
        DownloadManager downloads = main.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(Uri.parse(file), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
        // A third download cancelled with the negative button must enqueue nothing, so the count
        // stays 1.
        web.getDownloadListener().onDownloadStart(file, "agent", null, "application/pdf", 10);
        AlertDialog cancel = ShadowAlertDialog.getLatestAlertDialog();
        cancel.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(() -> !cancel.isShowing());
        assertEquals(1, shadowOf(downloads).getRequestCount());

        web.getWebViewClient().onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "offline", SITE + key);
        // A failed load blanks the view and shows an alert whose Ok button finishes the activity
        // and starts MainActivity again.
        assertEquals("about:blank", web.getLastLoadedUrl());
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(List.of("No network connection", "Enable mobile data connection to access this...", "Ok"),
                texts(error.getWindow().getDecorView()));
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(main::isFinishing);
        Intent restart = next();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that NEW_TASK and CLEAR_TASK are set and ignores any
        // other flags.
        assertEquals(flags, restart.getFlags() & flags);
    }

    /**
     * Each URL goes through both overloads; each assertNull(next()) proves that exactly one
     * activity, or none, was started.
     */
    private void route(WebView view) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        for (boolean asRequest : new boolean[] {false, true}) {
            assertFalse(open(client, view, SITE + "files/report.pdf", asRequest));
            assertNull(next());
            assertTrue(open(client, view, "mailto:team@example.com", asRequest));
            Intent mail = next();
            assertEquals(Intent.ACTION_VIEW, mail.getAction());
            assertEquals("mailto:team@example.com", mail.getDataString());
            assertNull(next());
            assertTrue(open(client, view, "file:///sdcard/report.pdf", asRequest));
            Intent pdf = next();
            assertEquals(Intent.ACTION_VIEW, pdf.getAction());
            assertEquals("file:///sdcard/report.pdf", pdf.getDataString());
            assertNull(pdf.getType());
            assertNull(next());
        }
    }

    /**
     * The String overload is deprecated; asRequest false uses it, true uses the request overload.
     */
    @SuppressWarnings("deprecation")
    private static boolean open(WebViewClient client, WebView view, String url, boolean asRequest) {
        if (!asRequest) return client.shouldOverrideUrlLoading(view, url);
        // The proxy answers every method with the parsed Uri, so only getUrl gives a usable value;
        // a method with another return type would throw ClassCastException.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebPagesTest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        return client.shouldOverrideUrlLoading(view, request);
    }
}
