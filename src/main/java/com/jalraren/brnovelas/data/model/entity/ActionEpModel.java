/*
 * Named action with an action string and its options, marked Serializable so it can be written
 * with Java serialization.
 */
package com.jalraren.brnovelas.data.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data()
@NoArgsConstructor()
@AllArgsConstructor()
public class ActionEpModel implements Serializable {
    private String name;
    private String action;
    /**
     * Starts empty, not null, after the no-args constructor; the all-args constructor can still
     * set it to null.
     */
    private List<OptionActionModel> options = new ArrayList<>();
}
