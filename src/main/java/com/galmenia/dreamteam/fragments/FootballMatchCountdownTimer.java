/*
 * Counts down to a match start for one row of the football match list, ticking once per second.
 * Each tick rewrites the row's time text as days, hours, minutes and seconds. When time runs out
 * it flags the row's holder as finished and shows "Match Started" in the base colour.
 */
package com.galmenia.dreamteam.fragments;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.galmenia.dreamteam.R;

public final class FootballMatchCountdownTimer extends CountDownTimer {
    /**
     * Used only for its context, to resolve the colour in onFinish.
     */
    public final FootballMatchListFragment.MatchAdapter adapter;
    public final FootballMatchListFragment.MatchAdapter.MatchViewHolder viewHolder;

    public FootballMatchCountdownTimer(FootballMatchListFragment.MatchAdapter adapter, long millisInFuture,
                                FootballMatchListFragment.MatchAdapter.MatchViewHolder holder,
                                         long interval) {
        super(millisInFuture, 1000L);
        this.adapter = adapter;
        viewHolder = holder;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Each unit is the remainder of the next larger unit divided down. For example, 90061000
        // ms gives "1d 1h 1m 1s ".
        viewHolder.timeText.setText((long) Math.floor(millisUntilFinished / 86400000L) + "d "
                + (long) Math.floor(millisUntilFinished % 86400000L / 3600000L) + "h "
                + (long) Math.floor(millisUntilFinished % 3600000L / 60000L) + "m "
                + (long) Math.floor(millisUntilFinished % 60000L / 1000L) + "s ");
    }

    @Override
    public final void onFinish() {
        // The holder's flag records that this row's countdown has ended.
        viewHolder.finished = true;
        viewHolder.timeText.setText("Match Started");
        viewHolder.timeText.setTextColor(ContextCompat.getColor(adapter.context,R.color.base_color));
    }
}
