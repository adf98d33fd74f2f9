package com.zendavel.rtc.room;

import javax.annotation.Nonnull;

/**
 * Single callback; the report passed in is declared non-null.
 */
public interface Listener$StatsListener {
    /**
     * The method will be invoked when published stats.
     *
     * @param stats {@link StatsReport} instance
     */
    void onStats(@Nonnull StatsReport stats);
}
