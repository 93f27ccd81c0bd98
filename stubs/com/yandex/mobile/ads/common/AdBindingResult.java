// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members the app calls.
package com.yandex.mobile.ads.common;

public abstract class AdBindingResult {
    public static final class Success extends AdBindingResult {
    }

    public static final class Failure extends AdBindingResult {
        private final String reason;

        public Failure(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "Failure(" + reason + ")";
        }
    }
}
