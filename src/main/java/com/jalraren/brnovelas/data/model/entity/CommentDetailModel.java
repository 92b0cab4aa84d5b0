/*
 * Comment section with an enable flag, a title and a comment list that starts empty, marked
 * Serializable.
 */
package com.jalraren.brnovelas.data.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CommentDetailModel implements Serializable {
    private boolean enable;
    private String title;
    private List<CommentModel> items = new ArrayList<>();
}
