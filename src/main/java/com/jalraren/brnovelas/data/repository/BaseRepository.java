/*
 * Gives repositories shared request handling: makeCall turns a Retrofit call into LiveData that
 * receives at most one value, either the parsed body or an error object of the same type. Error
 * objects are built by reflection through a public constructor taking a single String, so each
 * response class passed in needs one. authDefaultCallback serves requests whose outcome the caller
 * ignores.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalraren.brnovelas.data.utils.NetworkUtils;

import java.lang.reflect.Constructor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

abstract public class BaseRepository {

    /**
     * Delegates to NetworkUtils, so subclasses and makeCall share one way of turning an error body
     * into text.
     */
    public String getError(Object response) {
        return NetworkUtils.getError(response);
    }

    /**
     * Both methods are empty, so success and failure are dropped alike and the caller learns
     * nothing about the outcome.
     */
    public Callback<String> authDefaultCallback() {
        return new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        };
    }

    /**
     * The LiveData starts empty and is returned before the request finishes, so observers must
     * wait for the callback to set it.
     */
    @SuppressWarnings("unchecked")
    protected <T> LiveData<T> makeCall(Call<T> call, Class<T> responseClass) {
        MutableLiveData<T> resultLiveData = new MutableLiveData<>();

        // enqueue runs the request off the calling thread, and on Android Retrofit delivers
        // callbacks on the main thread, which setValue requires.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 2xx status with an empty body, such as 204, falls to the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    resultLiveData.setValue(response.body());
                } else {
                    String error = getError(response.errorBody());
                    try {
                        // getConstructor finds only public constructors, so the response class
                        // needs a public one that takes a single String.
                        Constructor<T> constructor = responseClass.getConstructor(String.class);
                        T errorResponse = constructor.newInstance(error);
                        resultLiveData.setValue(errorResponse);
                    } catch (Exception e) {
                        // Falls back in order from the error-body text to the exception message to
                        // NetworkUtils.DEFAULT_ERROR; if every attempt throws, the LiveData never
                        // receives a value.
                        try {
                            Constructor<T> constructor = responseClass.getConstructor(String.class);
                            T unknowErrorResponse = constructor.newInstance(e.getMessage());
                            resultLiveData.setValue(unknowErrorResponse);
                        } catch (Exception ex) {
                            try {
                                Constructor<T> constructor = responseClass.getConstructor(String.class);
                                T unknowErrorResponse = constructor.newInstance(NetworkUtils.DEFAULT_ERROR);
                                resultLiveData.setValue(unknowErrorResponse);
                            } catch (Exception exe) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                try {
                    Constructor<T> constructor = responseClass.getConstructor(String.class);
                    T unknowErrorResponse = constructor.newInstance(t.getMessage());
                    resultLiveData.setValue(unknowErrorResponse);
                } catch (Exception e) {
                    try {
                        Constructor<T> constructor = responseClass.getConstructor(String.class);
                        T unknowErrorResponse = constructor.newInstance(NetworkUtils.DEFAULT_ERROR);
                        resultLiveData.setValue(unknowErrorResponse);
                    } catch (Exception ex) {
                        e.printStackTrace();
                    }
                }
            }
        });

        return resultLiveData;
    }
}
