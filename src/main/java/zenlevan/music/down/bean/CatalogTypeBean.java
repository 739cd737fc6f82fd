/*
 * Gson model for tab lists, where data is a JSON array of entries, each an int id and a name.
 */
package zenlevan.music.down.bean;

import java.util.List;

/** HOST catalog-type, official-account-cat and douyin-account-cat: the tabs. */
public class CatalogTypeBean {
    /**
     * The list is null when the reply has no data array, so callers must check before they build
     * tabs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
