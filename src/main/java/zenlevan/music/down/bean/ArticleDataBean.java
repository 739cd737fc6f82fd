/*
 * Gson model of the reading-page reply. data holds the article or audio track, the catalog it
 * belongs to, a share string and prev and next strings. Gson fills fields by name, so a key
 * missing from the JSON leaves a String or object null, an int 0 and a boolean false. Callers
 * therefore cannot tell a missing field from a real zero or false.
 */
package zenlevan.music.down.bean;

/** HOST read: one article or audio track of a catalog, with its neighbours. */
public class ArticleDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ArticleBean article;
        private String share;
        private CatalogBean catalog;
        /**
         * prev and next keep the reply's strings unchanged and are null when the reply leaves them
         * out.
         */
        private String prev;
        private String next;

        public ArticleBean getArticle() {
            return article;
        }

        public String getShare() {
            return share;
        }

        public CatalogBean getCatalog() {
            return catalog;
        }

        public String getPrev() {
            return prev;
        }

        public String getNext() {
            return next;
        }

        public static class ArticleBean {
            private String id;
            private String title;
            /**
             * The price is kept as text; nothing here parses it as a number.
             */
            private String price;
            /**
             * A reply without payed reads as false, that is, not paid.
             */
            private boolean payed;
            /**
             * view_type defaults to 0 when absent, so 0 also stands for "not sent".
             */
            private int view_type;
            private String content;
            private String free_content;
            /**
             * The url is null when the reply has none, for example when the item is not an audio
             * track.
             */
            private String url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public boolean isPayed() {
                return payed;
            }

            public int getView_type() {
                return view_type;
            }

            public String getContent() {
                return content;
            }

            public String getFree_content() {
                return free_content;
            }

            /** The audio URL of a track (audio catalogs). */
            public String getUrl() {
                return url;
            }
        }

        public static class CatalogBean {
            private String title;
            private String cover;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
