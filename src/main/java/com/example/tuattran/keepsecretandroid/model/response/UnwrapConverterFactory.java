/*
 * Retrofit converter factory built on Gson. For each response type T, it asks Gson for a converter
 * of WrappedResponse<T> and wraps that converter in WrappedResponseBodyConverter, which returns
 * only the payload. Request bodies go to Gson directly, without an envelope.
 */
package com.example.tuattran.keepsecretandroid.model.response;

import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * GSON Converter Factory that converts response objects of type
 * `WrappedResponse<T>` to objects of type `T`.
 */
public class UnwrapConverterFactory extends Converter.Factory {

    private GsonConverterFactory mFactory;

    /**
     * Create a new [UnwrapConverterFactory] that uses the shared `Gson` instance of [JSONHelper].
     *
     * @return A new [UnwrapConverterFactory].
     */
    public static UnwrapConverterFactory create() {
        return new UnwrapConverterFactory(GsonConverterFactory.create(JSONHelper.shared().getGson()));
    }

    private UnwrapConverterFactory(GsonConverterFactory factory) {
        mFactory = factory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {

        // Synthetic type describing WrappedResponse<type>. For example, an endpoint returning User
        // makes Gson parse WrappedResponse<User>, so the payload is deserialized with its real
        // type. The owner is null because WrappedResponse is a top-level class.
        Type wrappedType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getRawType() {
                return WrappedResponse.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };

        // The raw Converter type lets Gson's wildcard-typed converter be passed into the generic
        // wrapper without an explicit cast.
        Converter converter = mFactory.responseBodyConverter(wrappedType, annotations, retrofit);

        return new WrappedResponseBodyConverter<>(converter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are serialized as they are, not wrapped in an envelope.
        return mFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
