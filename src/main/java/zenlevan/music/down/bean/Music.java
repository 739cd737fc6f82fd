/*
 * Carries a song or a local media file between Android components as a Parcelable, with plain
 * getters and setters so callers can also build one field by field. The parcel form is positional:
 * six Strings (id, name, singer, cover, url, path) followed by two ints (type, payment). The
 * Parcel constructor and writeToParcel must keep that same order.
 */
package zenlevan.music.down.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A song or a local media file; parsed from JSON (telep music) or built by the callers. */
public class Music implements Parcelable {
    private String id;
    private String name;
    private String singer;
    private String cover;
    private String url;
    private String path;
    private int type;
    private int payment;

    /**
     * The no-argument constructor leaves every String null and both ints 0, for callers that fill
     * the object through setters.
     */
    public Music() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. A field added in one place
     * and not the other, or at another position, shifts every later read onto the wrong value.
     */
    protected Music(Parcel in) {
        id = in.readString();
        name = in.readString();
        singer = in.readString();
        cover = in.readString();
        url = in.readString();
        path = in.readString();
        type = in.readInt();
        payment = in.readInt();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild a Music from
     * a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new Music[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(singer);
        dest.writeString(cover);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeInt(type);
        dest.writeInt(payment);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The local file of a downloaded song or video. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** DownloadMusicFragment.TYPE_MUSIC (3) or TYPE_VIDEO (4) for local files. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }
}
