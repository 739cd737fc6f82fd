/*
 * Holds the result of parsing a shared link under a status code: a list of media items. Each
 * DataBean has a String type, title, source, cover, url and salon_id, the boolean h, and optional
 * images and audio. Unlike most beans here, DataBean has setters for its scalar fields, so callers
 * can change an item after it is read. images and audio have no setters.
 */
package zenlevan.music.down.bean;

import java.util.List;

/** HOST supurge-parse-v2 and supurge-parse-encode: the media items found in a shared link. */
public class ParseBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * type is a String, so compare it with equals(), not ==.
         */
        private String type;
        private String title;
        private String source;
        private String cover;
        private String url;
        private String salon_id;
        private boolean h;
        /**
         * images and audio have no setters, so only parsing fills them, and they stay null when
         * the key is absent.
         */
        private List<ParseImages> images;
        private AudioBean audio;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /** "0" when the item is not from a salon. */
        public String getSalon_id() {
            return salon_id;
        }

        public void setSalonId(String salonId) {
            this.salon_id = salonId;
        }

        /** Whether the user may play or download the item. */
        public boolean isH() {
            return h;
        }

        public void setH(boolean h) {
            this.h = h;
        }

        public List<ParseImages> getImages() {
            return images;
        }

        public AudioBean getAudio() {
            return audio;
        }

        /**
         * Holds one image URL of a multi-image item.
         */
        public static class ParseImages {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * A separate audio track with its own title, cover, type and url, apart from the item's
         * own url.
         */
        public static class AudioBean {
            private String title;
            private String cover;
            private String type;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
