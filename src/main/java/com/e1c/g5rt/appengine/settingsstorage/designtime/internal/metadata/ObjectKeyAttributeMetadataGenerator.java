/*
 * Metadata generator part for the object key attribute model. Beyond the shared base part, it only
 * supplies the model class it handles.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.ObjectKeyAttributeProduceTimeModel;

import org.jetbrains.annotations.NotNull;

/**
 * Generator for {@link ObjectKeyAttributeProduceTimeModel} type.
 */
public class ObjectKeyAttributeMetadataGenerator extends
  BaseEntityAttributeMetadataGeneratorPart<ObjectKeyAttributeProduceTimeModel> {
  /**
   * Returns the class literal matching the type argument. Keep it in step with the generic
   * parameter if the model class is renamed or replaced.
   */
  @NotNull
  @Override
  public Class<ObjectKeyAttributeProduceTimeModel> getAttributeClass() {
    return ObjectKeyAttributeProduceTimeModel.class;
  }
}
