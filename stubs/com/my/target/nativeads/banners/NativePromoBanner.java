// Stand-in for the myTarget SDK (not served by any registry): the banner of a loaded promo ad.
package com.my.target.nativeads.banners;

public class NativePromoBanner extends NativeBanner {
}
