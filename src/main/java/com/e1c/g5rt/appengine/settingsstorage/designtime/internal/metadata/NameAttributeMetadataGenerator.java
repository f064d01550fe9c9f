/*
 * Metadata generator part for the name attribute model. It adds nothing to the shared base part
 * except the class that picks which attribute model it serves.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.NameAttributeProduceTimeModel;

import org.jetbrains.annotations.NotNull;

/**
 * Generator for {@link NameAttributeProduceTimeModel} type.
 */
public class NameAttributeMetadataGenerator extends
  BaseEntityAttributeMetadataGeneratorPart<NameAttributeProduceTimeModel> {
  /**
   * Returns the class literal matching the type argument. The generic parameter and this class
   * must name the same model.
   */
  @NotNull
  @Override
  public Class<NameAttributeProduceTimeModel> getAttributeClass() {
    return NameAttributeProduceTimeModel.class;
  }
}
