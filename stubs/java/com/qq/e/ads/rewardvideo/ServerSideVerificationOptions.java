// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: who a reward is verified
// for. The stand-in hands these back in the reward.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    final String customData;
    final String userId;

    private ServerSideVerificationOptions(Builder builder) {
        customData = builder.customData;
        userId = builder.userId;
    }

    public static class Builder {
        private String customData;
        private String userId;

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
