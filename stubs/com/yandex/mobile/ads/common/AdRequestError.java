// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members the app calls.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final int CODE_NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdRequestError(code=" + code + ", description=" + description + ")";
    }
}
