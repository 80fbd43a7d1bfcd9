/*
 * Checks how ThrowableUtils reads two kinds of error. The first is an HTTP error whose body is the
 * API's data/error envelope, which yields the envelope's message and status code. The second is
 * the WrappedError that UnwrapConverterFactory throws for an envelope holding neither data nor
 * error, which yields only its top-level message and code 0.
 */
package com.example.tuattran.keepsecretandroid.model.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.response.UnwrapConverterFactory;
import com.example.tuattran.keepsecretandroid.model.response.WrappedError;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Converter;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThrowableUtilsTest {

    @Test
    public void readsTheMessageAndCodeOfAnErrorEnvelope() {
        String body = "{\"data\":null,\"error\":{\"statusCode\":422,\"message\":\"Email is already used\"}}";
        // Response.error builds a failed Retrofit response with status 422 and this body, and
        // HttpException carries it for ThrowableUtils to parse.
        HttpException error = new HttpException(Response.error(422,
                ResponseBody.create(MediaType.parse("application/json"), body)));

        assertEquals("Email is already used", ThrowableUtils.getErrorMessage(error));
        assertEquals(422, ThrowableUtils.getErrorCode(error));
    }

    @Test
    public void anEnvelopeWithNeitherDataNorErrorFailsWithItsMessage() throws Exception {
        // The converter is asked for User with no annotations and a null Retrofit, as it would be
        // for a call that returns User.
        Converter<ResponseBody, ?> converter = UnwrapConverterFactory.create()
                .responseBodyConverter(User.class, new Annotation[0], null);
        try {
            converter.convert(ResponseBody.create(MediaType.parse("application/json"), "{\"data\":null,\"message\":\"Not found\"}"));
            // Reached only if convert returns normally, which counts as a failure here.
            fail();
        } catch (WrappedError error) {
            assertEquals("Not found", ThrowableUtils.getErrorMessage(error));
            // The code is 0 because this envelope has no statusCode to read.
            assertEquals(0, ThrowableUtils.getErrorCode(error));
        }
    }
}
