package com.jalraren.brnovelas.data.model.entity;

import lombok.Data;

@Data
public class GenreModel {
    /**
     * JSON keys are the field names, so renaming a field changes its key.
     */
    private String id;
    private String name;
}
