/*
 * Holds the help entries as a bare list. Each entry's type decides how content is used: as a video
 * source for 1 or as a web page for 2.
 */
package zenlevan.music.down.bean;

import java.util.List;

/** HOST helpers: the help entries (type 1 video, 2 web page). */
public class ListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int type;
        private String content;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
