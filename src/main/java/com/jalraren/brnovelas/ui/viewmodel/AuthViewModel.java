/*
 * Exposes login, Google login, registration and password recovery to the UI by passing each call
 * straight to an injected AuthRepository and returning that repository's LiveData unchanged; it
 * keeps no state besides the repository.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.repository.AuthRepository;
import com.jalraren.brnovelas.data.response.AuthResponse;
import com.jalraren.brnovelas.data.response.RecoveryPasswordResponse;

import javax.inject.Inject;

public class AuthViewModel extends ViewModel {

    private final AuthRepository repository;

    /**
     * Dagger supplies the repository through this constructor, so no method here does any work of
     * its own.
     */
    @Inject
    public AuthViewModel(AuthRepository repository) {
        this.repository = repository;
    }

    public LiveData<AuthResponse> login(String email, String password) {
        return repository.login(email, password);
    }

    public LiveData<AuthResponse> googleLogin(String data) {
        return repository.googleLogin(data);
    }

    public LiveData<AuthResponse> register(String name, String email, String avatarId, String password) {
        return repository.register(name, email, avatarId, password);
    }

    public LiveData<RecoveryPasswordResponse> recoveryPassword(String email) {
        return repository.recoveryPassword(email);
    }

}
