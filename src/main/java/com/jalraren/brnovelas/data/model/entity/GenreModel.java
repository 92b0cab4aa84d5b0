/*
 * Serializable genre with an id and a name, with Lombok accessors.
 */
package com.jalraren.brnovelas.data.model.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class GenreModel implements Serializable {
    private String id;
    private String name;
}
