/*
 * Holds a status code and a DataBean with only the url of one tool's page; a missing url stays
 * null.
 */
package zenlevan.music.down.bean.Tools;

/** HOST tools/detail: the tool page URL. */
public class ToolDataBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
