package app.http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit.Builder under the name the DI's API cases build by: the client and the converter
 * factories are fields they set, the base URL a call; one made from a RetrofitHolder starts from
 * that Retrofit's settings (Retrofit.newBuilder).
 */
public final class RetrofitBuilder {

    public OkHttpClient client;
    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    private final Retrofit.Builder builder;

    public RetrofitBuilder() {
        builder = new Retrofit.Builder();
    }

    public RetrofitBuilder(RetrofitHolder retrofit) {
        builder = retrofit.retrofit.newBuilder();
    }

    public RetrofitBuilder baseUrl(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public RetrofitHolder build() {
        if (client != null) {
            builder.client(client);
        }
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        return new RetrofitHolder(builder.build());
    }
}
