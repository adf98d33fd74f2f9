package unnamed;

/**
 * Where a room's local video track takes its frames from.
 */
public interface LocalVideoSource {
}
