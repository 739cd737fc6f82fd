/*
 * Three package-private static int codes: 1, -1 and 0.
 */
package zenlevan.music.down.bean;

public class TelepType {
    static int TEPILDI = 1  ;

    static int TEPILMIDI = -1;

    static int IZDAWATIMIZ = 0;
}
