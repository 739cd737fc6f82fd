/*
 * Holds the int event codes used with EventBean and the bean itself, a mutable pair of one code
 * and an untyped payload. Most codes are offsets from WECHAT_LOGIN, and the rest are fixed
 * literals.
 */
package zenlevan.music.down.bean;

public class EventBean {
    public static final int WECHAT_LOGIN          = 0x00001;
    /**
     * The offsets run from OPEN_VIP at 1+1 = 2 up to TASK_PAGE_PAY_STATE at 1+13 = 14. Changing
     * WECHAT_LOGIN shifts every derived code but none of the literals.
     */
    public static final int OPEN_VIP              = WECHAT_LOGIN+1;
    public static final int PAY_SUCCESS           = WECHAT_LOGIN+2;
    public static final int PAY_FAIL              = WECHAT_LOGIN+3;
    public static final int ADVER_REFRESH         = WECHAT_LOGIN+4;
    public static final int PASTE_URL         = WECHAT_LOGIN+7;
    public static final int ADVER_POPUP          = WECHAT_LOGIN+8;
    public static final int WECHAT_SHARE          = WECHAT_LOGIN+9;
    public static final int USER_INFO_REFRESH     = WECHAT_LOGIN+10;
    public static final int UPDATE_ASAR_DATA      = WECHAT_LOGIN+11;
    public static final int PLAY_PAGE_PAY_STATE      = WECHAT_LOGIN+12;
    public static final int TASK_PAGE_PAY_STATE      = WECHAT_LOGIN+13;
    public static final int FILM_PAGE_PAY_STATE = 0x00724;

    public static final int READ_PAGE_PAY_STATE      = WECHAT_LOGIN+18;
    public static final int READ_PAGE_ELAN_STATE     = WECHAT_LOGIN+19;

    public static final int AUDIT_MODE        = 0x003e7;
    public static final int ALBUM_REFRESH        = WECHAT_LOGIN+5;

    public static final int STORAGE_REQUEST_PERMISSION = 0x134413;

    public static final int SELECT_CATALOG_TAB = 0xbc;
    public static final int SELECT_HOME_TAB = 0xbd;


    public static final int OPEN_FILM_CAT_PAGE = WECHAT_LOGIN+1000;
    public static final int OPEN_FILM_CAT_PAGE_SELECT = WECHAT_LOGIN+1001;


    public static final int FROM_TO_WEIXIN_STRING = 0x1ed35;


    /**
     * Codes are told apart only by their value, so a new code must not repeat an existing one.
     * This one is 1+17 = 18.
     */
    public static final int COMMAND_SUBSCRIBE_MESSAGE = WECHAT_LOGIN+17;

    private int type;
    /**
     * Typed Object, so a reader casts it to whatever the sender stored for that code.
     */
    private Object data;

    public EventBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
