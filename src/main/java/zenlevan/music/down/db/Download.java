package zenlevan.music.down.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** A downloaded file, kept in the xUtils database and found by its name. */
@Table(name = "download")
public class Download {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "path")
    private String path;

    public Download() {
    }

    public Download(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
