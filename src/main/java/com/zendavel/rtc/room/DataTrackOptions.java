/*
 * Immutable data-track delivery settings (ordering, packet lifetime and retransmit limit), made by
 * a chaining Builder whose values build() copies.
 */
package com.zendavel.rtc.room;

public class DataTrackOptions {

    public static class Builder {
        public boolean ordered = true;
        /**
         * Both limits start at -1, and no setter checks the range, so any int reaches the built
         * options unchanged.
         */
        public int maxPacketLifeTime = -1;
        public int maxRetransmits = -1;

        public Builder ordered(boolean ordered) {
            this.ordered = ordered;
            return this;
        }

        public Builder maxPacketLifeTime(int maxPacketLifeTime) {
            this.maxPacketLifeTime = maxPacketLifeTime;
            return this;
        }

        public Builder maxRetransmits(int maxRetransmits) {
            this.maxRetransmits = maxRetransmits;
            return this;
        }

        public DataTrackOptions build() {
            return new DataTrackOptions(this);
        }
    }

    public final boolean ordered;
    public final int maxPacketLifeTime;
    public final int maxRetransmits;

    /**
     * Values are copied once, so reusing a Builder after build() does not alter results already
     * built.
     */
    public DataTrackOptions(Builder builder) {
        ordered = builder.ordered;
        maxPacketLifeTime = builder.maxPacketLifeTime;
        maxRetransmits = builder.maxRetransmits;
    }
}
