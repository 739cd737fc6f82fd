// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: who a reward is verified
// for on the app's server. The stand-in verifies no reward with a server, so it keeps nothing.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    public static class Builder {

        public Builder setCustomData(String customData) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
