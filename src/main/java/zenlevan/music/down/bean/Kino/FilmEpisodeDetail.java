/*
 * Describes one playable episode: its id, name and stream url, plus the gate that decides whether
 * it can be played.
 */
package zenlevan.music.down.bean.Kino;

/** FILM play/{episodeId}: an episode's stream and gate. */
public class FilmEpisodeDetail {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String url;
        private String price;
        /**
         * need_payment and need_vip are ints, unlike the boolean view, so read their meaning from
         * the values sent rather than as true or false.
         */
        private int need_payment;
        private int need_vip;
        private boolean view;
        private boolean has_preview;
        /**
         * duration is in minutes while FilmDetail.current is in ms, so convert before comparing: a
         * 3-minute preview ends at 3 × 60000 = 180000 ms.
         */
        private int duration;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getPrice() {
            return price;
        }

        public int getNeed_payment() {
            return need_payment;
        }

        public int getNeed_vip() {
            return need_vip;
        }

        /** The user may watch it (bought or VIP). */
        public boolean isView() {
            return view;
        }

        public boolean isHas_preview() {
            return has_preview;
        }

        /** Preview length in minutes. */
        public int getDuration() {
            return duration;
        }
    }
}
