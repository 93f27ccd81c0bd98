// Stand-in for the Yandex mobile ads SDK (not served): told when the (empty) set-up is done.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
