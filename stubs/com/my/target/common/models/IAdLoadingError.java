// Stand-in for the myTarget SDK (not served by any registry): only the members the app calls.
package com.my.target.common.models;

public interface IAdLoadingError {
    int getCode();

    String getMessage();
}
