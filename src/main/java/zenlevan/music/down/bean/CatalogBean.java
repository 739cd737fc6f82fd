/*
 * Gson model of one page of catalogs from the catalog and favourite replies. data carries the
 * number of pages and the rows. Each row holds an id and a title, a description and a cover, an
 * int type and two int indexes.
 */
package zenlevan.music.down.bean;

import java.util.List;

/** HOST catalog and my-favorite: one page of catalogs. */
public class CatalogBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 0 when absent, so a pager that stops at last_page would stop at once.
         */
        private int last_page;
        /**
         * The list is null rather than empty when the reply has none.
         */
        private List<ListBean> list;

        public int getLast_page() {
            return last_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            /**
             * Parsed as an int. A value that is not a whole number, such as "abc", fails the whole
             * parse.
             */
            private int type;
            private String title;
            private String description;
            private String cover;
            /**
             * all_index and new_index both default to 0 when the reply leaves them out.
             */
            private int all_index;
            private int new_index;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getCover() {
                return cover;
            }

            public int getAll_index() {
                return all_index;
            }

            public int getNew_index() {
                return new_index;
            }
        }
    }
}
