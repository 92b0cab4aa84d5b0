/*
 * Holds one comment with its author's avatar and username, with accessors from @Data.
 */
package com.jalraren.brnovelas.data.model.entity;

import lombok.Data;

@Data
public class SocialModel {
    private String avatar;
    private String username;
    private String comment;
}
