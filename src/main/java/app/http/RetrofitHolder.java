package app.http;

import retrofit2.Retrofit;

/** Retrofit under the name the DI's API cases read it by: it creates each site's API (create). */
public final class RetrofitHolder {

    public final Retrofit retrofit;

    public RetrofitHolder(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
