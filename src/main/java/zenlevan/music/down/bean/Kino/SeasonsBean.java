package zenlevan.music.down.bean.Kino;

/** A season of FilmDetail; id is the season's film id. */
public class SeasonsBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
