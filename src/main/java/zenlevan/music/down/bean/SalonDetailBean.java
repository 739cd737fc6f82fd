/*
 * Holds one official account under a status code: names, description, like count, QR code and
 * cover strings, and the current user's like state.
 */
package zenlevan.music.down.bean;

/** HOST official-account-detail: one official account. */
public class SalonDetailBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String alias;
        private String description;
        private int like_count;
        private String qrcode;
        private String cover;
        /**
         * is_like is this user's own state while like_count is the total, so changing one here
         * does not change the other.
         */
        private boolean is_like;

        public String getName() {
            return name;
        }

        public String getAlias() {
            return alias;
        }

        public String getDescription() {
            return description;
        }

        public int getLike_count() {
            return like_count;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getCover() {
            return cover;
        }

        public boolean getIs_like() {
            return is_like;
        }
    }
}
