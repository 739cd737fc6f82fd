package zenlevan.music.down.bean;

/** HOST like: the song's new like state (1 = liked). */
public class LikeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int like;

        public int getLike() {
            return like;
        }
    }
}
