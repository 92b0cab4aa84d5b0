/*
 * Serializable bean of an id, status, detail, QR code and its Base64 form.
 */
package com.zenverix.doramas.data.model.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class PixModel implements Serializable {
    private Long id;
    private String status;
    private String detail;
    private String qrCodeBase64;
    private String qrCode;
}
