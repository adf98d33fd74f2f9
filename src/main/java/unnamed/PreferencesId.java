package unnamed;

public final class PreferencesId {

    // aapt resource value: 0x7f160003
    public static final int preferences = 2132148227;
}
