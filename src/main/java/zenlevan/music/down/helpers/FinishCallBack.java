package zenlevan.music.down.helpers;

/**
 * Called when a request (a refresh or a page load) has finished, whatever its outcome.
 */
public interface FinishCallBack {
    void finish();
}
