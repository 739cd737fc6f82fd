/*
 * Serializable record for one playable media item: a display name, a remote url, a local file
 * path, int type and source codes, a set of wechat_ text fields, a vid and a nullable salon flag.
 * Setters fill it field by field after either constructor. getPlayUrl returns the local file once
 * isDownloadedSource accepts localPath, and falls back to url otherwise.
 */
package zenlevan.music.down.bean;

import java.io.Serializable;

public class Source implements Serializable {
    private String name;
    private String url;
    /**
     * Only a non-null value longer than 5 characters takes over from url in getPlayUrl.
     */
    private String localPath;
    /**
     * The explicit null matches the default, so toString shows it as 'null' until it is set.
     */
    private String tempName = null;
    private int type;
    /**
     * Kept separate from type; both are plain ints, and neither setter checks a range.
     */
    private int source;
    private String wechat_number;
    private String wechat_name;
    private String wechat_description;
    private String wechat_icon;
    private String wechat_title;
    private String wechat_cdn_url;
    private String wechat_link;
    private String vid;
    /**
     * A Boolean wrapper, so it starts as null. Unboxing getSalon() into a boolean without a null
     * check throws NullPointerException.
     */
    private Boolean salon;

    public Source(String name) {
        this.name = name;
    }
    public Boolean getSalon() {
        return salon;
    }

    public void setSalon(Boolean salon) {
        this.salon = salon;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }
    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Leaves every field at its default, including a null name.
     */
    public Source() {
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getWechat_description() {
        return wechat_description;
    }

    public void setWechat_description(String wechat_description) {
        this.wechat_description = wechat_description;
    }

    public String getWechat_icon() {
        return wechat_icon;
    }

    public void setWechat_icon(String wechat_icon) {
        this.wechat_icon = wechat_icon;
    }

    public String getWechat_title() {
        return wechat_title;
    }

    public void setWechat_title(String wechat_title) {
        this.wechat_title = wechat_title;
    }

    public String getWechat_cdn_url() {
        return wechat_cdn_url;
    }

    public void setWechat_cdn_url(String wechat_cdn_url) {
        this.wechat_cdn_url = wechat_cdn_url;
    }

    public String getWechat_link() {
        return wechat_link;
    }

    public void setWechat_link(String wechat_link) {
        this.wechat_link = wechat_link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /***
     * 本地地址
     */
    public String getLocalPath() {
        return localPath;
    }

    /***
     * 保存本地地址
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }


    /**
     * For example, a localPath of "/x/song.mp3" returns that path. A null localPath returns url,
     * which may itself be null.
     */
    public String getPlayUrl(){
        return isDownloadedSource() ? localPath : url;
    }

    /**
     * Counts as downloaded only when localPath is non-null and longer than 5 characters: "a.mp3"
     * (5) fails and "/a.mp3" (6) passes. The file itself is never checked.
     */
    public boolean isDownloadedSource() {
        String path = this.localPath;
        return path != null && path.length() > 5;
    }

    /**
     * Lists every field except salon, with quotes around the string fields.
     */
    @Override
    public String toString() {
        return "Source{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", localPath='" + localPath + '\'' +
                ", type=" + type +
                ", tempName='" + tempName + '\'' +
                ", source=" + source +
                ", wechat_number='" + wechat_number + '\'' +
                ", wechat_name='" + wechat_name + '\'' +
                ", wechat_description='" + wechat_description + '\'' +
                ", wechat_icon='" + wechat_icon + '\'' +
                ", wechat_title='" + wechat_title + '\'' +
                ", wechat_cdn_url='" + wechat_cdn_url + '\'' +
                ", wechat_link='" + wechat_link + '\'' +
                ", vid='" + vid + '\'' +
                '}';
    }
}
