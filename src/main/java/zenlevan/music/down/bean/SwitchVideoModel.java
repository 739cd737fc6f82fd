package zenlevan.music.down.bean;

/** One choice of SwitchVideoTypeDialog; the dialog's ArrayAdapter shows toString(). */
public class SwitchVideoModel {
    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return name;
    }
}
