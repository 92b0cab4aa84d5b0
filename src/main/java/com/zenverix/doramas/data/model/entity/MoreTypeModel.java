/*
 * Serializable Lombok bean carrying an enable flag, type, title, message and a numeric novel id.
 */
package com.zenverix.doramas.data.model.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class MoreTypeModel implements Serializable {

    public MoreTypeModel() {
    }

    private boolean enable;
    private String type;
    private String title;
    private String msg = "";
    private long novelId;
}
