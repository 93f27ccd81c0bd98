// Stand-in for the myTarget SDK (not served by any registry): only the members the app calls.
package com.my.target.common.models;

public class Disclaimer {
    public final String text;

    public Disclaimer(String text) {
        this.text = text;
    }
}
