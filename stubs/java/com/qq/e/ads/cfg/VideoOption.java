// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: how video ads play. The
// stand-in's ads have no video, so the options change nothing.
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class AutoPlayPolicy {
        public static final int WIFI = 0;
    }

    public static class Builder {

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
