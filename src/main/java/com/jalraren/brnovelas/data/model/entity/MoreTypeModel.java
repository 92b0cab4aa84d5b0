/*
 * Holds an enable flag, a type, a title, a message defaulting to empty, and a novel id.
 */
package com.jalraren.brnovelas.data.model.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class MoreTypeModel implements Serializable {
    private boolean enable;
    private String type;
    private String title;
    private String msg = "";
    private long novelId;
}
