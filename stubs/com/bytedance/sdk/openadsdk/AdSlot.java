/*
 * Stand-in for the ad SDK's request: it keeps what the stand-in's ads use (the accepted size and
 * the reward's name); the other settings change nothing in the stand-in.
 */
package com.bytedance.sdk.openadsdk;

/**
 * The real SDK uses the code id given to setCodeId to choose which ad placement to load, but this
 * stub drops it, so the id has no effect on the ad that loads.
 */
public class AdSlot {
    final float expressWidth;
    final float expressHeight;
    final String rewardName;

    private AdSlot(Builder builder) {
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
        rewardName = builder.rewardName;
    }

    public static class Builder {
        private float expressWidth;
        private float expressHeight;
        private String rewardName;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressWidth = widthDp;
            expressHeight = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
