/*
 * Wraps received content behind one interface, so callers read its clip, source and flags the same
 * way on every platform level. The Builder picks an implementation once, when it is constructed.
 * On SDK 31 and up it drives the platform ContentInfo.Builder and wraps the result in
 * PlatformContentInfo. Below that, LegacyContentInfoBuilder collects the values and
 * LegacyContentInfo copies them out at build time. Every public getter forwards to the impl field,
 * so getContentInfo yielding null for the legacy form is the only difference callers see.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Wraps received content, backed either by a platform ContentInfo or by a compatibility
 * implementation on older platform versions.
 */
public final class ContentInfoCompat {
    /**
     * Set once in the constructor; every getter and toString below forward to it, so it decides
     * whether a platform object is available.
     */
    public final ContentInfoImpl impl;

    /**
     * Tests only the bit with value 1, so any flags with that bit set return the name: 1 and 3
     * both give FLAG_CONVERT_TO_PLAIN_TEXT, while 0 gives "0" and 2 gives "2".
     */
    public static String flagsToString(int flags) {
        if ((flags & 1) != 0) {
            return "FLAG_CONVERT_TO_PLAIN_TEXT";
        }
        return String.valueOf(flags);
    }

    /**
     * Names sources 0 to 5, the same range LegacyContentInfo passes to checkInRange; any other
     * value, such as 7, comes back as its decimal text "7".
     */
    public static String sourceToString(int source) {
        switch (source) {
            case 0:
                return "SOURCE_APP";
            case 1:
                return "SOURCE_CLIPBOARD";
            case 2:
                return "SOURCE_INPUT_METHOD";
            case 3:
                return "SOURCE_DRAG_AND_DROP";
            case 4:
                return "SOURCE_AUTOFILL";
            case 5:
                return "SOURCE_PROCESS_TEXT";
            default:
                return String.valueOf(source);
        }
    }

    /**
     * Wraps an existing platform object directly, skipping the Builder; getContentInfo on the
     * result returns that same object.
     */
    public static ContentInfoCompat toContentInfoCompat(ContentInfo info) {
        return new ContentInfoCompat(new PlatformContentInfo(info));
    }

    /** Implementation backed by a platform ContentInfo. */
    @RequiresApi(31)
    public static final class PlatformContentInfo implements ContentInfoImpl {
        public final ContentInfo platformInfo;

        public PlatformContentInfo(@NonNull ContentInfo platformInfo) {
            // Goes through Checks.checkNotNull before storing; every getter then reads straight
            // from the platform object.
            this.platformInfo = Checks.checkNotNull(platformInfo);
        }

        @NonNull
        @Override
        public ClipData getClip() {
            return platformInfo.getClip();
        }

        @Override
        public int getFlags() {
            return platformInfo.getFlags();
        }

        @NonNull
        @Override
        public ContentInfo getContentInfo() {
            // Returns the wrapped object itself, which is how ContentInfoCompat.getContentInfo
            // hands callers the platform form.
            return platformInfo;
        }

        @Override
        public int getSource() {
            return platformInfo.getSource();
        }

        @Override
        public String toString() {
            return "ContentInfoCompat{" + platformInfo + "}";
        }
    }

    /** Compatibility implementation of ContentInfo. */
    public static final class LegacyContentInfo implements ContentInfoImpl {
        @NonNull public final ClipData clip;

        public final int source;

        public final int flags;

        @Nullable public final Uri linkUri;

        @Nullable public final Bundle extras;

        /**
         * Reads each builder field once; because all fields here are final, setter calls on the
         * builder after build leave this instance unchanged. Source is checked against 0 to 5 and
         * flags against mask 1, the values the two string helpers name, while linkUri and extras
         * may stay null.
         */
        public LegacyContentInfo(LegacyContentInfoBuilder b) {
            clip = Checks.checkNotNull(b.clip);
            source = Checks.checkInRange(b.source, 0, 5, "source");
            flags = Checks.checkFlags(b.flags, 1);
            linkUri = b.linkUri;
            extras = b.extras;
        }

        @Override
        public String toString() {
            // Prints the clip description, the named source and flags, only the length of the link
            // URI text and only whether extras exist; a link URI whose text has 24 characters
            // shows as hasLinkUri(24).
            return "ContentInfoCompat{"
                    + "clip="
                    + clip.getDescription()
                    + ", source="
                    + ContentInfoCompat.sourceToString(source)
                    + ", flags="
                    + ContentInfoCompat.flagsToString(flags)
                    + (linkUri == null
                    ? ""
                    : ", hasLinkUri(" + linkUri.toString().length() + ")")
                    + (extras == null ? "" : ", hasExtras")
                    + "}";
        }

        @NonNull
        @Override
        public ClipData getClip() {
            return clip;
        }

        @Override
        public int getFlags() {
            return flags;
        }

        @Override
        public ContentInfo getContentInfo() {
            // This form has no platform object, so ContentInfoCompat.getContentInfo yields null
            // here and callers must handle that.
            return null;
        }

        @Override
        public int getSource() {
            return source;
        }
    }

    /**
     * Read side shared by both forms; ContentInfoCompat stores one of these and forwards every
     * getter to it.
     */
    public interface ContentInfoImpl {
        ClipData getClip();

        int getFlags();

        ContentInfo getContentInfo();

        int getSource();
    }

    /**
     * Builder class that helps constructing a new ContentInfoCompat object.
     */
    public static final class Builder {
        public final ContentInfoBuilderImpl builder;

        /**
         * The SDK check runs once here, so every later setter and build on this Builder goes to
         * the same implementation; the legacy one defers its checks until build.
         */
        public Builder(@NonNull ClipData clip, int source) {
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ContentInfoCompat.PlatformContentInfoBuilder(clip, source);
            } else {
                builder = new ContentInfoCompat.LegacyContentInfoBuilder(clip, source);
            }
        }

        public ContentInfoCompat build() {
            return builder.build();
        }

        /**
         * Each setter forwards to the chosen implementation and returns this, so calls chain
         * before build.
         */
        public ContentInfoCompat.Builder setExtras(@Nullable Bundle extras) {
            builder.setExtras(extras);
            return this;
        }

        public ContentInfoCompat.Builder setFlags(int flags) {
            builder.setFlags(flags);
            return this;
        }

        public ContentInfoCompat.Builder setLinkUri(@Nullable Uri linkUri) {
            builder.setLinkUri(linkUri);
            return this;
        }
    }

    /** Interface used by ContentInfoCompat.Builder. */
    public interface ContentInfoBuilderImpl {
        @NonNull
        ContentInfoCompat build();

        void setLinkUri(@Nullable Uri linkUri);

        void setFlags(int flags);

        void setExtras(@Nullable Bundle extras);
    }

    /**
     * Compatibility implementation of ContentInfoBuilderImpl for Android versions that predate
     * ContentInfo.
     */
    public static final class LegacyContentInfoBuilder implements ContentInfoBuilderImpl {
        /**
         * Mutable holder: flags start at 0 and linkUri and extras at null until their setters run;
         * LegacyContentInfo reads these fields directly.
         */
        @NonNull public ClipData clip;

        public int source;

        public int flags;

        @Nullable public Uri linkUri;

        @Nullable public Bundle extras;

        /**
         * Stores clip and source unchecked; a null clip or an out-of-range source is caught only
         * when build constructs LegacyContentInfo.
         */
        public LegacyContentInfoBuilder(@NonNull ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat(new LegacyContentInfo(this));
        }

        @Override
        public void setLinkUri(@Nullable Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setFlags(int flags) {
            this.flags = flags;
        }

        @Override
        public void setExtras(@Nullable Bundle extras) {
            this.extras = extras;
        }
    }

    /**
     * Compatibility implementation of ContentInfoBuilderImpl for Android versions that have
     * ContentInfo.
     */
    @RequiresApi(31)
    public static final class PlatformContentInfoBuilder implements ContentInfoBuilderImpl {
        /**
         * All values live in the platform builder; this class keeps no copy of them.
         */
        public final ContentInfo.Builder platformBuilder;

        public PlatformContentInfoBuilder(ClipData clip, int source) {
            platformBuilder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public ContentInfoCompat build() {
            // Wraps the platform result in PlatformContentInfo so the caller gets the same
            // ContentInfoCompat type as on the legacy path.
            return new ContentInfoCompat(new PlatformContentInfo(platformBuilder.build()));
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            platformBuilder.setLinkUri(linkUri);
        }

        @Override
        public void setFlags(int flags) {
            platformBuilder.setFlags(flags);
        }

        @Override
        public void setExtras(@Nullable Bundle extras) {
            platformBuilder.setExtras(extras);
        }
    }

    /**
     * Stores impl as given, with no null check here.
     */
    public ContentInfoCompat(ContentInfoImpl impl) {
        this.impl = impl;
    }

    @NonNull
    public ClipData getClip() {
        return impl.getClip();
    }

    public int getFlags() {
        return impl.getFlags();
    }

    public int getSource() {
        return impl.getSource();
    }

    @Nullable
    public ContentInfo getContentInfo() {
        return impl.getContentInfo();
    }

    @Override
    public String toString() {
        // Both implementations produce text starting with ContentInfoCompat{, so output looks
        // alike whichever form is wrapped.
        return impl.toString();
    }

}
