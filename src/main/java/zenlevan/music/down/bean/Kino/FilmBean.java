/*
 * Wraps one page of film cards under a status code, where DataBean pairs last_page with that
 * page's list of shared FilmItemBean cards.
 */
package zenlevan.music.down.bean.Kino;

import java.util.List;

/** FILM latest, random and search: one page of films. */
public class FilmBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int last_page;
        private List<FilmItemBean> films;

        public int getLast_page() {
            return last_page;
        }

        public List<FilmItemBean> getFilms() {
            return films;
        }
    }
}
