/*
 * Gives the UI sign-in and sign-up by passing each call straight to the injected AuthRepository
 * and returning its LiveData unchanged, so screens observe the result rather than waiting on it.
 */
package com.zenverix.doramas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenverix.doramas.data.repository.AuthRepository;
import com.zenverix.doramas.data.response.AuthResponse;

import javax.inject.Inject;

public class AuthViewModel extends ViewModel {

    private final AuthRepository repository;

    @Inject
    public AuthViewModel(AuthRepository repository) {
        this.repository = repository;
    }

    /**
     * Arguments reach the repository unchecked; this class adds no validation of its own.
     */
    public LiveData<AuthResponse> login(String email, String password) {
        return repository.login(email, password);
    }

    public LiveData<AuthResponse> register(String name, String email, String avatar, String password) {
        return repository.register(name, email, avatar, password);
    }
}
