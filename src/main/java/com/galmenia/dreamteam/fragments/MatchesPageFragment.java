/*
 * Shows a scrollable list of matches, each row with a countdown to its start time. Once the view
 * exists, the fragment sets up a vertical RecyclerView and starts a background task that queues a
 * Volley request; the listener objects handed to that request receive the reply and any error.
 * MatchAdapter binds each Match to a row: it loads both team logos with Picasso, starts a per-row
 * countdown timer and attaches a click listener. Timers live on the view holders. They are
 * cancelled when a holder is rebound or recycled, or when the view is destroyed and the adapter is
 * detached.
 */
package com.galmenia.dreamteam.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galmenia.dreamteam.R;
import com.facebook.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.Match;

public class MatchesPageFragment extends Fragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public FragmentActivity activity;
    public TextView messageText;
    /**
     * Starts empty on every onViewCreated; MatchAdapter takes its list through its constructor
     * rather than reading this field.
     */
    public ArrayList matches;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match, container, false);
    }
    @Override
    public void onDestroyView() {
        // Dropping the adapter recycles the rows, which stops their countdowns.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (FragmentActivity) getActivity();
        // Returns before touching the view when there is no activity or the fragment is no longer
        // added, leaving the fields below as they were.
        if(activity==null||!isAdded()) return;
        matches = new ArrayList();
        messageText = view.findViewById(R.id.text);
        refreshLayout = view.findViewById(R.id.refresh);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Fixed size tells RecyclerView that adapter changes never alter its own size, so it can
        // skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);



        LinearLayoutManager layout =  new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        recyclerView.setNestedScrollingEnabled(false);

        ListBottomSpacingDecoration bottomSpacingDecoration = new ListBottomSpacingDecoration();
        recyclerView.addItemDecoration(bottomSpacingDecoration);
        // Up to 20 off-screen rows stay cached without going through onViewRecycled, so rows just
        // scrolled out of view keep their timers running.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        refreshLayout.setOnRefreshListener(new MatchRefreshListener(this));
        // requireContext() would throw if the fragment were detached; the isAdded() guard above
        // has already ruled that out.
        final LoadMatchesTask matchesTask = new LoadMatchesTask(requireContext());
        matchesTask.execute();
    }
    /**
     * Runs fetchMatches off the main thread, but the task only builds and queues the request;
     * Volley does the network call itself and reports through the listeners.
     */
    public final class LoadMatchesTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public LoadMatchesTask(Context context) {
            this.context = context;
        }
        @Override
        public Void doInBackground(Void... voids) {
            fetchMatches(MatchesPageFragment.this, context);
            return null;
        }
    }
    /**
     * Creates a new request queue on every call and empties its cache, and caching is also off on
     * the request, so each fetch goes to the network.
     */
    public static void fetchMatches(MatchesPageFragment fragment, Context context) {
        KabaddiByTypeRequest request = new KabaddiByTypeRequest(new MatchListResponseListener(fragment), new MatchErrorListener(fragment));
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);
    }
    public final class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {
        @NonNull
        @Override
        public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MatchViewHolder(LayoutInflater.from(context).inflate(R.layout.match_list_ui, parent, false));
        }
        @Override
        public void onBindViewHolder(@NonNull final MatchViewHolder holder, int position) {
            // Here matches is the adapter's List<Match>, which shadows the fragment's field of the
            // same name.
            final Match match = (Match)matches.get(position);
            // Each bind creates and loads a new interstitial, replacing the adapter's previous
            // interstitialAd and adListener.
            interstitialAd = new InterstitialAd(context, getString(R.string.interstitial));
            adListener = new KabaddiInterstitialListener(this);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).
                    build());
            // A rebound holder may still carry its earlier timer; cancelling it first keeps that
            // countdown from running alongside the new one.
            if(holder.countDownTimer!=null) {
                holder.countDownTimer.cancel();
            }
            long timeInMilliseconds = 0;
            // Expects an abbreviated month, a two-digit day, a four-digit year and 24-hour time,
            // read with English month names (Locale.US) in the device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US);
            Date date = null;
            try {
                date = simpleDateFormat.parse(match.matchTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Milliseconds until the match, negative once it has started. Example: a match 90
            // minutes away gives 5,400,000. A time that does not parse gets no countdown.
            if (date != null) {
                timeInMilliseconds = date.getTime() - System.currentTimeMillis();
                holder.countDownTimer = new KabaddiMatchCountdownTimer(this, timeInMilliseconds, holder, timeInMilliseconds);
                holder.countDownTimer.start();
            }
            holder.leagueText.setText(match.league);
            holder.team1Text.setText(match.team1);
            holder.team2Text.setText(match.team2);
            RequestCreator team1Request = Picasso.get().load(match.team1Logo);
            // Deferred loading waits until the logo view has been measured, which gives centerCrop
            // the target size it requires.
            team1Request.deferred = true;
            team1Request.centerCrop();
            team1Request.setFlags(2);
            // A null callback means nothing is notified when the logo loads or fails.
            team1Request.into(holder.team1Logo,null);
            RequestCreator team2Request = Picasso.get().load(match.team2Logo);
            team2Request.deferred = true;
            team2Request.centerCrop();
            team2Request.setFlags(2);
            team2Request.into(holder.team2Logo,null);
            holder.itemView.setOnClickListener(new KabaddiMatchClickListener(this, match));
        }
        @Override
        public void onViewRecycled(@NonNull MatchViewHolder holder) {
            // A row that leaves the list stops its countdown.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
        }
        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so RecyclerView reuses a
            // holder only for the position it was created for.
            return position;
        }
        @Override
        public int getItemCount() {
            return this.matches.size();
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        public Context context;
        public List<Match> matches;
        public InterstitialAd interstitialAd;
        public KabaddiInterstitialListener adListener;
        /**
         * Keeps the caller's list itself, not a copy, so later changes show once the adapter is
         * notified.
         */
        public MatchAdapter(FragmentActivity context, ArrayList matches) {
            this.context = context;
            this.matches = matches;
        }
        public final class MatchViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView team2Logo;
            public TextView team2Text;
            public TextView team1Text;
            public CircleImageView team1Logo;
            public TextView timeText;
            public TextView leagueText;
            @SuppressLint("UseSwitchCompatOrMaterialCode")
            public boolean finished;
            public KabaddiMatchCountdownTimer countDownTimer;

            /**
             * Each view is looked up once, when the holder is created, so binding only has to set
             * values.
             */
            public MatchViewHolder(View view) {
                super(view);
                this.leagueText = view.findViewById(R.id.league);
                this.team1Text = view.findViewById(R.id.t1);
                this.team2Text = view.findViewById(R.id.t2);
                this.timeText = view.findViewById(R.id.time);
                this.team1Logo = view.findViewById(R.id.t1p);
                this.team2Logo = view.findViewById(R.id.t2p);
            }
        }
    }
}
