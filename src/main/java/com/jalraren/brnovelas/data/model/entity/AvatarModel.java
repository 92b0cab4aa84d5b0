/*
 * Avatar group with a title, a list of candidate images and one chosen image, mapped from
 * avatar_title and avatar_images.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AvatarModel {
    @SerializedName("avatar_title")
    private String title;
    @SerializedName("avatar_images")
    private List<String> images = new ArrayList<>();
    private String avatar;

    /**
     * Has the same effect as the generated setAvatar, since both write the avatar field.
     */
    public void setCurrentImage(String image) {
        this.avatar = image;
    }
}
