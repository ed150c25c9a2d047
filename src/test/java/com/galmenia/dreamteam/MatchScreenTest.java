/*
 * Robolectric tests cover the three match screens opened from a list row, along with the leagues
 * screen and the dream image screen reached from them. open() writes a backend row's keys and its
 * "A VS B" title into the "data" preferences, the store a list tap fills, applies optional
 * overrides, then builds the requested activity, which reads from that store. Each match screen
 * holds a score page tagged "1", which has a WebView, and a team page tagged "2". Tests switch
 * between the two with the bottom bar, check URL routing, downloads and error dialogs through
 * Robolectric shadows, and read started intents through next() and opened().
 */
package com.galmenia.dreamteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Proxy;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

public class MatchScreenTest extends AppTestBase {

    /**
     * The same keys a list tap stores; open() copies them from a row into the preferences.
     */
    private static final String[] KEYS = {"homeLink", "scoreLink", "dreamImage", "id", "preTossTeam", "ptt_sl",
            "ptt_bt1", "ptt_bt2", "ptt_bt3", "di_sl", "di_bt1", "di_bt2", "di_bt3"};
    private static final String[] SPORTS = {"cricket", "kabaddi", "football"};
    private static final Class<?>[] SCREENS = {InsideCricketActivity.class, InsideKabaddiActivity.class, InsideFootballActivity.class};

    /**
     * optJSONObject returns null for an index past the end instead of throwing.
     */
    private static JSONObject row(String sport, int i) {
        return BackendServer.rows(sport).optJSONObject(i);
    }

    private static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
    }

    /**
     * changes is read as key and value pairs (changes[0] is a key, changes[1] its value); an odd
     * length throws at the last key. Overrides are written after the row keys, so they win, and
     * are applied before the activity is built.
     */
    private static Activity open(Class<?> screen, JSONObject row, String... changes) throws Exception {
        SharedPreferences.Editor e = data().edit();
        for (String k : KEYS) e.putString(k, row.getString(k));
        e.putString("teams", row.getString("t1") + " VS " + row.getString("t2"));
        for (int i = 0; i < changes.length; i += 2) e.putString(changes[i], changes[i + 1]);
        e.apply();
        return (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    /**
     * Each call takes one recorded start off the queue, so assertNull(next()) shows that no
     * further activity was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the class name of the next started activity, or null when none was started.
     */
    private static String opened() {
        Intent i = next();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static Fragment page(Activity a, String tag) {
        return a.getFragmentManager().findFragmentByTag(tag);
    }

    private static WebView web(Activity a) {
        return page(a, "1").getView().findViewById(R.id.webView);
    }

    /**
     * Reads the backend row's view counter, which is 0 when the key is missing.
     */
    private static int views(String sport, int i) {
        return row(sport, i).optInt("view");
    }

    // Job 13: each match screen shows the score page first, the bottom bar switches pages, back finishes it.
    @Test
    public void matchScreenSwitchesPagesAndGoesBack() throws Exception {
        for (int s = 0; s < 3; s++) {
            JSONObject match = row(SPORTS[s], 0);
            Activity a = open(SCREENS[s], match);
            Fragment score = page(a, "1"), team = page(a, "2");
            assertEquals(match.getString("t1") + " VS " + match.getString("t2"), texts(a.findViewById(R.id.teamText)).get(0));
            // The score page must load the row's scoreLink first, while the team page starts
            // hidden.
            assertEquals(match.getString("scoreLink"), shadowOf(web(a)).getLastLoadedUrl());
            assertFalse(score.isHidden());
            assertTrue(team.isHidden());
            ViewGroup bar = a.findViewById(R.id.nav_view);
            bar.getChildAt(1).performClick();
            settle(() -> score.isHidden() && !team.isHidden());
            bar.getChildAt(0).performClick();
            settle(() -> !score.isHidden() && team.isHidden());
            // Hiding the team page must also set its view to GONE, not just flag the fragment
            // hidden.
            assertEquals(View.GONE, team.getView().getVisibility());
            a.findViewById(R.id.back).performClick();
            assertTrue(a.isFinishing());
        }
    }

    // Job 13: a screen made again (a rotation) holds its two pages once, and the bottom bar still switches them.
    @Test
    public void recreatedMatchScreenKeepsItsTwoPages() throws Exception {
        for (int s = 0; s < 3; s++) {
            open(SCREENS[s], row(SPORTS[s], 0));
            // A second screen is built from the same stored data and then recreated; exactly two
            // fragments afterwards shows that the restored pages are reused and not added again.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(SCREENS[s].asSubclass(Activity.class)).setup();
            Activity a = screen.recreate().get();
            assertEquals(2, a.getFragmentManager().getFragments().size());
            ((ViewGroup) a.findViewById(R.id.nav_view)).getChildAt(1).performClick();
            settle(() -> page(a, "1").isHidden() && !page(a, "2").isHidden());
        }
    }

    // Job 13: the score page keeps network URLs and sends other schemes, non-network pdfs too, once to ACTION_VIEW.
    @Test
    @SuppressWarnings("deprecation")
    public void scorePageRoutesUrls() throws Exception {
        WebView view = web(open(InsideCricketActivity.class, row("cricket", 0)));
        WebViewClient client = shadowOf(view).getWebViewClient();
        for (String url : new String[] {"https://scores.example/a.pdf", "mailto:team@example.com", "content://files/a.pdf"}) {
            // The proxy answers every method with the parsed Uri, so the test relies on the client
            // reading only getUrl from the request.
            WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {WebResourceRequest.class}, (p, m, args) -> Uri.parse(url));
            for (boolean asRequest : new boolean[] {false, true}) {
                boolean network = url.startsWith("https");
                // True, meaning the URL is handled outside the WebView, for exactly the URLs that
                // are not https.
                assertEquals(!network, asRequest ? client.shouldOverrideUrlLoading(view, request) : client.shouldOverrideUrlLoading(view, url));
                if (!network) {
                    Intent plain = next();
                    assertEquals(Intent.ACTION_VIEW, plain.getAction());
                    assertEquals(url, plain.getDataString());
                    // The intent carries only the data URI with no MIME type, even for a pdf.
                    assertNull(plain.getType());
                }
                // After the one expected intent nothing else was started, so each URL is sent out
                // once.
                assertNull(next());
            }
        }
    }

    // Job 13: the back key steps back in the score page's history when it can; a load error offers a restart of MainActivity.
    @Test
    public void scorePageBackKeyAndLoadError() throws Exception {
        Activity a = open(InsideKabaddiActivity.class, row("kabaddi", 0));
        WebView view = web(a);
        String first = shadowOf(view).getLastLoadedUrl();
        // View has no getter for its key listener, so it is read through the internal fields
        // mListenerInfo and mOnKeyListener.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mListenerInfo"), "mOnKeyListener");
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // With no history, back-key up is not consumed, which leaves it to the activity.
        assertFalse(keys.onKey(view, KeyEvent.KEYCODE_BACK, up));
        shadowOf(view).pushEntryToHistory(first);
        shadowOf(view).pushEntryToHistory("https://scores.example/more");
        // Key down is never consumed, even with history; only the up event steps back, with
        // exactly one goBack.
        assertFalse(keys.onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(keys.onKey(view, KeyEvent.KEYCODE_BACK, up));
        assertEquals(1, shadowOf(view).getGoBackInvocations());

        // A host lookup error must blank the page and show a dialog; Ok finishes the screen and
        // starts MainActivity with FLAG_ACTIVITY_CLEAR_TASK.
        shadowOf(view).getWebViewClient().onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "offline", first);
        assertEquals("about:blank", shadowOf(view).getLastLoadedUrl());
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(List.of("No network connection", "Enable mobile data connection to access this...", "Ok"), texts(error.getWindow().getDecorView()));
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(a::isFinishing);
        Intent restart = next();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    // Job 13: a download asks for storage permission, then confirms; Yes queues it, Cancel only closes.
    @Test
    public void scorePageDownload() throws Exception {
        Activity a = open(InsideFootballActivity.class, row("football", 0));
        ShadowWebView web = shadowOf(web(a));
        String file = "https://scores.example/files/card.pdf";
        // Without the permission, a download start only requests WRITE_EXTERNAL_STORAGE and shows
        // no dialog.
        web.getDownloadListener().onDownloadStart(file, "agent", null, "application/pdf", 10);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadManager downloads = a.getSystemService(DownloadManager.class);
        // Cancel runs first and then Yes, so the single queued request with the file's URI must
        // come from Yes. The message appends the file name card.pdf directly after "download" with
        // no space.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            web.getDownloadListener().onDownloadStart(file, "agent", null, "application/pdf", 10);
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(List.of("Download", "Do you want to downloadcard.pdf", "Cancel", "Yes"), texts(ask.getWindow().getDecorView()));
            ask.getButton(button).performClick();
            settle(() -> !ask.isShowing());
        }
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(Uri.parse(file), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
    }

    // Job 14: each team page fetches the referral link, its banner opens it, and a dream image tap posts a view and opens the image.
    @Test
    public void teamPagesReferralBannerAndDreamImage() throws Exception {
        // The referral URL the team page is expected to fetch and open from its banner.
        String link = "https://backend.example/dreamteam/referral";
        for (int s = 0; s < 3; s++) {
            Activity a = open(SCREENS[s], row(SPORTS[s], 0));
            View team = page(a, "2").getView();
            // The banner is clicked repeatedly inside settle until a start is recorded, because
            // the link arrives asynchronously and an earlier click may start nothing.
            settle(() -> {
                team.findViewById(R.id.view).performClick();
                return shadowOf(a).peekNextStartedActivity() != null;
            });
            Intent referral = next();
            assertEquals(Intent.ACTION_VIEW, referral.getAction());
            assertEquals(link, referral.getDataString());
            // The view count read before the dream image tap must end exactly one higher.
            int before = views(SPORTS[s], 0);
            team.findViewById(R.id.dreamImage).performClick();
            assertEquals(DreamImageViewActivity.class.getName(), opened());
            String sport = SPORTS[s];
            settle(() -> views(sport, 0) == before + 1);
        }
    }

    // Job 14: the cricket team page hides its banner when the database's referralLink/isHidden is true, shows it when false.
    @Test
    public void cricketBannerFollowsDatabase() throws Exception {
        for (boolean hidden : new boolean[] {true, false}) {
            // Loads the database content with the flag before each new screen is opened.
            FirebaseDatabase.load("{\"referralLink\":{\"isHidden\":" + hidden + "}}");
            Activity a = open(InsideCricketActivity.class, row("cricket", 0));
            View banner = page(a, "2").getView().findViewById(R.id.view);
            settle(() -> banner.getVisibility() == (hidden ? View.GONE : View.VISIBLE));
        }
    }

    // Rule: the dream image opens the image screen when no di_* value is set, the leagues screen otherwise, on each team page.
    @Test
    public void dreamImageChoosesNextScreen() throws Exception {
        String image = DreamImageViewActivity.class.getName(), leagues = LeaguesActivity.class.getName();
        // Each case gives dreamImage, di_sl, di_bt1, di_bt2, di_bt3 and the expected screen: when
        // all di_* are "-" the image screen opens whatever dreamImage holds, and any single di_*
        // other than "-" leads to leagues.
        String[][] cases = {{"x", "-", "-", "-", "-", image}, {"-", "-", "-", "-", "-", image},
                {"x", "y", "-", "-", "-", leagues}, {"-", "-", "y", "-", "-", leagues},
                {"x", "-", "-", "y", "-", leagues}, {"-", "-", "-", "-", "y", leagues}};
        for (int s = 0; s < 3; s++) {
            for (String[] c : cases) {
                Activity a = open(SCREENS[s], row(SPORTS[s], 0), "dreamImage", c[0], "di_sl", c[1], "di_bt1", c[2], "di_bt2", c[3], "di_bt3", c[4]);
                page(a, "2").getView().findViewById(R.id.dreamImage).performClick();
                // The failure message names the sport and the case values.
                assertEquals(SPORTS[s] + " " + String.join(",", c), c[5], opened());
            }
        }
    }

    // Job 15: the leagues screen shows the buttons whose value isn't "-"; each stores its team and image and opens the image screen.
    @Test
    public void leaguesButtonsStoreTeamAndOpenImage() throws Exception {
        // Row 1 is opened with di_bt2 set to "-" and three ptt values overridden; m repeats those
        // overrides so its values match what open() stored, and the expected labels omit "Team 3".
        Activity a = open(LeaguesActivity.class, row("cricket", 1), "di_bt2", "-", "ptt_sl", "s", "ptt_bt1", "1", "ptt_bt3", "3");
        JSONObject m = row("cricket", 1).put("ptt_sl", "s").put("ptt_bt1", "1").put("ptt_bt3", "3");
        assertEquals(List.of("Team 1", "Team 2", "Team 4", "Team 5"), texts(a.getWindow().getDecorView()));
        int[] ids = {R.id.di_sl_button, R.id.di_bt1_button, R.id.dream_image_button, R.id.di_bt3_button};
        // An empty suffix marks the main button, which stores preTossTeam and dreamImage
        // unchanged; the others store ptt_<k> and di_<k>. For example, "bt1" stores "1" as
        // preTossTeam and di_bt1 as dreamImage.
        String[] keys = {"sl", "bt1", "", "bt3"};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            String k = keys[i];
            assertEquals(k, m.getString(k.isEmpty() ? "preTossTeam" : "ptt_" + k), data().getString("preTossTeam", null));
            assertEquals(k, m.getString(k.isEmpty() ? "dreamImage" : "di_" + k), data().getString("dreamImage", null));
            assertEquals(DreamImageViewActivity.class.getName(), opened());
        }
    }

    // Job 16: the image screen shows the title, loads the image from the backend and then closes its progress dialog, shows the pre-toss badge for "yes"; back finishes.
    @Test
    public void dreamImageScreenLoadsImage() throws Exception {
        Activity a = open(DreamImageViewActivity.class, row("cricket", 1));
        ImageView image = a.findViewById(R.id.dreamImage);
        assertEquals("Delhi Lions VS Kolkata Tigers", texts(a.findViewById(R.id.teamText)).get(0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.pre_toss_team).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.coming_soon).getVisibility());
        // A 1-pixel-wide bitmap shows that the backend image was decoded; after that the latest
        // progress dialog must no longer be showing.
        settle(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    // Rule: the pre-toss badge hides for anything but "yes"; a dreamImage of "-" shows the coming-soon view and colour.
    @Test
    public void dreamImageScreenBadgeAndComingSoon() throws Exception {
        Activity a = open(DreamImageViewActivity.class, row("cricket", 0));
        assertEquals(View.GONE, a.findViewById(R.id.pre_toss_team).getVisibility());
        // Row 2 is expected to carry a dreamImage of "-", which must show the coming-soon view and
        // set the background to the comingSoonBackground colour.
        Activity soon = open(DreamImageViewActivity.class, row("cricket", 2));
        assertEquals(View.VISIBLE, soon.findViewById(R.id.coming_soon).getVisibility());
        assertEquals(a.getColor(R.color.comingSoonBackground), ((ColorDrawable) soon.findViewById(R.id.background).getBackground()).getColor());
    }
}
