/*
 * Holds the detail page of one film under a status code. DataBean mixes descriptive text, flags
 * for price, comments and likes, and resume state (episode_index plus current). It also carries
 * lists of episodes, random suggestions and seasons, a share block and the gate texts. Every field
 * is read-only, and missing lists or objects stay null.
 */
package zenlevan.music.down.bean.Kino;

import java.util.List;

/** FILM show/{id}: a film with its episodes, saved progress and texts. */
public class FilmDetail {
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
        private String description;
        private String category;
        /**
         * score is a String, so parse it before any arithmetic or numeric comparison.
         */
        private String score;
        private String beian;
        private String feedback;
        private boolean free;
        private boolean comments_show;
        /**
         * comments_count is a plain total; comments_show is the separate flag that decides whether
         * the comments section appears at all.
         */
        private int comments_count;
        private boolean is_like;
        /**
         * episode_index and current together give a resume point: the index picks an entry of
         * episodes and current is the offset within it. For example, index 2 with current 90000
         * means the third episode at 90000 / 1000 = 90 s, which is 1 min 30 s.
         */
        private int episode_index;
        private long current;
        private List<FilmEpisodeBean> episodes;
        /**
         * random holds other film cards as FilmItemBean, the same type the list pages use.
         */
        private List<FilmItemBean> random;
        /**
         * seasons lists sibling seasons as SeasonsBean entries, each carrying its own film id.
         */
        private List<SeasonsBean> seasons;
        private ShareBean share;
        private TextBean text;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getCategory() {
            return category;
        }

        public String getScore() {
            return score;
        }

        public String getBeian() {
            return beian;
        }

        public String getFeedback() {
            return feedback;
        }

        /** The whole film is free. */
        public boolean isFree() {
            return free;
        }

        public boolean isComments_show() {
            return comments_show;
        }

        public int getComments_count() {
            return comments_count;
        }

        public boolean isIs_like() {
            return is_like;
        }

        /** The saved episode index; below episodes.size(). */
        public int getEpisode_index() {
            return episode_index;
        }

        /** The saved position in ms. */
        public long getCurrent() {
            return current;
        }

        public List<FilmEpisodeBean> getEpisodes() {
            return episodes;
        }

        public List<FilmItemBean> getRandom() {
            return random;
        }

        public List<SeasonsBean> getSeasons() {
            return seasons;
        }

        public ShareBean getShare() {
            return share;
        }

        public TextBean getText() {
            return text;
        }

        /**
         * Read-only url, title and image for sharing the film.
         */
        public static class ShareBean {
            private String url;
            private String title;
            private String img;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }
        }

        /** The mask texts of the paid, VIP and ad gates. */
        public static class TextBean {
            private String episode_payment;
            private String episode_vip;
            private String episode_elan;

            public String getEpisode_payment() {
                return episode_payment;
            }

            public String getEpisode_vip() {
                return episode_vip;
            }

            public String getEpisode_elan() {
                return episode_elan;
            }
        }
    }
}
