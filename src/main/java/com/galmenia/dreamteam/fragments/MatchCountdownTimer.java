/*
 * Counts down to a match start in one row of the cricket list and rewrites the row's time text on
 * each tick. At zero it marks the holder finished and shows "Match Started" in the base colour.
 */
package com.galmenia.dreamteam.fragments;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.galmenia.dreamteam.R;

public final class MatchCountdownTimer extends CountDownTimer {

    public final MatchListFragment.MatchAdapter.MatchViewHolder viewHolder;
    public final MatchListFragment.MatchAdapter adapter;

    public MatchCountdownTimer(MatchListFragment.MatchAdapter adapter, long millisInFuture, MatchListFragment.MatchAdapter.MatchViewHolder viewHolder, long countDownInterval) {
        // Ticks every 1000 ms, whatever countDownInterval is passed in.
        super(millisInFuture, 1000);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * For 93,784,000 ms left: dividing by 86,400,000 gives 1d; the remainder 7,384,000 divided by
     * 3,600,000 gives 2h; 93,784,000 % 3,600,000 is 184,000, which gives 3m; 93,784,000 % 60,000
     * is 4,000, which gives 4s. The text shown is "1d 2h 3m 4s ". Long division already truncates,
     * so Math.floor changes nothing for these non-negative values.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining time as days, hours, minutes and seconds
        viewHolder.timeText.setText(
            (long) Math.floor(millisUntilFinished / 86400000L) + "d "
                + (long) Math.floor(millisUntilFinished % 86400000L / 3600000L) + "h "
                + (long) Math.floor(millisUntilFinished % 3600000L / 60000L) + "m "
                + (long) Math.floor(millisUntilFinished % 60000L / 1000L) + "s "
        );
    }

    @Override
    public void onFinish() {
        viewHolder.finished = true;
        viewHolder.timeText.setText("Match Started");
        viewHolder.timeText.setTextColor(ContextCompat.getColor(adapter.context, R.color.base_color));
    }
}
