/*
 * Wraps the public authentication endpoints so each returns LiveData: the Retrofit call is built
 * here and handed to makeCall, which fills the LiveData when the request completes. A failure
 * arrives as a response object of the same type built from the error text, so an observer reads
 * one stream for both outcomes.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.response.AuthResponse;
import com.jalraren.brnovelas.data.response.RecoveryPasswordResponse;

import javax.inject.Inject;

public class AuthRepository extends BaseRepository {

    private final RetrofitApiService service;

    @Inject
    public AuthRepository(RetrofitApiService service) {
        this.service = service;
    }

    public LiveData<AuthResponse> login(String email, String password) {
        return makeCall(service.login(email, password), AuthResponse.class);
    }

    public LiveData<AuthResponse> googleLogin(String authToken) {
        return makeCall(service.googleLogin(authToken), AuthResponse.class);
    }


    public LiveData<AuthResponse> register(String name, String email, String avatarLink, String password) {
        return makeCall(service.register(name, email, avatarLink, password), AuthResponse.class);
    }

    public LiveData<RecoveryPasswordResponse> recoveryPassword(String email) {
        return makeCall(service.recoveryPassword(email), RecoveryPasswordResponse.class);

    }

}
