package app.network.json;

import app.converter.Converter;
import app.converter.ConverterFactory;
import app.converter.RetrofitHolder;
import com.google.gson.Gson;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Both directions share one Gson instance. Each call resolves a TypeAdapter from the declared
 * type.
 */
public final class GsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, RetrofitHolder retrofitHolder) {
        // The response converter receives the same Gson instance and a TypeAdapter for the same
        // type.
        return new i1_2(this.gson, 24, this.gson.getAdapter(TypeToken.get(type)));
    }
}
