/*
 * Only the nested DataBean holds data, a song's name and cover with getters; the outer class has
 * no fields.
 */
package zenlevan.music.down.bean;

/** A new-song row of NewSongsAdapter. */
public class NewMusicBean {

    public static class DataBean {
        private String name;
        private String cover;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
