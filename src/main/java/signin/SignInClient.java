/*
 * Client contract that adds a result callback setter and a disconnect call.
 */
package signin;

import api.ApiClient;

import callbacks.ResultCallback;

public interface SignInClient extends ApiClient {
    void setResultCallback(ResultCallback callback);

    void disconnect();
}
