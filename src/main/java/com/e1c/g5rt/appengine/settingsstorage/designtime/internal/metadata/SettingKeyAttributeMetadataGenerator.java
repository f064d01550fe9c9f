/*
 * Metadata generator part for the setting key attribute model. Beyond the shared base part, it
 * only supplies the model class it handles.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.SettingKeyAttributeProduceTimeModel;

import org.jetbrains.annotations.NotNull;

/**
 * Generator for {@link SettingKeyAttributeProduceTimeModel} type.
 */
public class SettingKeyAttributeMetadataGenerator extends
  BaseEntityAttributeMetadataGeneratorPart<SettingKeyAttributeProduceTimeModel> {
  /**
   * Returns the class literal matching the type argument. Keep it in step with the generic
   * parameter if the model class is renamed or replaced.
   */
  @NotNull
  @Override
  public Class<SettingKeyAttributeProduceTimeModel> getAttributeClass() {
    return SettingKeyAttributeProduceTimeModel.class;
  }
}
