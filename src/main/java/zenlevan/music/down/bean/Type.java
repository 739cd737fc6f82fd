/*
 * Two public int codes: AUDIO is 1 and VIDEO is 4.
 */
package zenlevan.music.down.bean;

public class Type {
    public static final int AUDIO = 1;
    public static final int VIDEO = 4;
}
