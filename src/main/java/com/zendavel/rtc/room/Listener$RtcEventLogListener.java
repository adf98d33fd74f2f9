package com.zendavel.rtc.room;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Receives log entries in batches; the list is declared non-null.
 */
public interface Listener$RtcEventLogListener {

    /**
     * The method will be invoked when received RtcEventLog from peer connection.
     *
     * @param rtcEventLogDataList {@link List<RtcEventLogData>} instance
     */
    void onDispatch(@Nonnull List<RtcEventLogData> rtcEventLogDataList);

}
