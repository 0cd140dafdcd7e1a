package net.ixvito;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * S - сервис, описывающий данные обращения к удаленному ресурсу
 * */
public abstract class ServiceFactory<T, S> {

    public final Class<S> serviceType;
    public OkHttpClient client;
    public Call<T> platform;

    public S service;

    public ServiceFactory(Class<S> serviceType) {
        this.serviceType = serviceType;
    }

    public abstract String getBaseUrl();

    public abstract OkHttpClient createClient();

    public GsonBuilder createPlatform() {
        return new GsonBuilder();
    }

    public final S create() {
        // After the first successful build the same proxy is returned, and later changes to
        // baseUrl or the client have no effect. Retrofit rejects a base URL that does not end in
        // "/" and a service that is not a plain interface.
        if (this.service != null) {
            return this.service;
        }
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(createPlatform().create()))
                // Callbacks run on the main thread, as Android's platform default does.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post);
        retrofit.client(createClient());
        return this.service = retrofit.build().create(serviceType);
    }
}
