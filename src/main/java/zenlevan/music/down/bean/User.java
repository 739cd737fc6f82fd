/*
 * Describes the signed-in user under a status code: an API token, name, avatar, a VIP flag and VIP
 * days.
 */
package zenlevan.music.down.bean;

/** HOST login-account, wechatLogin and user-info: the signed-in user. */
public class User {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String api_token;
        private String name;
        private String avatar;
        /**
         * is_vip is an int, so compare it with 1; any other value, including the default 0, is not
         * VIP.
         */
        private int is_vip;
        /**
         * vip_day is a String, not a count, so parse it before doing any arithmetic.
         */
        private String vip_day;

        public String getApi_token() {
            return api_token;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        /** 1 = VIP. */
        public int getIs_vip() {
            return is_vip;
        }

        public String getVip_day() {
            return vip_day;
        }
    }
}
