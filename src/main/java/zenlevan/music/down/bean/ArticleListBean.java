/*
 * Gson model of one page of a catalog's article list: the number of pages, a like flag and rows
 * that each hold an id and a title.
 */
package zenlevan.music.down.bean;

import java.util.List;

/** HOST article: one page of a catalog's articles. */
public class ArticleListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0 when the reply omits it.
         */
        private int last_page;
        private boolean is_like;
        /**
         * The list is null, not empty, when the reply has no list, so callers must check before
         * they iterate or add it.
         */
        private List<ListBean> list;

        public int getLast_page() {
            return last_page;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
