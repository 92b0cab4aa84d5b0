/*
 * Serializable data holder for an id, status, detail and a QR code as text and as Base64, with
 * accessors from Lombok's @Data.
 */
package com.jalraren.brnovelas.data.model.entity;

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
