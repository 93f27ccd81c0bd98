/*
 * Holds one ClientKey, API, made with the value 3 once when the class initializes.
 */
package signin;

import client.ClientKey;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final ClientKey API;

    static {
        ClientKey clientKey = new ClientKey(3);
        new Scope(1, "profile");
        new Scope(1, "email");
        API = clientKey;
    }
}
