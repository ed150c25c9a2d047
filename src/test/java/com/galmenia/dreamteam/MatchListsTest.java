/*
 * Robolectric tests drive the three match-list pages in MainActivity (cricket, kabaddi, football)
 * through the tab strip, the pager, the RecyclerView rows, the response and error listeners, the
 * countdown timers and row taps. Most tests call open(tab). It builds a single MainActivity into
 * the shared field main, clicks the tab and waits until that page class is visible with at least
 * one row bound. Listeners are built directly and fed JSON made by found(), so a test can swap a
 * page's rows without the network. BackendServer.rows supplies the expected data, and PAGES and
 * SPORTS are indexed by the same tab number.
 */
package com.galmenia.dreamteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NetworkDispatcher;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenia.dreamteam.fragments.*;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import model.Match;

public class MatchListsTest extends AppTestBase {

    /**
     * PAGES and SPORTS are parallel arrays indexed by tab position: 0 is cricket on
     * MatchListFragment, 1 is kabaddi on MatchesPageFragment, 2 is football on
     * FootballMatchListFragment.
     */
    static final Class<?>[] PAGES = {MatchListFragment.class, MatchesPageFragment.class, FootballMatchListFragment.class};
    static final String[] SPORTS = {"cricket", "kabaddi", "football"};
    /**
     * Built by the first open() call in a test and reused by every later helper in that test.
     */
    MainActivity main;

    // Job 8: tapping a tab shows its list in the pager; the pager moving selects its tab.
    @Test
    public void tabsAndPagerFollowEachOther() {
        open(0);
        ViewPager pager = main.findViewById(R.id.viewpager);
        for (int i = 1; i < 3; i++) {
            // open(i) returns only once the page is visible, so a view parented by the pager shows
            // that the tab click moved the pager and did not just restyle the tab.
            assertEquals(pager, open(i).getView().getParent());
            assertEquals(i, pager.getCurrentItem());
        }
        // The reverse direction: moving the pager directly must recolour the tabs, black for the
        // selected one and gray for the others.
        pager.setCurrentItem(0);
        settle(() -> shown() instanceof MatchListFragment);
        assertEquals(Color.BLACK, tab(0).getCurrentTextColor());
        assertEquals(Color.GRAY, tab(2).getCurrentTextColor());
    }

    // Job 9: the cricket list shows the shown rows, earliest first, with their countdowns.
    @Test
    public void cricketList() throws Exception {
        // Exactly two rows, id 102 then 101; assertRows checks their order, their labels and that
        // each countdown agrees with the parsed start time within a minute.
        assertRows(0, "102", "101");
    }

    // Job 10: the kabaddi list.
    @Test
    public void kabaddiList() throws Exception {
        assertRows(1, "202", "201");
    }

    // Job 11: the football list.
    @Test
    public void footballList() throws Exception {
        assertRows(2, "302", "301");
    }

    // Jobs 9-11: "No Data Found", "Server Error", a row lacking a key and a start time that doesn't parse, per response listener.
    @Test
    public void responseMessagesAndMissingKey() throws Exception {
        for (int i = 0; i < 3; i++) {
            Fragment page = open(i);
            TextView text = page.getView().findViewById(R.id.text);
            // A "No Data Found" message maps to the text "No Match", and "Server Error" maps to a
            // longer retry message in the same TextView.
            listener(page).onResponse("{\"message\":\"No Data Found\"}");
            assertEquals("No Match", text.getText().toString());
            listener(page).onResponse("{\"message\":\"Server Error\"}");
            assertEquals("Server Error Try Again Later", text.getText().toString());
            // Taking "live" out of the second row must leave only the first row listed, so a row
            // missing a key is dropped while the rest still show.
            JSONArray rows = BackendServer.rows(SPORTS[i]);
            rows.getJSONObject(1).remove("live");
            listener(page).onResponse(found(rows));
            assertEquals(List.of(rows.getJSONObject(0).getString("t1")), team1s(page));
            // A start time of "Soon" cannot be parsed, yet the row is still expected to be listed
            // with its team name.
            listener(page).onResponse(found(new JSONArray().put(rows.getJSONObject(0).put("time", "Soon"))));
            assertEquals(List.of(rows.getJSONObject(0).getString("t1")), team1s(page));
        }
    }

    // Jobs 9-11: a failing request shows its error as a toast, per error listener.
    @Test
    public void failedRequestShowsToast() {
        // Each page has its own error listener class, and each toasts the VolleyError message; a
        // VolleyError without a message toasts the text "null".
        new ErrorToastListener((MatchListFragment) open(0)).onErrorResponse(new VolleyError("cricket down"));
        assertEquals("cricket down", ShadowToast.getTextOfLatestToast());
        new MatchErrorListener((MatchesPageFragment) open(1)).onErrorResponse(new VolleyError("kabaddi down"));
        assertEquals("kabaddi down", ShadowToast.getTextOfLatestToast());
        new MatchesErrorListener((FootballMatchListFragment) open(2)).onErrorResponse(new VolleyError());
        assertEquals("null", ShadowToast.getTextOfLatestToast());
    }

    // Jobs 9-11: pulling a list down fetches its rows again.
    @Test
    public void pullDownReloads() throws Exception {
        for (int i = 0; i < 3; i++) {
            Fragment page = open(i);
            // Captures the rows loaded on open, before the list is replaced by a single row (index
            // 2), so the reload can be detected when those rows come back.
            List<String> shipped = team1s(page);
            JSONArray old = new JSONArray().put(BackendServer.rows(SPORTS[i]).getJSONObject(2));
            listener(page).onResponse(found(old));
            assertEquals(List.of(old.getJSONObject(0).getString("t1")), team1s(page));
            View refresh = page.getView().findViewById(R.id.refresh);
            long t = SystemClock.uptimeMillis();
            // A down, a move of 395 pixels and an up on the refresh view act as a pull-down
            // gesture; settle then waits for the first-loaded rows to return, which only a fresh
            // fetch can do.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 400, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, 400, 0));
            settle(() -> team1s(page).equals(shipped));
        }
    }

    // Job 12: tapping a row stores the match, counts the click (its request threads then end) and opens its screen titled "A VS B".
    @Test
    public void tappingRowOpensMatchScreen() throws Exception {
        Class<?>[] screens = {InsideCricketActivity.class, InsideKabaddiActivity.class, InsideFootballActivity.class};
        String[] ids = {"102", "202", "302"};
        String[] keys = {"homeLink", "scoreLink", "dreamImage", "id", "preTossTeam", "ptt_sl", "ptt_bt1",
                "ptt_bt2", "ptt_bt3", "di_sl", "di_bt1", "di_bt2", "di_bt3"};
        for (int i = 0; i < 3; i++) {
            String sport = SPORTS[i], id = ids[i];
            // The backend click counter read before the tap must end exactly one higher.
            int clicks = row(sport, id).getInt("click");
            Fragment page = open(i);
            // Counts live Volley dispatcher threads before the tap; the settle below requires the
            // same count again, so the queue the click starts must be stopped once its request
            // ends.
            long dispatchers = dispatchers();
            // The first child is the earliest row, which is the id in ids[i], following the order
            // assertRows checks.
            list(page).getChildAt(0).performClick();
            JSONObject row = row(sport, id);
            String teams = row.getString("t1") + " VS " + row.getString("t2");
            SharedPreferences data = main.getSharedPreferences("data", 0);
            assertEquals(teams, data.getString("teams", null));
            // Every listed key is stored as a string in the "data" preferences, next to the "A VS
            // B" title under "teams".
            for (String key : keys) assertEquals(row.getString(key), data.getString(key, null));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            settle(() -> row(sport, id).optInt("click") == clicks + 1 && dispatchers() == dispatchers);
            // Builds the target screen from the captured intent to check that it reads the stored
            // title.
            android.app.Activity screen = Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), started).setup().get();
            assertEquals(teams, ((TextView) screen.findViewById(R.id.teamText)).getText().toString());
        }
    }

    // Rule: matches order by start time, earliest first, across days, months and years.
    @Test
    public void matchOrderIsEarliestFirst() {
        List<Match> matches = new ArrayList<>();
        // As plain text these times would sort Dec, Dec, Feb, Jan; the expected order Feb 2030,
        // Dec 08:15, Dec 23:59, Jan 2031 holds only if the parsed dates are compared.
        for (String time : new String[]{"Jan 05, 2031 10:00", "Dec 31, 2030 23:59", "Feb 01, 2030 09:00", "Dec 31, 2030 08:15"}) {
            matches.add(new Match("1", "L", "A", "B", "", "", time, "", "", "", "", "", "", "", "", "", "", "", "", ""));
        }
        // A null comparator sorts by Match's natural ordering, so Match must be Comparable.
        matches.sort(null);
        List<String> times = new ArrayList<>();
        for (Match m : matches) times.add(m.matchTime);
        assertEquals(List.of("Feb 01, 2030 09:00", "Dec 31, 2030 08:15", "Dec 31, 2030 23:59", "Jan 05, 2031 10:00"), times);
    }

    // Rule: each list's countdown shows days, hours, minutes and seconds, then "Match Started" at the start (any device language).
    @Test
    public void countdownTextAndMatchStarted() throws Exception {
        // A French default locale checks that the countdown text and the start-time parsing do not
        // depend on the device language.
        Locale.setDefault(Locale.FRANCE);
        for (int i = 0; i < 3; i++) {
            Fragment page = open(i);
            Object holder = RecyclerView.getChildViewHolderInt(list(page).getChildAt(0));
            CountDownTimer timer = i == 0 ? ((MatchListFragment.MatchAdapter.MatchViewHolder) holder).timer
                    : i == 1 ? ((MatchesPageFragment.MatchAdapter.MatchViewHolder) holder).countDownTimer
                    : ((FootballMatchListFragment.MatchAdapter.MatchViewHolder) holder).countDownTimer;
            TextView time = list(page).getChildAt(0).findViewById(R.id.time);
            // 90061000 ms is 86400000 + 3600000 + 60000 + 1000, so one day, hour, minute and
            // second each, with a trailing space; 3599000 ms is 59 min 59 s.
            timer.onTick(90061000L);
            assertEquals("1d 1h 1m 1s ", time.getText().toString());
            timer.onTick(3599000L);
            assertEquals("0d 0h 59m 59s ", time.getText().toString());
            timer.onFinish();
            assertEquals("Match Started", time.getText().toString());
            // A start time already past must show "Match Started" as soon as the row is bound.
            JSONArray past = new JSONArray().put(BackendServer.rows(SPORTS[i]).getJSONObject(0).put("time", "Jan 01, 2020 10:00"));
            listener(page).onResponse(found(past));
            assertEquals("Match Started", ((TextView) list(page).getChildAt(0).findViewById(R.id.time)).getText().toString());
        }
    }

    // Jobs 9-11: a row's countdown stops when new rows replace it and when the list leaves the screen.
    @Test
    public void countdownsStopWithTheirRows() throws Exception {
        // Collects two time views per page, one from the rows first shown and one after the
        // listener rebinds the list, six in all.
        List<TextView> times = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Fragment page = open(i);
            times.add(list(page).getChildAt(0).findViewById(R.id.time));
            listener(page).onResponse(found(BackendServer.rows(SPORTS[i])));
            times.add(list(page).getChildAt(0).findViewById(R.id.time));
        }
        ViewGroup bar = main.findViewById(R.id.nav_view);
        // The second bottom-bar item leaves the matches section, so no page stays visible.
        bar.getChildAt(1).performClick();
        settle(() -> shown() == null);
        // Each time view is overwritten with "-" and the main looper is run for 3 s; a timer still
        // ticking would rewrite its text.
        for (TextView time : times) time.setText("-");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (TextView time : times) assertEquals("-", time.getText().toString());
    }

    /**
     * Counts live threads that are Volley NetworkDispatcher instances, which shows whether the
     * request queues that were started have been stopped.
     */
    static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /**
     * Fails through settle if the chosen page never becomes visible or never binds a row.
     */
    Fragment open(int tab) {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> shown() != null);
        tab(tab).performClick();
        settle(() -> PAGES[tab].isInstance(shown()) && list(shown()).getChildCount() > 0);
        return shown();
    }

    Fragment shown() {
        // The frame container holds a framework fragment whose child fragments are the pages; the
        // first visible child is returned, or null when the container or any visible child is
        // absent.
        android.app.Fragment matches = main.getFragmentManager().findFragmentById(R.id.frame_container);
        if (matches == null) return null;
        for (android.app.Fragment f : matches.getChildFragmentManager().getFragments()) {
            if (f.isVisible()) return (Fragment) f;
        }
        return null;
    }

    TextView tab(int i) {
        return (TextView) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(i);
    }

    /**
     * Typed as a ViewGroup because callers only read its child views.
     */
    static ViewGroup list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Reads the t1 label of each bound child in order; only rows that are currently laid out are
     * counted.
     */
    static List<String> team1s(Fragment page) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list(page).getChildCount(); i++) {
            out.add(((TextView) list(page).getChildAt(i).findViewById(R.id.t1)).getText().toString());
        }
        return out;
    }

    /**
     * Picks the response listener for the page's class; any page that is not cricket or kabaddi is
     * treated as football.
     */
    static Response.Listener listener(Fragment page) {
        if (page instanceof MatchListFragment) return new CricketMatchListResponseListener((MatchListFragment) page);
        if (page instanceof MatchesPageFragment) return new MatchListResponseListener((MatchesPageFragment) page);
        return new FootballMatchListResponseListener((FootballMatchListFragment) page);
    }

    /**
     * Wraps the rows as {"message":"Found","Data":[...]}, the success shape the listeners parse.
     */
    static String found(JSONArray rows) throws Exception {
        return new JSONObject().put("message", "Found").put("Data", rows).toString();
    }

    /**
     * A linear scan by "id"; an id that is absent fails the test with an AssertionError naming it.
     */
    static JSONObject row(String sport, String id) {
        JSONArray rows = BackendServer.rows(sport);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.optJSONObject(i).optString("id").equals(id)) return rows.optJSONObject(i);
        }
        throw new AssertionError(id);
    }

    void assertRows(int tab, String... ids) throws Exception {
        ViewGroup list = list(open(tab));
        assertEquals(ids.length, list.getChildCount());
        // The countdown format is "Nd Nh Nm Ns " with a trailing space.
        Pattern countdown = Pattern.compile("(\\d+)d (\\d+)h (\\d+)m (\\d+)s ");
        for (int i = 0; i < ids.length; i++) {
            JSONObject row = row(SPORTS[tab], ids[i]);
            View shown = list.getChildAt(i);
            assertEquals(List.of(row.getString("league"), row.getString("t1"), row.getString("t2")), List.of(
                    text(shown, R.id.league), text(shown, R.id.t1), text(shown, R.id.t2)));
            Matcher m = countdown.matcher(text(shown, R.id.time));
            assertTrue(text(shown, R.id.time), m.matches());
            // Converts the text back to milliseconds: "1d 2h 3m 4s " gives ((1*24+2)*60+3)*60000 +
            // 4000 = 93784000.
            long left = ((Long.parseLong(m.group(1)) * 24 + Long.parseLong(m.group(2))) * 60
                    + Long.parseLong(m.group(3))) * 60000 + Long.parseLong(m.group(4)) * 1000;
            // The row time is parsed in the US locale, and the remaining time must match the real
            // gap to the start within 60 s, which covers seconds lost to minute-resolution times
            // and time spent in the test.
            long start = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US).parse(row.getString("time")).getTime();
            assertTrue(Math.abs(start - System.currentTimeMillis() - left) < 60000);
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
