package zenlevan.music.down.bean;

/** A song request of HOST telep-list (state 0 searching, 1 found, -1 not found). */
public class TelepItemBean {
    private String name;
    private int state;
    private String message;
    private Music music;

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public Music getMusic() {
        return music;
    }
}
