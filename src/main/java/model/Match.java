/*
 * Holds one match's server fields as final strings and orders matches by parsed start time.
 * compareTo parses both matchTime values on every comparison through startMillis, which builds a
 * new US-locale SimpleDateFormat on each call. Sorting n matches therefore parses about n log n
 * times. Times that do not parse map to Long.MAX_VALUE, so they tie with each other and fall after
 * all parsed ones.
 */
package model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One match row of a sport's list, as the server sends it. Lists sort by start time, earliest
 * first.
 */
public class Match implements Comparable<Match> {
    public final String id;
    public final String league;
    public final String team1;
    public final String team2;
    public final String team1Logo;
    public final String team2Logo;
    public final String matchTime;
    public final String homeLink;
    public final String scoreLink;
    public final String dreamImage;
    public final String live;
    public final String preTossTeam;
    public final String pttSl;
    public final String pttBt1;
    public final String pttBt2;
    public final String pttBt3;
    public final String diSl;
    public final String diBt1;
    public final String diBt2;
    public final String diBt3;

    public Match(String id, String league, String team1, String team2, String team1Logo, String team2Logo, String matchTime, String homeLink, String scoreLink, String dreamImage, String live, String preTossTeam, String pttSl, String pttBt1, String pttBt2, String pttBt3, String diSl, String diBt1, String diBt2, String diBt3) {
        this.id = id;
        this.league = league;
        this.team1 = team1;
        this.team2 = team2;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
        this.matchTime = matchTime;
        this.homeLink = homeLink;
        this.scoreLink = scoreLink;
        this.dreamImage = dreamImage;
        this.live = live;
        this.preTossTeam = preTossTeam;
        this.pttSl = pttSl;
        this.pttBt1 = pttBt1;
        this.pttBt2 = pttBt2;
        this.pttBt3 = pttBt3;
        this.diSl = diSl;
        this.diBt1 = diBt1;
        this.diBt2 = diBt2;
        this.diBt3 = diBt3;
    }

    /**
     * The start as "MMM dd, yyyy HH:mm" in milliseconds; a time that does not parse sorts last.
     */
    public final long startMillis() {
        try {
            // The text needs an English month abbreviation, the day, the year and a 24-hour time.
            // Parsing uses the device's default time zone, so the same text can give different
            // millis on devices in different zones. Only ParseException is caught here.
            return new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US).parse(matchTime).getTime();
        } catch (ParseException e) {
            // MAX_VALUE places this match after every match whose time parsed.
            return Long.MAX_VALUE;
        }
    }

    @Override
    public final int compareTo(Match other) {
        // Long.compare is used rather than subtraction, which could overflow when one side is
        // MAX_VALUE.
        return Long.compare(startMillis(), other.startMillis());
    }
}
