package com.galmenia.dreamteam.fragments;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.galmenia.dreamteam.R;

/**
 * Counts down to a match start on one list row, ticking once a second, and replaces the row's time
 * text when the time is up.
 */
public final class KabaddiMatchCountdownTimer extends CountDownTimer {

    public final MatchesPageFragment.MatchAdapter adapter;
    public final MatchesPageFragment.MatchAdapter.MatchViewHolder holder;

    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, 90061000 ms left shows "1d 1h 1m 1s ". The time is cut into days, hours,
        // minutes and seconds using long division.
        // Remaining time as days, hours, minutes and seconds
        holder.timeText.setText((long) Math.floor(millisUntilFinished / 86400000L) + "d "
                + (long) Math.floor(millisUntilFinished % 86400000L / 3600000L) + "h "
                + (long) Math.floor(millisUntilFinished % 3600000L / 60000L) + "m "
                + (long) Math.floor(millisUntilFinished % 60000L / 1000L) + "s ");
    }

    public KabaddiMatchCountdownTimer(MatchesPageFragment.MatchAdapter matchAdapter, long millisInFuture, MatchesPageFragment.MatchAdapter.MatchViewHolder viewHolder, long timerMillis) {
        // The 1000 ms interval gives one onTick, and one text update, per second.
        super(millisInFuture, 1000L);
        adapter = matchAdapter;
        holder = viewHolder;
    }

    @Override
    public final void onFinish() {
        holder.timeText.setText("Match Started");
        holder.timeText.setTextColor(ContextCompat.getColor(adapter.context, R.color.base_color));
        // Marks the row as finished once the start time is reached.
        holder.finished = true;
    }
}
