package zenlevan.music.down.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A row of the xUtils table "download": a downloaded file, looked up by its name. No code of the
 * app writes rows, so the lookup finds none.
 */
@Table(name = "download")
public class Download {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "path")
    private String path;

    public String getPath() {
        return path;
    }
}
