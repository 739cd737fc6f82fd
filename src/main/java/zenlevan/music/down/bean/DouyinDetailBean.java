/*
 * Gson model of one Douyin account reply. data holds the profile strings, three int counters and
 * the list of videos, each with a cover, an int statistic and an id.
 */
package zenlevan.music.down.bean;

import java.util.List;

/** HOST douyin-account-detail: a Douyin account and its videos. */
public class DouyinDetailBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String nickname;
        /**
         * douyinId and douyinUid are two separate strings, both kept as sent, so callers must not
         * swap them.
         */
        private String douyinId;
        private String signature;
        /**
         * The counters are int, so each one defaults to 0 when absent. A number beyond the int
         * range makes Gson throw during the parse rather than clip the value.
         */
        private int follows;
        private int followingCount;
        private int awemeCount;
        private String douyinUid;
        private String avatar;
        /**
         * The videos list is null when the reply has none.
         */
        private List<ListBean> list;

        public String getNickname() {
            return nickname;
        }

        public String getDouyinId() {
            return douyinId;
        }

        public String getSignature() {
            return signature;
        }

        public int getFollows() {
            return follows;
        }

        public int getFollowingCount() {
            return followingCount;
        }

        public int getAwemeCount() {
            return awemeCount;
        }

        public String getDouyinUid() {
            return douyinUid;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String cover;
            /**
             * One int per video; it is 0 when absent.
             */
            private int statistics;
            /**
             * The id is kept as a String, so long numeric ids survive without overflowing.
             */
            private String awemeId;

            public String getCover() {
                return cover;
            }

            public int getStatistics() {
                return statistics;
            }

            public String getAwemeId() {
                return awemeId;
            }
        }
    }
}
