package zenlevan.music.down.app;

/**
 * App-wide constants. The server base comes from the setting "zenlevan.server" so that a test or
 * the start can point the app at the running stand-in server.
 */
public class Constant {
    private static final String BASE = System.getProperty("zenlevan.server", "http://127.0.0.1:8360/");

    public static final String HOST = BASE + "api/";
    public static final String FILM_HOST = BASE + "api/film/";

    // source_type sent to HOST pay, read by VipActivity with getStringExtra
    public static final String VIP_TO_USER = "user";
    public static final String VIP_TO_DOWN = "down";
    public static final String VIP_TO_CATALOG = "catalog";
    public static final String VIP_TO_FILM = "film";

    // statuses of the parse endpoints
    public static final int USER_IS_BLACK = 601;
    public static final int SALON_IS_BLACK = 602;

    // GDT ad placement ids
    public static final String GDT_POS_BANNER = "9000000000000001";
    public static final String GDT_POS_REWARD_VIDEO = "9000000000000002";
    public static final String GDT_POS_Unified = "9000000000000003";
    public static final String PLAY_PAGE_READ_VIDEO = "9000000000000004";
}
