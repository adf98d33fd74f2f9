/*
 * Describes one call made against a ClientApi.AnyClient: an optional Feature array, a flag that
 * can only be true when that array is present, and a minimum version, with the work itself left to
 * the abstract execute. Instances come from the nested Builder, which gathers an executor,
 * features, an auto-resolve flag (default true) and a version (default 0); build checks that an
 * executor was set and passes the builder with those values to BuiltRemoteCall, while getExecutor
 * exposes the executor held by a given builder.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * 对客户端的一次调用：所需的 {@link Feature}、是否处理缺失的 Feature 以及一个整型值；
 * 执行逻辑由 {@link Builder#setExecutor(CallExecutor)} 注入。
 *
 * @param <A> 客户端类型 {@link ClientApi.AnyClient}
 * @param <ResultT> 调用结果类型
 */
public abstract class RemoteCall<A extends ClientApi.AnyClient, ResultT> {

    /** 调用所需的 Feature。 */
    public final Feature[] features;

    /** 仅在给出了 Feature 时才可能为 true。 */
    public final boolean featuresRequired;

    public final int minVersion;

    public RemoteCall(Feature[] features, boolean featuresRequired, int minVersion) {
        this.features = features;
        // A true flag with null features is dropped: (null, true, 0) gives isFeatureRequired()
        // false, while a non-null array with true keeps it true.
        this.featuresRequired = (features != null) && featuresRequired;
        this.minVersion = minVersion;
    }

    /**
     * 返回 Builder，方便上层声明特性与执行逻辑。
     */
    public static <A extends ClientApi.AnyClient, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }

    /**
     * 真正执行调用的地方。
     */
    public abstract void execute(A client, TaskSource<ResultT> taskSource);

    public boolean isFeatureRequired() {
        return featuresRequired;
    }

    public final int getMinVersion() {
        return minVersion;
    }

    public final Feature[] getFeatures() {
        return features;
    }

    /**
     * 构造 RemoteCall：注入特性、整型值以及执行逻辑。
     */
    public static class Builder<A extends ClientApi.AnyClient, ResultT> {
        public CallExecutor<A, TaskSource<ResultT>> executor;
        public Feature[] featureList;
        public boolean autoResolve = true;
        public int minVersion = 0;

        /**
         * Private, so builders come only from RemoteCall.builder().
         */
        private Builder() {
        }

        public Builder<A, ResultT> setExecutor(CallExecutor<A, TaskSource<ResultT>> executor) {
            this.executor = executor;

            return this;
        }

        public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;

            return this;
        }

        public Builder<A, ResultT> setFeatures(Feature... features) {
            featureList = features;

            return this;
        }

        public Builder<A, ResultT> setMinVersion(int minVersion) {
            this.minVersion = minVersion;

            return this;
        }

        public RemoteCall<A, ResultT> build() {
            // Checks that setExecutor received a non-null executor before any call object is
            // created.
            Preconditions.checkArgument(
                    this.executor != null, "execute parameter required");

            return new BuiltRemoteCall(
                    this,
                    this.featureList,
                    this.autoResolve,
                    this.minVersion
            );
        }

        /**
         * 供 BuiltRemoteCall 取回执行逻辑。
         */
        public static CallExecutor getExecutor(Builder builder) {
            return builder.executor;
        }
    }
}
