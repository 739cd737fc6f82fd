package zenlevan.music.down.bean;

/** An album card of the music search tab. */
public class Album {
    private String name;
    private String cover;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
