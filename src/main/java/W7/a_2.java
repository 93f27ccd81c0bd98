/*
 * Converts Retrofit request and response bodies to and from JSON by handing every call to a
 * GsonConverterFactory built from the Gson that the given ApiLogger holds.
 */
package W7;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.json.ApiLogger;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit's GsonConverterFactory under its minified name: the site APIs' JSON bodies through the given Gson. */
public final class a_2 extends Converter.Factory {

    private final GsonConverterFactory factory;

    public a_2(ApiLogger gson) {
        // The wrapped factory is created once per instance, so every converter it returns uses
        // that same Gson.
        factory = GsonConverterFactory.create(gson.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The type and annotations pass through unchanged, so response parsing matches a plain
        // GsonConverterFactory.
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
