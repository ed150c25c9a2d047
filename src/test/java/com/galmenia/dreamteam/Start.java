package com.galmenia.dreamteam;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start (README): launches MainActivity as the launcher does and prints what it shows. */
public class Start extends AppTestBase {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        settle(() -> texts(activity.getWindow().getDecorView()).contains("Match Started")
                || texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("s ")));
        for (String text : texts(activity.getWindow().getDecorView())) System.out.println(text);
    }
}
