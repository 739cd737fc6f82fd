// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: the size of a native ad view.
package com.qq.e.ads.nativ;

public class ADSize {

    /** As wide as its container. */
    public static final int FULL_WIDTH = -1;
    /** As high as its content. */
    public static final int AUTO_HEIGHT = -2;

    final int width;
    final int height;

    /** Pixels, or FULL_WIDTH / AUTO_HEIGHT. */
    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
