/*
 * Describes the settings storage item's name attribute as a string of at most 100 characters that
 * defaults to the empty string. Its presentation comes from the shared entity-field strings rather
 * than the settings storage message list.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model;

import com.e1c.g5rt.appengine.core.entity.common.EntityFieldsLocalizableStringProvider;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageItemDataSchemaConstants;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * All fixed values sit in the constructor, so every instance for a given entity type describes the
 * same attribute.
 */
public class NameAttributeProduceTimeModel extends EntityAttributeProduceTimeModel {
  /** Max name attr length. */
  private static final int MAX_NAME_ATTR_LENGTH = 100;

  /**
   * Create {@link NameAttributeProduceTimeModel}.
   *
   * @param entityType the entity type
   */
  public NameAttributeProduceTimeModel(@NotNull IEntityType entityType) {
    // With LimitsControl.RAISE_ERROR, a value longer than MAX_NAME_ATTR_LENGTH (100) is meant to
    // raise an error rather than be cut. The second list is empty, so no value is restricted,
    // unlike the object key attribute. The flag pattern false, false, true, then false, true after
    // the presentation is the same in every attribute model in this package.
    super(entityType,
      SettingsStorageItemDataSchemaConstants.NAME_ATTR_NAME,
      SettingsStorageItemDataSchemaConstants.NAME_ATTR_UUID,
      StringG5Type.typeSet(),
      Collections.singletonList(StringValueFacetRtMetadataBuilder.create()
        .setMaxLength(MAX_NAME_ATTR_LENGTH)
        .setLengthControl(LimitsControl.RAISE_ERROR)
        .build()),
      Collections.emptyList(),
      null,
      ScalarValueRtMetadata.EMPTY_STRING,
      false, false, true,
      EntityFieldsLocalizableStringProvider.Metadata.NAME_FIELD_PRESENTATION,
      false,
      true);
    }
}
