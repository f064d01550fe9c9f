/*
 * Metadata generator part for the variant attribute model. Beyond the shared base part, it only
 * supplies the model class it handles.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.VariantAttributeProduceTimeModel;

import org.jetbrains.annotations.NotNull;

/**
 * Generator for {@link VariantAttributeProduceTimeModel} type.
 */
public class VariantAttributeMetadataGenerator extends
  BaseEntityAttributeMetadataGeneratorPart<VariantAttributeProduceTimeModel> {
  /**
   * Returns the class literal matching the type argument. Keep it in step with the generic
   * parameter if the model changes.
   */
  @NotNull
  @Override
  public Class<VariantAttributeProduceTimeModel> getAttributeClass() {
    return VariantAttributeProduceTimeModel.class;
  }
}
