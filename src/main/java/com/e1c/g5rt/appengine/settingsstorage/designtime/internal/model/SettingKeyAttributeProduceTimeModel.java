/*
 * Describes the settings storage item's setting key attribute as a string with error-raising
 * length control that defaults to the empty string. Its presentation text comes from the settings
 * storage message list.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.settingsstorage.common.MessageListLocalizableStringProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageItemDataSchemaConstants;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance is configured entirely by its constructor; the class adds no behaviour of its own.
 */
public class SettingKeyAttributeProduceTimeModel extends EntityAttributeProduceTimeModel {

  /**
   * Create {@link SettingKeyAttributeProduceTimeModel}.
   *
   * @param entityType the entity type
   */
  public SettingKeyAttributeProduceTimeModel(@NotNull IEntityType entityType) {
    // The length facet gets 0 written directly, where the name and object key models pass named
    // constants of 100 and 400. Like the name model, it passes an empty restricted-value list. The
    // flag pattern after the default value is the same as in the other attribute models.
    super(entityType,
      SettingsStorageItemDataSchemaConstants.SETTING_KEY_ATTR_NAME,
      SettingsStorageItemDataSchemaConstants.SETTING_KEY_ATTR_UUID,
      StringG5Type.typeSet(),
      Collections.singletonList(StringValueFacetRtMetadataBuilder.create()
        .setMaxLength(0)
        .setLengthControl(LimitsControl.RAISE_ERROR)
        .build()),
      Collections.emptyList(),
      null,
      ScalarValueRtMetadata.EMPTY_STRING,
      false, false, true,
      MessageListLocalizableStringProvider.Metadata.SETTINGS_KEY_FIELD_PRESENTATION,
      false,
      true);
  }
}
