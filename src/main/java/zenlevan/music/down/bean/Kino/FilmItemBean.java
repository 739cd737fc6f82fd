/*
 * A film card shared by the page, home, detail and collection beans: id, name, cover, an optional
 * status label and a numeric flag.
 */
package zenlevan.music.down.bean.Kino;

/** A film card (flag_id 6 = short drama). */
public class FilmItemBean {
    private String id;
    private String name;
    private String cover;
    private String status_text;
    /**
     * A missing flag_id reads as 0.
     */
    private int flag_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    /** null hides the label. */
    public String getStatus_text() {
        return status_text;
    }

    public int getFlag_id() {
        return flag_id;
    }
}
