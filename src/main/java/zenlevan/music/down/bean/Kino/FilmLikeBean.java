package zenlevan.music.down.bean.Kino;

/** FILM like: the film's new like state. */
public class FilmLikeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean like;

        public boolean isLike() {
            return like;
        }
    }
}
