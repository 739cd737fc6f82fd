/*
 * Holds a status code and a flat list of comments on films. Each DataBean is read-only and carries
 * the comment's id, its film_id, the author's nickname and avatar, the text, a like count, a
 * creation time and a reply.
 */
package zenlevan.music.down.bean.Kino;

import java.util.List;

/** FILM get-comments and my-comments: film comments. */
public class FilmCommentsBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String film_id;
        private String nickname;
        private String avatar;
        private String content;
        private int like_count;
        /**
         * created_at stays the raw string sent; nothing here parses it into a date.
         */
        private String created_at;
        /**
         * Test reply with isEmpty(), not a null check, to decide whether to show a reply.
         */
        private String reply;

        public String getId() {
            return id;
        }

        public String getFilm_id() {
            return film_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getLike_count() {
            return like_count;
        }

        public String getCreated_at() {
            return created_at;
        }

        /** Never null; "" = no reply. */
        public String getReply() {
            return reply;
        }
    }
}
