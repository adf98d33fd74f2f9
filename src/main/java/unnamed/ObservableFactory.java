package unnamed;

/**
 * Creates a {@link ConfigProvider} from a {@link ConfigSource}.
 */
public abstract class ObservableFactory {

    /**
     * Delegates to ConfigProvider.from; this class holds no state of its own.
     */
    public static ConfigProvider create(ConfigSource source) {
        return ConfigProvider.from(source);
    }
}
