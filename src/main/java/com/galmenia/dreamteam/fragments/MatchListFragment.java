/*
 * Shows the cricket match list. On view creation it sets up a vertical RecyclerView and swipe
 * refresh, then queues a network request, and rows arrive later through its response listener.
 * Each bound row parses the match start time, runs a countdown to it, loads both team logos with
 * Picasso, loads a new interstitial ad into the adapter and gets a click listener for its match.
 * Countdowns are cancelled when a row is rebound or recycled and when the view is destroyed.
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

public class MatchListFragment extends Fragment {
    /**
     * Created afresh in onViewCreated, so it is null until then.
     */
    public ArrayList matches;
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public TextView messageText;
    public SwipeRefreshLayout refreshLayout;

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

    @Override
    public final void onViewCreated(View view) {
        this.activity = getFragmentActivity();
        // If the fragment has no activity or is not added, nothing is set up and no load is
        // started.
        if (activity != null && isAdded()) {
            this.matches = new ArrayList();
            this.messageText = view.findViewById(R.id.text);
            this.refreshLayout = view.findViewById(R.id.refresh);
            this.recyclerView = view.findViewById(R.id.recyclerView);
            // A fixed size lets RecyclerView skip re-measuring itself when items change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new LastItemSpacingDecoration());
            // Keeps up to 20 off-screen rows bound, so scrolling back to them avoids a rebind.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // Pull-to-refresh is handled by CricketRefreshListener, which receives this fragment.
            refreshLayout.setOnRefreshListener(new CricketRefreshListener(this));
            // The task only enqueues the request. Rows arrive later through
            // CricketMatchListResponseListener.
            new LoadMatchesTask(requireContext()).execute(new Void[0]);
        }
    }

    /**
     * Builds the match-list request and queues it. The response goes to CricketMatchListResponseListener
     * and errors go to ErrorToastListener.
     */
    public static void loadMatches(MatchListFragment fragment, Context context) {
        CricketByTypeRequest request = new CricketByTypeRequest(
                new CricketMatchListResponseListener(fragment), new ErrorToastListener(fragment));
        // Each call builds its own queue, so every refresh creates another one.
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        // Turning off caching for this response and clearing the queue's disk cache makes every
        // load go to the network.
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);
    }

    /**
     * Runs loadMatches off the main thread, and because loadMatches only enqueues, the fetch
     * itself happens on Volley's threads.
     */
    public final class LoadMatchesTask extends AsyncTask {
        public Context context;

        public LoadMatchesTask(Context context) {
            this.context = context;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            MatchListFragment.loadMatches(MatchListFragment.this, context);
            return null;
        }
    }

    public final class MatchAdapter extends RecyclerView.Adapter {

        /**
         * Overwritten on every bind, so it holds the ad made for the most recently bound row.
         */
        public InterstitialAd interstitialAd;
        public CricketInterstitialListener adListener;
        public Context context;
        public List<Match> matches;


        @Override
        public final int getItemCount() {
            return this.matches.size();
        }

        @Override
        public final long getItemId(int position) {
            // Ids equal positions, so an id follows the slot rather than the match in it.
            return position;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MatchViewHolder(LayoutInflater.from(this.context).inflate(R.layout.match_list_ui, parent, false));
        }

        @Override
        public final int getItemViewType(int position) {
            // Each position is its own view type, so a holder is only reused for the same
            // position, and onCreateViewHolder ignores the type.
            return position;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            MatchViewHolder holder = (MatchViewHolder) viewHolder;

            Match item = this.matches.get(position);

            // A new interstitial is created and loaded on every bind, replacing the adapter's
            // previous one.
            InterstitialAd interstitialAd = new InterstitialAd(MatchAdapter.this.context,
                    MatchListFragment.this.getString(R.string.interstitial));
            this.interstitialAd = interstitialAd;
            this.adListener = new CricketInterstitialListener(this);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());


            // A rebound holder may still have a countdown running from its earlier bind, and
            // cancelling it keeps two timers from writing to the same text.
            MatchCountdownTimer timer = holder.timer;
            if (timer != null) {
                timer.cancel();
            }
            // Parsed in the US locale so month names are English, and in the device's time zone; a
            // parse failure leaves date null.
            SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US);
            Date date = null;
            try {
                date = format.parse(item.matchTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Milliseconds until the match starts. This is negative when the start time has
            // already passed. A time that does not parse gets no countdown.
            if (date != null) {
                long remainingMillis = date.getTime() - System.currentTimeMillis();
                // The remaining time is passed twice, as the countdown length and as an extra
                // value the timer receives. For example, a start one hour from now gives 3600000
                // for both.
                holder.timer = new MatchCountdownTimer(this,
                        remainingMillis, holder, remainingMillis);
                holder.timer.start();
            }
            holder.leagueText.setText(item.league);
            holder.team1Text.setText(item.team1);
            holder.team2Text.setText(item.team2);

            RequestCreator team1Request = Picasso.get().load(item.team1Logo);
            // deferred holds the load until the image view has been measured.
            team1Request.deferred = true;
            team1Request.centerCrop();
            team1Request.setFlags(2);
            team1Request.into(holder.team1Logo, null);

            RequestCreator team2Request = Picasso.get().load(item.team2Logo);
            team2Request.deferred = true;
            team2Request.centerCrop();
            team2Request.setFlags(2);
            team2Request.into(holder.team2Logo, null);

            // A new listener on each bind ties the click to the match now at this position.
            holder.itemView.setOnClickListener(new MatchClickListener(this, item));
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            // A row that leaves the list stops its countdown.
            MatchCountdownTimer timer = ((MatchViewHolder) holder).timer;
            if (timer != null) {
                timer.cancel();
            }
        }

        /**
         * The activity becomes the context for inflating rows and creating ads.
         */
        public MatchAdapter(FragmentActivity activity, ArrayList matches) {
            this.context = activity;
            this.matches = matches;
        }
        public final class MatchViewHolder extends RecyclerView.ViewHolder {
            public TextView leagueText;
            public TextView team1Text;
            public TextView team2Text;
            public TextView timeText;
            public CircleImageView team1Logo;
            public CircleImageView team2Logo;
            public MatchCountdownTimer timer;
            @SuppressLint({"UseSwitchCompatOrMaterialCode"})
            public boolean finished;

            public MatchViewHolder(View view) {
                super(view);
                leagueText = view.findViewById(R.id.league);
                team1Text = view.findViewById(R.id.t1);
                team2Text = view.findViewById(R.id.t2);
                timeText = view.findViewById(R.id.time);
                team1Logo = view.findViewById(R.id.t1p);
                team2Logo = view.findViewById(R.id.t2p);
            }
        }
    }
}
