/*
 * Only the nested DataBean.ListBean holds data, a song's name and cover with getters; the outer
 * classes have no fields.
 */
package zenlevan.music.down.bean;

/** A liked song row of LikeListAdapter. */
public class MyLikeBean {

    public static class DataBean {

        public static class ListBean {
            private String name;
            private String cover;

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
