package zenlevan.music.down.bean.wallet;

import java.util.List;

/** HOST friend-list: one page of invited friends (null data = no more). */
public class UserFriendList {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /** A row of UserFriendAdapter (item_friend). */
    public static class Data {
        private String avatar;
        private String nickname;
        private String description;
        private String state;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDescription() {
            return description;
        }

        /** The state label shown as is. */
        public String getState() {
            return state;
        }
    }
}
