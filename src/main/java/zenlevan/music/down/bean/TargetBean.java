package zenlevan.music.down.bean;

import com.google.gson.Gson;

/** A Kino home menu target (flag, region or category id) handed to the category page. */
public class TargetBean {
    private String target;
    private String id;
    private int index;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** JSON: KinoFragment re-posts the event data as toString() and KinoCatFragment parses it back. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
