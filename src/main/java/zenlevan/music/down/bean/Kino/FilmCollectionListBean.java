/*
 * Holds one page of film collections as a bare list, with no status code or last_page, so this
 * type alone cannot tell a caller whether more pages exist.
 */
package zenlevan.music.down.bean.Kino;

import java.util.List;

/** FILM collections: one page of collections. */
public class FilmCollectionListBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        private String cover;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getImg() {
            return img;
        }
    }
}
