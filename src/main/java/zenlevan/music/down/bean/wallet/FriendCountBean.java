package zenlevan.music.down.bean.wallet;

/** HOST friend-count: the badge count of the wallet's friend button. */
public class FriendCountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
