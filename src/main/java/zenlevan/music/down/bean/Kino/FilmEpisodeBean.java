/*
 * An episode's id and display name, the element type of FilmDetail's episodes list.
 */
package zenlevan.music.down.bean.Kino;

/** An episode of FilmDetail. */
public class FilmEpisodeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
