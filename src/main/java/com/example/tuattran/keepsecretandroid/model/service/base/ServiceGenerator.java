package com.example.tuattran.keepsecretandroid.model.service.base;

import com.example.tuattran.keepsecretandroid.BuildConfig;
import com.example.tuattran.keepsecretandroid.model.response.UnwrapConverterFactory;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ServiceGenerator {
    /**
     * Java system property naming a backend to use instead of BASE_URL's host, e.g. http://127.0.0.1:8089.
     */
    public static final String BACKEND_URL = "backend.url";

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
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(redirect(chain.request().url())).build()))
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
     * The same URL on the backend named by BACKEND_URL when that is set and the URL is on the backend's hosts
     * (BASE_URL's, and BuildConfig.BASE_URL's for files); plain http there, so the pins do not apply. Otherwise the
     * URL as given.
     */
    public static HttpUrl redirect(HttpUrl url) {
        String backend = System.getProperty(BACKEND_URL);
        HttpUrl target = backend == null ? null : HttpUrl.parse(backend);
        if (target == null || !(url.host().equals(SSLConstants.BASE_URL)
                || url.host().equals(HttpUrl.get(BuildConfig.BASE_URL).host()))) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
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
