// Stand-in for the MyTarget SDK (not served): keeps the privacy flags the app sets; loads no ad.
package com.my.target.common;

public final class MyTargetPrivacy {
    private static boolean userConsent;
    private static boolean userAgeRestricted;

    private MyTargetPrivacy() {
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static void setUserAgeRestricted(boolean restricted) {
        userAgeRestricted = restricted;
    }
}
