/*
 * Checked exception that carries the message and the numeric code of a room error code.
 */
package com.zendavel.rtc.room;

import unnamed.RoomErrorCode;

public class RoomException extends Exception {

    public final int code;

    public RoomException(RoomErrorCode errorCode) {
        super(errorCode.getMessage());
        code = errorCode.getCode();
    }

    public int getCode() {
        return code;
    }
}
