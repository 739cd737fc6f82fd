package zenlevan.music.down.bean.Kino;

import java.util.List;

/** FILM view-list: one page of the user's watched (type 2) or liked (type 1) films. */
public class FilmMyPreviewBean {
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
