package com.example.statussavourreels.Activity.Reels.Activity;

import static org.junit.Assert.assertEquals;

import android.app.PictureInPictureParams;
import android.util.Rational;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflinePlayerActivityTest {
    /** Job 17: picture in picture asks for a square window (32/32). */
    @Test
    public void pipParamsAreSquare() {
        PictureInPictureParams params = OfflinePlayerActivity.buildPipParams();
        assertEquals(new Rational(1, 1), params.getExpandedAspectRatio());
    }
}
