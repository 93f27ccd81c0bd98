// Stand-in for the myTarget SDK (not served by any registry): only the members the app calls.
package com.my.target.nativeads.banners;

import com.my.target.common.models.Disclaimer;
import com.my.target.common.models.ImageData;

public class NativeBanner {
    public String getTitle() { return null; }
    public String getDomain() { return null; }
    public String getCtaText() { return null; }
    public String getAgeRestrictions() { return null; }
    public String getAdvertisingLabel() { return null; }
    public String getDescription() { return null; }
    public Disclaimer getDisclaimerInfo() { return null; }
    public float getRating() { return 0f; }
    public int getVotes() { return 0; }
    public String getNavigationType() { return null; }
    public ImageData getIcon() { return null; }
}
