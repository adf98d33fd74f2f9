/*
 * Holds an immutable record of Android device and app details (SDK level, build and hardware
 * strings, locale, country, mccMnc, application build) as one ClientInfo implementation. Values
 * are normally collected in AndroidClientInfoBuilder, whose chained setters fill public fields,
 * and build() copies them into a new instance. equals and hashCode read every value through the
 * overridden getters in one fixed order, so two objects that match on all twelve getters compare
 * equal. Any value may be null, since neither the constructor nor the builder checks its inputs.
 */
package unnamed;

final public class AndroidClientInfo extends ClientInfo {

    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Each getter returns its final field unchanged. equals and hashCode call these overrides
     * rather than the fields, so the comparison also works for the other object when it is only
     * known as a ClientInfo.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getModel() {
        return this.model;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getHardware() {
        return this.hardware;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getDevice() {
        return this.device;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getProduct() {
        return this.product;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getOsBuild() {
        return this.osBuild;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getManufacturer() {
        return this.manufacturer;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getFingerprint() {
        return this.fingerprint;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getLocale() {
        return this.locale;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getCountry() {
        return this.country;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getMccMnc() {
        return this.mccMnc;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    /**
     * Accepts any ClientInfo, not only AndroidClientInfo, and compares the twelve getter values
     * one after another. It returns false at the first mismatch. Two nulls count as equal, and a
     * null against a non-null value counts as unequal. For example, if both objects have
     * sdkVersion 30 and model null, those two checks pass and the comparison moves on to hardware.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ClientInfo)) return false;
        final ClientInfo other = (ClientInfo) o;

        // sdkVersion is an Integer, so Integer.equals compares by value, and two separately boxed
        // 30s still match.
        final Object this$sdkVersion = this.getSdkVersion();
        final Object other$sdkVersion = other.getSdkVersion();
        if (this$sdkVersion == null ? other$sdkVersion != null : !this$sdkVersion.equals(other$sdkVersion))
            return false;

        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;

        final Object this$hardware = this.getHardware();
        final Object other$hardware = other.getHardware();
        if (this$hardware == null ? other$hardware != null : !this$hardware.equals(other$hardware))
            return false;

        final Object this$device = this.getDevice();
        final Object other$device = other.getDevice();
        if (this$device == null ? other$device != null : !this$device.equals(other$device)) return false;

        final Object this$product = this.getProduct();
        final Object other$product = other.getProduct();
        if (this$product == null ? other$product != null : !this$product.equals(other$product))
            return false;

        final Object this$osBuild = this.getOsBuild();
        final Object other$osBuild = other.getOsBuild();
        if (this$osBuild == null ? other$osBuild != null : !this$osBuild.equals(other$osBuild)) return false;

        final Object this$manufacturer = this.getManufacturer();
        final Object other$manufacturer = other.getManufacturer();
        if (this$manufacturer == null ? other$manufacturer != null : !this$manufacturer.equals(other$manufacturer))
            return false;

        final Object this$fingerprint = this.getFingerprint();
        final Object other$fingerprint = other.getFingerprint();
        if (this$fingerprint == null ? other$fingerprint != null : !this$fingerprint.equals(other$fingerprint))
            return false;

        final Object this$locale = this.getLocale();
        final Object other$locale = other.getLocale();
        if (this$locale == null ? other$locale != null : !this$locale.equals(other$locale)) return false;

        final Object this$country = this.getCountry();
        final Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !this$country.equals(other$country)) return false;

        final Object this$mccMnc = this.getMccMnc();
        final Object other$mccMnc = other.getMccMnc();
        if (this$mccMnc == null ? other$mccMnc != null : !this$mccMnc.equals(other$mccMnc)) return false;

        final Object this$applicationBuild = this.getApplicationBuild();
        final Object other$applicationBuild = other.getApplicationBuild();
        //noinspection SimplifiableIfStatement
        if (this$applicationBuild == null ? other$applicationBuild != null : !this$applicationBuild.equals(other$applicationBuild))
            return false;
        // Only reached when every one of the twelve values matched.
        return true;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Each step multiplies the running result by PRIME and then XORs in the next value's hash,
        // because * binds tighter than ^. A null value contributes 0. For example, starting from 1
        // with sdkVersion 30 gives (1 * 1000003) ^ 30 = 1000029. Later multiplications overflow
        // int and wrap silently, which is harmless for a hash. The values are read in the same
        // order as in equals, so objects equal by equals on the same class get the same hash.
        final int PRIME = 1000003;
        int result = 1;

        final Object $sdkVersion = this.getSdkVersion();
        result = result * PRIME ^ ($sdkVersion == null ? 0 : $sdkVersion.hashCode());

        final Object $model = this.getModel();
        result = result * PRIME ^ ($model == null ? 0 : $model.hashCode());

        final Object $hardware = this.getHardware();
        result = result * PRIME ^ ($hardware == null ? 0 : $hardware.hashCode());

        final Object $device = this.getDevice();
        result = result * PRIME ^ ($device == null ? 0 : $device.hashCode());

        final Object $product = this.getProduct();
        result = result * PRIME ^ ($product == null ? 0 : $product.hashCode());

        final Object $osBuild = this.getOsBuild();
        result = result * PRIME ^ ($osBuild == null ? 0 : $osBuild.hashCode());

        final Object $manufacturer = this.getManufacturer();
        result = result * PRIME ^ ($manufacturer == null ? 0 : $manufacturer.hashCode());

        final Object $fingerprint = this.getFingerprint();
        result = result * PRIME ^ ($fingerprint == null ? 0 : $fingerprint.hashCode());

        final Object $locale = this.getLocale();
        result = result * PRIME ^ ($locale == null ? 0 : $locale.hashCode());

        final Object $country = this.getCountry();
        result = result * PRIME ^ ($country == null ? 0 : $country.hashCode());

        final Object $mccMnc = this.getMccMnc();
        result = result * PRIME ^ ($mccMnc == null ? 0 : $mccMnc.hashCode());

        final Object $applicationBuild = this.getApplicationBuild();
        // The last value is folded in with the same step and returned directly, without another
        // assignment.
        return result * PRIME ^ ($applicationBuild == null ? 0 : $applicationBuild.hashCode());
    }

    /**
     * Stores the arguments as given and makes no null or range checks. Because every field is
     * final, an instance never changes after this runs.
     */
    @java.lang.SuppressWarnings("all")
    public AndroidClientInfo(final Integer sdkVersion, final String model, final String hardware, final String device, final String product, final String osBuild, final String manufacturer, final String fingerprint, final String locale, final String country, final String mccMnc, final String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Boxed Integer, so a missing SDK level stays null instead of defaulting to 0.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Reads the fields directly, so null values print as the text "null".
     */
    @Override
    public String toString() {
        return "AndroidClientInfo{" +
                "sdkVersion=" + sdkVersion +
                ", model=" + model +
                ", hardware=" + hardware +
                ", device=" + device +
                ", product=" + product +
                ", osBuild=" + osBuild +
                ", manufacturer=" + manufacturer +
                ", fingerprint=" + fingerprint +
                ", locale=" + locale +
                ", country=" + country +
                ", mccMnc=" + mccMnc +
                ", applicationBuild=" + applicationBuild +
                "}";
    }

    /**
     * Collects values in public mutable fields, either through the setters or by assigning the
     * fields directly. Any field never set stays null in the built object. The builder can be
     * reused: objects already built keep their values, and later build calls pick up later
     * changes.
     */
    public static final class AndroidClientInfoBuilder extends ClientInfoBuilder {
        @SuppressWarnings("JavaDoc")
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
        public String applicationBuild;

        @java.lang.SuppressWarnings("all")
        public AndroidClientInfoBuilder() {
        }

        /**
         * Each setter returns this, typed as ClientInfoBuilder, so calls can be chained through
         * the base builder type. The last value set for a field is the one used.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setSdkVersion(final Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setModel(final String model) {
            this.model = model;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setHardware(final String hardware) {
            this.hardware = hardware;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setDevice(final String device) {
            this.device = device;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setProduct(final String product) {
            this.product = product;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setOsBuild(final String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setManufacturer(final String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setFingerprint(final String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setLocale(final String locale) {
            this.locale = locale;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setCountry(final String country) {
            this.country = country;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setMccMnc(final String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfoBuilder setApplicationBuild(final String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        /**
         * Passes the twelve current field values, in constructor order, to a new
         * AndroidClientInfo. The builder's fields are left as they are.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public ClientInfo build() {
            return new AndroidClientInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
        }
    }
}
