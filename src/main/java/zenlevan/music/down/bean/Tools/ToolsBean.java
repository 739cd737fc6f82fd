/*
 * Lists the online tools under a status code. Each entry carries an id, a title and an icon
 * string, all read-only.
 */
package zenlevan.music.down.bean.Tools;

import java.util.List;

/** HOST tools/list: the online tools. */
public class ToolsBean {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String title;
        private String icon;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }
    }
}
