/*
 * Callbacks for player menu choices, each carrying the selected mirror, speed, scale, zoom or mute
 * value.
 */
package zenlevan.music.down.view.video.listener;

public interface OnMenuActionListener {

    void onMirror(boolean isMirror);

    void onSpeed(float speed);

    void onScale(int scale);

    void onZoom(int zoom);

    void onMute(boolean isMute);

}
