package listener;

/**
 * Told by ActivityTracker when an activity pauses.
 */
public interface PauseListener {
    void onPause();
}
