/*
 * Gson model of the agreement reply. Both data and content are null when the JSON lacks them, so
 * callers must check before use.
 */
package zenlevan.music.down.bean;

/** HOST agreement: the agreement text. */
public class Agreement {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
