/*
 * Declares an empty class with no members, superclass or behavior.
 */
package zenlevan.music.down.activity;

public class SplashActivity  {

}
