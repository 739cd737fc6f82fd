/*
 * Opens the app's xUtils database once, on the first getInstance call, and keeps that one
 * DbManager for all later lookups, such as finding a Download row by name.
 */
package zenlevan.music.down.app;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import zenlevan.music.down.db.Download;

/**
 * The app's xUtils database ("zenlevan.db").
 */
public class DbUtil {
    private static DbUtil instance;
    private final DbManager db;

    private DbUtil() throws DbException {
        db = x.getDb(new DbManager.DaoConfig().setDbName("zenlevan.db").setDbVersion(1));
    }

    /**
     * The method is synchronized so that two first calls cannot open the database twice. If the
     * constructor throws, instance stays null and the next call tries again.
     */
    public static synchronized DbUtil getInstance() throws DbException {
        if (instance == null) {
            instance = new DbUtil();
        }
        return instance;
    }

    /** The downloaded file saved under this name, or null. */
    public Download getSourceByName(String name) throws DbException {
        // Returns the first row whose name matches exactly, or null when no row matches.
        return db.selector(Download.class).where("name", "=", name).findFirst();
    }
}
