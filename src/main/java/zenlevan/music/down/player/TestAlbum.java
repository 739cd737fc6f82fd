/*
 * A plain mutable holder that PlayerManager reads. getAlbumId is sent as catalog_id and each
 * track's getMusicId as id in the "read" call, and list order decides next and previous.
 * PlayerManager indexes into getMusics() and wraps around by its size, so the list must be
 * non-null and non-empty before any load.
 */
package zenlevan.music.down.player;

import java.util.List;

/**
 * An audio catalogue as the player holds it: the catalogue id and its tracks, in list order.
 */
public class TestAlbum {

    private String albumId;
    private String title;
    private String coverImg;
    private List<TestMusic> musics;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public List<TestMusic> getMusics() {
        return musics;
    }

    /**
     * The list is stored as given, not copied, so later changes to it change what the player steps
     * through and what playerIndex points at.
     */
    public void setMusics(List<TestMusic> musics) {
        this.musics = musics;
    }

    /**
     * One track; musicId is the article id the server's "read" call takes.
     */
    public static class TestMusic {

        private String musicId;
        private String title;
        private String coverImg;
        private String songMid;

        public String getMusicId() {
            return musicId;
        }

        public void setMusicId(String musicId) {
            this.musicId = musicId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setSongMid(String songMid) {
            this.songMid = songMid;
        }
    }
}
