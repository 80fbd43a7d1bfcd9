package com.example.tuattran.keepsecretandroid.model.service.base;

import com.example.tuattran.keepsecretandroid.model.response.UnwrapConverterFactory;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ServiceGenerator {
    private Retrofit mRetrofit;
    private OkHttpClient mHttpClient;

    static private ServiceGenerator sGenerator;
    /**
     * Synchronized so two threads can't each build a client on first use.
     */
    static public synchronized ServiceGenerator getDefault() {
        if (sGenerator == null) {
            sGenerator = new ServiceGenerator();
        }
        return sGenerator;
    }

    private ServiceGenerator() {
        // Pinning applies only to BASE_URL; download URLs on other hosts are not pinned.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(SSLConstants.BASE_URL, SSLConstants.BASE_URL_PINS)
                .build();

        mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .authenticator(new TokenAuthenticator())
                .addInterceptor(new TokenInterceptor())
                .certificatePinner(certificatePinner)
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://" + SSLConstants.BASE_URL)
                .client(mHttpClient)
                .addConverterFactory(UnwrapConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Every service shares one client, so they share its pinning, timeouts and token handling.
     */
    public <S> S create(Class<S> serviceClass) {
        return mRetrofit.create(serviceClass);
    }

    /**
     * Returns the same client, not a copy.
     */
    public OkHttpClient getHttpClient() {
        return mHttpClient;
    }
}
