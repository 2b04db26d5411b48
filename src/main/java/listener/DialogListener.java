package listener;

/**
 * Listener of the success dialog.
 */
public interface DialogListener {
}
