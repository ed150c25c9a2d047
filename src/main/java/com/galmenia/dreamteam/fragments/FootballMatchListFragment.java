/*
 * Displays a refreshable vertical list of football matches, each row showing the league, both
 * teams, their logos and a countdown to kickoff. onViewCreated sets up the RecyclerView and the
 * pull-to-refresh listener, then runs LoadMatchesTask, whose background step calls loadMatches to
 * queue a Volley request whose listeners receive this fragment. MatchAdapter binds each Match to a
 * MatchViewHolder, parses its start time and starts a FootballMatchCountdownTimer kept on the
 * holder. Recycling a row or destroying the view cancels that timer, and tapping a row hands its
 * match to FootballMatchClickListener.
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

/**
 * Shows the match list with a live countdown per row. Loading starts in a background task from
 * onViewCreated and is queued through the request queue.
 */
public class FootballMatchListFragment extends Fragment {

    /**
     * Inner (non-static) class, so it can call the fragment's getString when building ads.
     */
    public final class MatchAdapter extends RecyclerView.Adapter {

        public Context context;
        /**
         * Holds the caller's list itself, not a copy, so later changes to that list are what the
         * adapter reads.
         */
        public List<Match> items;
        /**
         * Overwritten on every bind, so these fields only ever refer to the ad created for the
         * most recently bound row.
         */
        public InterstitialAd interstitialAd;
        public InterstitialDismissListener adListener;

        /**
         * The list passed in becomes the adapter's backing list as is.
         */
        public MatchAdapter(FragmentActivity context, ArrayList<Match> items) {
            super();
            this.context = context;
            this.items = items;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MatchViewHolder(LayoutInflater.from(context).inflate(R.layout.match_list_ui, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            final MatchViewHolder holder = (MatchViewHolder) viewHolder;
            final Match match = items.get(position);

            // Each bind creates a fresh interstitial and starts loading it, with a listener that
            // is given this adapter.
            interstitialAd = new InterstitialAd(context, getString(R.string.interstitial));
            adListener = new InterstitialDismissListener(this);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());

            // A reused holder may still have a running timer from its previous row. Cancelling it
            // first keeps two timers from updating the same row.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }

            // matchTime must follow this pattern. It is parsed with English month names (Locale.US)
            // in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US);
            Date date = null;
            try {
                date = sdf.parse(match.matchTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Milliseconds until the match starts. A match 90 minutes away gives 5,400,000, and a
            // match in the past gives a negative value. A time that does not parse gets no countdown.
            if (date != null) {
                long initialTime = (date.getTime()) - (System.currentTimeMillis());
                // The timer is built from this adapter, the remaining milliseconds and the holder
                // whose row it updates.
                holder.countDownTimer = new FootballMatchCountdownTimer(this, initialTime, holder, initialTime);
                holder.countDownTimer.start();
            }

            holder.leagueText.setText(match.league);
            holder.team1Text.setText(match.team1);
            holder.team2Text.setText(match.team2);

            // Picasso loads each logo asynchronously into its CircleImageView, so the text fields
            // are already set when the images arrive.
            RequestCreator team1Request = Picasso.get().load(match.team1Logo);
            team1Request.deferred = true;
            team1Request.centerCrop();
            team1Request.setFlags(2);
            team1Request.into(holder.team1Logo, null);
            RequestCreator team2Request = Picasso.get().load(match.team2Logo);
            team2Request.deferred = true;
            team2Request.centerCrop();
            team2Request.setFlags(2);
            team2Request.into(holder.team2Logo, null);

            // A new click listener is attached on every bind, so a reused row always opens the
            // match it currently shows.
            holder.itemView.setOnClickListener(new FootballMatchClickListener(this, match));
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            // A row that leaves the list stops its countdown.
            FootballMatchCountdownTimer timer = ((MatchViewHolder) holder).countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public final int getItemCount() {
            // Throws if items is null, so the adapter must be given a list.
            return items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Every position gets its own view type, so RecyclerView only reuses a holder for the
            // same position, never for a different row.
            return position;
        }

        @Override
        public final long getItemId(int position) {
            // Ids equal positions, so a row's id changes if the list is reordered.
            return position;
        }

        public final class MatchViewHolder extends RecyclerView.ViewHolder {

            public TextView leagueText;
            public TextView team1Text;
            public TextView team2Text;
            /**
             * Found here but not filled in onBindViewHolder; the holder itself is passed to the
             * countdown timer.
             */
            public TextView timeText;
            @SuppressLint("UseSwitchCompatOrMaterialCode")
            public boolean finished;
            /**
             * Null until a parseable matchTime is bound; cancelled on rebind and on recycle.
             */
            public FootballMatchCountdownTimer countDownTimer;
            public CircleImageView team1Logo;
            public CircleImageView team2Logo;

            public MatchViewHolder(View itemView) {
                super(itemView);

                leagueText =  itemView.findViewById(R.id.league);
                team1Text =  itemView.findViewById(R.id.t1);
                team2Text =  itemView.findViewById(R.id.t2);
                timeText =  itemView.findViewById(R.id.time);
                team1Logo =  itemView.findViewById(R.id.t1p);
                team2Logo =  itemView.findViewById(R.id.t2p);
            }
        }
    }

    /**
     * Null until onViewCreated passes its early checks.
     */
    public ArrayList matches;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView messageText;
    /**
     * Set from getFragmentActivity() inside the check at the top of onViewCreated.
     */
    public FragmentActivity activity;

    public final class LoadMatchesTask extends AsyncTask<Void, Void, Void> {

        public Context context;

        public LoadMatchesTask(Context context) {
            super();
            this.context = context;
        }

        @Override
        public Void doInBackground(Void... params) {
            // Only queues the request; the listeners passed in loadMatches handle the reply.
            loadMatches(FootballMatchListFragment.this, context);
            return null;
        }
    }

    // Queues the match list request with response caching turned off
    public static void loadMatches(final FootballMatchListFragment fragment, Context context) {
        // Successful responses go to FootballMatchListResponseListener and failures to
        // MatchesErrorListener, both given the fragment.
        FootballByTypeRequest request = new FootballByTypeRequest(new FootballMatchListResponseListener(fragment), new MatchesErrorListener(fragment));
        // A new queue is created on each call, so each load or refresh starts its own queue.
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        request.setShouldCache(false);
        // Clearing the queue's cache as well keeps a response stored earlier from being served in
        // place of fresh data.
        queue.getCache().clear();
        queue.add(request);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match, container, false);
    }

    @Override
    public final void onDestroyView() {
        // Dropping the adapter recycles the rows, which stops their countdowns.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * Returns before any setup when getFragmentActivity() gives no activity or isAdded() is false. In that case matches
     * stays null.
     */
    @Override
    public final void onViewCreated(View view) {
        if((activity = getFragmentActivity()) == null || !isAdded()){
            return;
        }

        matches = new ArrayList<>();

        messageText = view.findViewById(R.id.text);

        refreshLayout = view.findViewById(R.id.refresh);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new BottomSpacingDecoration());
        // Up to 20 off-screen rows are kept before being recycled, and their timers keep running
        // until onViewRecycled fires.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        // The refresh listener gets this fragment, so refreshing works through the fields set just
        // above.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        // Runs last, after the list, views and listeners exist, since the response handling works
        // on this fragment.
        new LoadMatchesTask(requireContext()).execute();
    }
}
