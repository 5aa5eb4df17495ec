/*
 * Hands out one shared Retrofit instance for the back end, built with Gson body conversion and
 * RxJava 2 call adapters so ApiService methods can return Observables.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the back end. The base URL is the system property "mr_mega.api".
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = System.getProperty("mr_mega.api", "http://localhost:8765/");
        // Rebuilt only when the property no longer matches the cached base URL; otherwise every
        // caller shares one instance.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
