package com.dortano.yn.indicator;

import static org.junit.Assert.assertEquals;

import com.dortano.yn.app.utils.DateUtils;

import org.junit.Test;

/**
 * Where a reading sits on a trend curve's day (DateUtils.getDayProgressRatio, which every trend
 * screen uses for the x of a reading): the part of the day gone by since 00:00.
 */
public class TrendTimeTest {
    @Test
    public void aReadingsPlaceInItsDayCountsFromMidnight() {
        assertEquals(0f, DateUtils.getDayProgressRatio("2024-05-03 00:00", "2024-05-03"), 0.001f);
        // 6 h of 24 h = 0.25.
        assertEquals(0.25f, DateUtils.getDayProgressRatio("2024-05-03 06:00", "2024-05-03"), 0.01f);
        assertEquals(0.75f, DateUtils.getDayProgressRatio("2024-05-03 18:00", "2024-05-03"), 0.01f);
        // 23:59 is 1439 of 1440 minutes ≈ 0.9993, within 0.001 of 1.
        assertEquals(1f, DateUtils.getDayProgressRatio("2024-05-03 23:59", "2024-05-03"), 0.001f);
    }
}
