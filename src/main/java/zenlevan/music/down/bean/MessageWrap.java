/*
 * Wraps one immutable message string, and instances come only from the static getInstance factory.
 */
package zenlevan.music.down.bean;

public class MessageWrap {
    public final String message;

    private MessageWrap(String message) {
        this.message = message;
    }


    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
}
