/*
 * Describes one user-facing action. Gson maps its fields from snake_case keys, Lombok's Data
 * generates accessors, equals and hashCode, and Serializable allows Java serialization.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.jalraren.brnovelas.data.model.ActionType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class OptionActionModel implements Serializable {
  private String name;
  @SerializedName("package_app")
  private String appPackage;
  @SerializedName("url_app_install")
  private String appUrlInstall;
  @SerializedName("action_type")
  private ActionType actionType;
  private String icon;
}
