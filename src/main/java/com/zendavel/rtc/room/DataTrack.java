/*
 * Abstract base that holds only a public, mutable track name.
 */
package com.zendavel.rtc.room;

public abstract class DataTrack {
    public String name;

}
