/*
 * Drives MainActivity, UpdateActivity and TCPPActivity under Robolectric and checks what the user
 * sees and which intents, permission requests and backend reports result. Each main-screen test
 * starts through start, which brings the launcher intent up to the visible state and then drains
 * the main looper. Screen text is read through the base class's texts walk and matched by exact
 * string. Reports posted to BackendServer are filtered by their model field. Database contents are
 * set with FirebaseDatabase.load before an activity is built, because the update outcome is
 * asserted right after start returns.
 */
package com.galmenia.dreamteam;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galmenia.dreamteam.fragments.MatchFragment;
import com.galmenia.dreamteam.fragments.NewsWebviewFragment;
import com.galmenia.dreamteam.fragments.ScheduleWebviewFragment;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

public class MainScreenTest extends AppTestBase {

    /**
     * setup() runs create, start, post-create, resume and visible. The extra idle runs anything
     * those callbacks posted to the main looper.
     */
    private static MainActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Object shown(Activity a) {
        // Returns whatever fragment fills frame_container, typed as Object so callers test it with
        // instanceof.
        return a.getFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Clicks every TextView under root whose text equals text exactly, searching depth first. It
     * does not stop after the first hit, so two views with the same label are both clicked, and no
     * match clicks nothing without failing.
     */
    private static void tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            tap(((ViewGroup) root).getChildAt(i), text);
        }
    }

    private static boolean shows(Activity a, String text) {
        // Searches the whole decor view, so snackbar text counts along with the content. Views
        // that are not VISIBLE, and their children, are left out.
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    private static List<Map<String, String>> reportsOf(String model) {
        // Filtering by a model name set for one start keeps reports from other starts out of the
        // count.
        return BackendServer.reports().stream().filter(r -> model.equals(r.get("model"))).collect(Collectors.toList());
    }

    // Job 1: the launcher start shows the Matches section with its three tabs.
    @Test
    public void startShowsMatchesWithTabs() {
        MainActivity a = start();
        // The Matches section is the fragment placed in frame_container during start, with no tap
        // needed.
        assertTrue(shown(a) instanceof MatchFragment);
        List<String> t = texts(a.findViewById(R.id.frame_container));
        assertTrue(t.toString(), t.containsAll(List.of("CRICKET", "KABADDI", "FOOTBALL")));
    }

    // Job 2: notification permission already granted shows the snackbar and asks nothing.
    @Test
    public void grantedPermissionShowsSnackbar() {
        // The grant is given before start, so the activity's check finds the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        MainActivity a = start();
        assertTrue(shows(a, "Permission Granted"));
        assertNull(shadowOf(a).getLastRequestedPermission());
    }

    // Job 2: rationale dialog: OK asks for the permission; No Thanks shows the blocked snackbar whose action opens settings.
    @Test
    public void rationaleDialogAsksOrOpensSettings() {
        // With the rationale flag forced on, the activity shows its Alert dialog before requesting
        // anything.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true);
        MainActivity a = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Alert", shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(a).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button leads to a request for exactly one permission, POST_NOTIFICATIONS.
        assertEquals(List.of(POST_NOTIFICATIONS), List.of(shadowOf(a).getLastRequestedPermission().requestedPermissions));

        // A second activity is built because the first dialog is already answered. The rationale
        // flag still holds, so the dialog appears again.
        MainActivity b = start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(b, "Notification Blocked"));
        assertNull(shadowOf(b).getLastRequestedPermission());
        // Settings is the snackbar's action text, and tap finds it anywhere in the decor view.
        tap(b.getWindow().getDecorView(), "Settings");
        Intent settings = shadowOf(b).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so the settings page opens on this app's details.
        assertEquals("package:com.galmenia.dreamteam", settings.getDataString());
    }

    // Job 2: otherwise the prompt is asked directly; a denial shows nothing, a grant the snackbar.
    @Test
    public void promptAnswerReachesSnackbar() {
        MainActivity a = start();
        // With no rationale and no grant, the request is made at once and no dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        var request = shadowOf(a).getLastRequestedPermission();
        assertEquals(List.of(POST_NOTIFICATIONS), List.of(request.requestedPermissions));
        // Robolectric does not answer permission prompts, so the result is passed to the activity
        // by hand, reusing the request code the activity chose.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(shows(a, "Permission Granted"));
        // Calling again on the same activity with a grant shows the snackbar, so the handler acts
        // on each result it receives.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(shows(a, "Permission Granted"));
    }

    // Job 3: the first start posts one device report, a later start none.
    @Test
    public void firstStartPostsOneDeviceReport() {
        // The model value tags this start's report so it can be told apart from reports of other
        // starts.
        ShadowBuild.setModel("first-run");
        start();
        settle(() -> !reportsOf("first-run").isEmpty());
        Map<String, String> r = reportsOf("first-run").get(0);
        assertTrue(r.get("id"), r.get("id").matches("[A-Z0-9]{11}"));
        // serial arrives as the literal text Null, not as a missing key.
        assertEquals("Null", r.get("serial"));
        assertEquals("1.1.7", r.get("appVersion"));
        assertEquals("35", r.get("base"));

        ShadowBuild.setModel("second-run");
        start();
        // With no report expected there is nothing to wait for, so settle just runs the looper for
        // two seconds before counting.
        long end = System.currentTimeMillis() + 2000;
        settle(() -> System.currentTimeMillis() > end);
        // Still exactly one first-run report: the second start posted nothing under either model.
        assertEquals(1, reportsOf("first-run").size());
        assertTrue(reportsOf("second-run").isEmpty());
    }

    // Job 4: a newer published version opens UpdateActivity and finishes MainActivity; "off" or the same version stays.
    @Test
    public void updateCheckOpensUpdateScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        // The published 2.0.0 is newer than the app's 1.1.7, and the checker is on.
        FirebaseDatabase.load("{\"updateChecker\":\"on\",\"version\":\"2.0.0\",\"versionText\":\"v2\"}");
        MainActivity a = start();
        // isFinishing shows that MainActivity called finish after starting UpdateActivity.
        assertTrue(a.isFinishing());
        assertEquals(UpdateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Both cases stay on the main screen: in one the checker is off, in the other the
        // published version equals the app's own.
        for (String data : new String[]{"{\"updateChecker\":\"off\",\"version\":\"2.0.0\"}", "{\"updateChecker\":\"on\",\"version\":\"1.1.7\"}"}) {
            FirebaseDatabase.load(data);
            MainActivity b = start();
            assertFalse(data, b.isFinishing());
            assertNull(data, shadowOf(b).getNextStartedActivity());
        }
    }

    // Job 5: the update screen shows versionText and its button opens the store page.
    @Test
    public void updateScreenShowsTextAndOpensStore() {
        // Only versionText is loaded, since the screen's text and button are all this test checks.
        FirebaseDatabase.load("{\"versionText\":\"Version 2.0.0 is out\"}");
        UpdateActivity u = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The binding field is read directly; after the looper idles, its messageText holds the
        // loaded text.
        assertEquals("Version 2.0.0 is out", u.binding.messageText.getText().toString());
        u.binding.updateButton.performClick();
        Intent store = shadowOf(u).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.galmenia.dreamteam", store.getDataString());
    }

    // Job 6: the toolbar toggles the drawer, back closes it; Privacy Policy opens TCPPActivity, which loads the link and closes its dialog when done.
    @Test
    public void drawerOpensPrivacyPolicyPage() {
        MainActivity a = start();
        ViewGroup toolbar = a.findViewById(R.id.toolbar);
        View nav = null;
        // The drawer toggle is taken as an ImageButton child of the toolbar; if there are several,
        // the loop keeps the last.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) nav = toolbar.getChildAt(i);
        }
        nav.performClick();
        assertTrue(a.drawerLayout.isDrawerOpen(Gravity.START));
        a.onBackPressed();
        assertFalse(a.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(a.isFinishing());
        // Two more clicks open and then close the drawer, showing that the icon toggles rather
        // than only opening.
        nav.performClick();
        nav.performClick();
        assertFalse(a.drawerLayout.isDrawerOpen(Gravity.START));
        nav.performClick();
        // The drawer is reopened first, and choosing the item also closes it again.
        tap(a.findViewById(R.id.nav), "Privacy Policy");
        assertFalse(a.drawerLayout.isDrawerOpen(Gravity.START));
        Intent intent = shadowOf(a).getNextStartedActivity();
        String link = a.getString(R.string.privacy_policy_link);
        assertEquals(TCPPActivity.class.getName(), intent.getComponent().getClassName());
        // The link extra carries the privacy_policy_link string resource unchanged.
        assertEquals(link, intent.getStringExtra("link"));

        TCPPActivity t = Robolectric.buildActivity(TCPPActivity.class, intent).setup().get();
        // The page is loaded from the extra during setup, and the progress dialog stays up until
        // the client hears that the page finished.
        assertEquals(link, shadowOf(t.webView).getLastLoadedUrl());
        assertTrue(t.Pdialog.isShowing());
        // Robolectric's WebView does not fetch pages, so the finish callback is called by hand on
        // the activity's own client.
        shadowOf(t.webView).getWebViewClient().onPageFinished(t.webView, link);
        assertFalse(t.Pdialog.isShowing());
    }

    // Job 6: a load error on the policy page closes the dialog and shows the toast.
    @Test
    public void privacyPageErrorShowsToast() {
        // TCPPActivity is started on its own with only the link extra, and no MainActivity is
        // involved.
        Intent intent = new Intent().putExtra("link", "https://backend.example/dreamteam/privacy.html");
        TCPPActivity t = Robolectric.buildActivity(TCPPActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView wv = t.webView;
        // The older four-argument onReceivedError is invoked by hand, so the activity's client
        // must handle that form for the dialog to close.
        shadowOf(wv).getWebViewClient().onReceivedError(wv, -2, "host lookup", intent.getStringExtra("link"));
        assertFalse(dialog.isShowing());
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
    }

    // Job 7: the bottom bar shows News (loading the backend's news address), Schedule and Matches again.
    @Test
    public void bottomNavigationSwitchesSections() {
        MainActivity a = start();
        View bar = a.findViewById(R.id.nav_view);
        // Bottom-bar items are found by their label text, not by menu id.
        tap(bar, "News");
        settle(() -> shown(a) instanceof NewsWebviewFragment);
        WebView news = ((NewsWebviewFragment) shown(a)).webView;
        // The news address arrives only after the link request answers, so the test waits for any
        // loaded URL before comparing.
        settle(() -> shadowOf(news).getLastLoadedUrl() != null);
        // This is the news address the backend server returns from its links endpoint.
        assertEquals("https://backend.example/dreamteam/news", shadowOf(news).getLastLoadedUrl());
        tap(bar, "Schedule");
        settle(() -> shown(a) instanceof ScheduleWebviewFragment);
        tap(bar, "Matches");
        settle(() -> shown(a) instanceof MatchFragment);
        // KABADDI showing again means that returning to Matches rebuilt its tabs.
        assertTrue(texts(a.findViewById(R.id.frame_container)).contains("KABADDI"));
    }
}
