/*
 * Metadata generator part for the shared-flag attribute model. Beyond the shared base part, it
 * only supplies the model class it handles.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.SharedAttributeProduceTimeModel;

import org.jetbrains.annotations.NotNull;

/**
 * Generator for {@link SharedAttributeProduceTimeModel} type.
 */
public class SharedAttributeMetadataGenerator extends
  BaseEntityAttributeMetadataGeneratorPart<SharedAttributeProduceTimeModel> {
  /**
   * Returns the class literal matching the type argument. Keep it in step with the generic
   * parameter if the model changes.
   */
  @NotNull
  @Override
  public Class<SharedAttributeProduceTimeModel> getAttributeClass() {
    return SharedAttributeProduceTimeModel.class;
  }
}
