/*
 * Serializable request carrying a title, a message and the novel item it refers to.
 */
package com.jalraren.brnovelas.data.model.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class RequestNovelModel implements Serializable {
    private String title;
    private String message;
    private ListNovelModel item;
}
