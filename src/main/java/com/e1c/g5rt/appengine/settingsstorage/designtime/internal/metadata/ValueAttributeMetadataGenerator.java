/*
 * Metadata generator part for the value attribute model. Beyond the shared base part, it only
 * supplies the model class it handles.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.ValueAttributeProduceTimeModel;

import org.jetbrains.annotations.NotNull;

/**
 * Generator for {@link ValueAttributeProduceTimeModel} type.
 */
public class ValueAttributeMetadataGenerator extends
  BaseEntityAttributeMetadataGeneratorPart<ValueAttributeProduceTimeModel> {
  /**
   * Returns the class literal matching the type argument. Keep it in step with the generic
   * parameter if the model changes.
   */
  @NotNull
  @Override
  public Class<ValueAttributeProduceTimeModel> getAttributeClass() {
    return ValueAttributeProduceTimeModel.class;
  }
}
