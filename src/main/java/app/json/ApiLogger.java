package app.json;

import com.google.gson.Gson;

/** The Gson instance under the name the DI's API cases hand their JSON converter (W7.a_2). */
public final class ApiLogger {

    public final Gson gson = new Gson();
}
