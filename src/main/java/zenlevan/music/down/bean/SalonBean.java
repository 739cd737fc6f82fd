/*
 * Holds one page of accounts: last_page and a list of entries, each with an id, a name, a cover
 * and a float star rating.
 */
package zenlevan.music.down.bean;

import java.util.List;

/** HOST official-account and douyin-account: one page of accounts. */
public class SalonBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int last_page;
        private List<ListBean> list;

        public int getLast_page() {
            return last_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String cover;
            /**
             * star stays an unrounded float, and a missing key leaves 0.0f.
             */
            private float star;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public float getStar() {
                return star;
            }
        }
    }
}
