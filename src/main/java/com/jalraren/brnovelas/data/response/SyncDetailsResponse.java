package com.jalraren.brnovelas.data.response;

import lombok.Data;

/**
 * Body of the local-data upload (user/sync). On success the app reloads the user details.
 */
@Data
public class SyncDetailsResponse {
    private boolean success;
    private String message;

    /**
     * Local failure result from a message alone; success stays false.
     */
    public SyncDetailsResponse(String message) {
        this.message = message;
    }

    public SyncDetailsResponse() {

    }
}
