/*
 * Describes the settings storage item's user attribute. Its type set is built around the users
 * reference type, its default is UNDEFINED, and it has no facets or restricted values. Its
 * presentation text comes from the settings storage message list.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.MessageListLocalizableStringProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageItemDataSchemaConstants;
import com.e1c.g5rt.types.G5TypeSet;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance is configured entirely by its constructor; the class adds no behaviour of its own.
 */
public class UserAttributeProduceTimeModel extends EntityAttributeProduceTimeModel {
  /**
   * Create {@link UserAttributeProduceTimeModel}.
   *
   * @param entityType the entity type
   */
  public UserAttributeProduceTimeModel(@NotNull IEntityType entityType) {
    // The type set comes from G5TypeSet.typeSetUndef applied to the users reference type set, and
    // the default is ScalarValueRtMetadata.UNDEFINED rather than a user reference. The default and
    // the type set should be kept consistent if either changes. The flag pattern after the default
    // matches the other attribute models.
    super(entityType,
      SettingsStorageItemDataSchemaConstants.USER_ATTR_NAME,
      SettingsStorageItemDataSchemaConstants.USER_ATTR_UUID,
      G5TypeSet.typeSetUndef(UsersReferenceG5ProjectType.INSTANCE.asTypeSet()),
      Collections.emptyList(),
      Collections.emptyList(),
      null,
      ScalarValueRtMetadata.UNDEFINED,
      false, false, true,
      MessageListLocalizableStringProvider.Metadata.USER_FIELD_PRESENTATION,
      false,
      true);
  }
}
