/*
 * Describes the settings storage item's shared flag as a Boolean attribute with no value facets
 * and no restricted values, defaulting to FALSE. Its presentation text comes from the settings
 * storage message list.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.settingsstorage.common.MessageListLocalizableStringProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageItemDataSchemaConstants;
import com.e1c.g5rt.types.base.BooleanG5Type;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance is configured entirely by its constructor; the class adds no behaviour of its own.
 */
public class SharedAttributeProduceTimeModel extends EntityAttributeProduceTimeModel {
  /**
   * Create {@link SharedAttributeProduceTimeModel}.
   *
   * @param entityType the entity type
   */
  public SharedAttributeProduceTimeModel(@NotNull IEntityType entityType) {
    // Both facet lists are empty because a Boolean needs no length limit; this is the only place
    // where a plain Boolean type set appears among these models. The FALSE default means a newly
    // created item starts out not shared unless a value is set. The flag pattern after the default
    // matches the other attribute models.
    super(entityType,
      SettingsStorageItemDataSchemaConstants.SHARED_ATTR_NAME,
      SettingsStorageItemDataSchemaConstants.SHARED_ATTR_UUID,
      BooleanG5Type.typeSet(),
      Collections.emptyList(),
      Collections.emptyList(),
      null,
      ScalarValueRtMetadata.FALSE,
      false, false, true,
      MessageListLocalizableStringProvider.Metadata.SHARED_FIELD_PRESENTATION,
      false,
      true);
  }
}
