package listener;

/**
 * Listener of the fail dialog.
 */
public interface FailListener {
}
