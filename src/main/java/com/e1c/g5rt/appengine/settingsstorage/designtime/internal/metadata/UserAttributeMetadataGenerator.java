/*
 * Metadata generator part for the user attribute model. Beyond the shared base part, it only
 * supplies the model class it handles.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.UserAttributeProduceTimeModel;

import org.jetbrains.annotations.NotNull;

/**
 * Generator for {@link UserAttributeProduceTimeModel} type.
 */
public class UserAttributeMetadataGenerator extends
  BaseEntityAttributeMetadataGeneratorPart<UserAttributeProduceTimeModel> {
  /**
   * Returns the class literal matching the type argument. Keep it in step with the generic
   * parameter if the model changes.
   */
  @NotNull
  @Override
  public Class<UserAttributeProduceTimeModel> getAttributeClass() {
    return UserAttributeProduceTimeModel.class;
  }
}
