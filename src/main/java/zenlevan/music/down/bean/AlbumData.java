/*
 * Gson model of one album. Each getter returns the parsed string as it came, or null when the
 * reply omits it, so the share that uses these fields must handle missing values.
 */
package zenlevan.music.down.bean;

/** HOST album-by-id: what the album's WeChat share needs. */
public class AlbumData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson fills this by the field name, so renaming it breaks parsing.
         */
        private String share;
        private String name;
        private String description;
        private String cover;

        public String getShare() {
            return share;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getCover() {
            return cover;
        }
    }
}
