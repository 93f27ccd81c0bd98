package app.network.json;

import retrofit2.Converter;
import retrofit2.Converter.Factory;
import retrofit2.Retrofit;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Both directions share one Gson instance. Each call resolves a TypeAdapter from the declared
 * type.
 */
public final class GsonConverterFactory extends Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofitHolder) {
        // The response converter receives the same Gson instance and a TypeAdapter for the same
        // type.
        // (retrofit's GsonResponseBodyConverter, which its own factory builds from the same two)
        return retrofit2.converter.gson.GsonConverterFactory.create(this.gson).responseBodyConverter(type, annotations, retrofitHolder);
    }
}
