// Stand-in for the Pangle ad SDK's AdSlot (com.bytedance.sdk.openadsdk): what ad to load and how many.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int downloadType;
    int adCount = 1;
    float expressViewWidth;
    float expressViewHeight;
    int orientation;
    TTAdLoadType adLoadType;

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            adSlot.codeId = codeId;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            adSlot.downloadType = downloadType;
            return this;
        }

        public Builder setAdCount(int adCount) {
            adSlot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            adSlot.expressViewWidth = width;
            adSlot.expressViewHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            adSlot.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            adSlot.adLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
