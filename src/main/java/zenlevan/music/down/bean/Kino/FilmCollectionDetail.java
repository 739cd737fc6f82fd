/*
 * Pairs a collection with one page of its films under a status code. DataBean carries the
 * collection header, the last_page count and the FilmItemBean cards, the same card type the other
 * film pages use.
 */
package zenlevan.music.down.bean.Kino;

import java.util.List;

/** FILM collection-films: a collection and one page of its films. */
public class FilmCollectionDetail {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * CollectionBean exposes only name, so that is the one collection field readable through
         * this type.
         */
        private CollectionBean collection;
        private int last_page;
        private List<FilmItemBean> films;

        public CollectionBean getCollection() {
            return collection;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<FilmItemBean> getFilms() {
            return films;
        }

        public static class CollectionBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
