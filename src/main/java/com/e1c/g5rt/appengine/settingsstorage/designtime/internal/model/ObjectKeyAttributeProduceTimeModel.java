/*
 * Describes the settings storage item's object key attribute. It is a string limited to 400
 * characters, it defaults to the empty string, and the empty string is listed as a restricted
 * value. Its presentation text comes from the settings storage message list.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder;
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
public class ObjectKeyAttributeProduceTimeModel extends EntityAttributeProduceTimeModel {
  /** Max length of object key attr. */
  private static final int MAX_OBJECT_KEY_ATTR_LENGTH = 400;

  /**
   * Create {@link ObjectKeyAttributeProduceTimeModel}.
   *
   * @param entityType the entity type
   */
  public ObjectKeyAttributeProduceTimeModel(@NotNull IEntityType entityType) {
    // A value longer than MAX_OBJECT_KEY_ATTR_LENGTH (400) is set to raise an error. The second
    // list holds a restricted-value facet naming ScalarValueRtMetadata.EMPTY_STRING, which is the
    // same value used as the default a few arguments later. The name and setting key models leave
    // this list empty. The trailing flags match the other attribute models in this package.
    super(entityType,
      SettingsStorageItemDataSchemaConstants.OBJECT_KEY_ATTR_NAME,
      SettingsStorageItemDataSchemaConstants.OBJECT_KEY_ATTR_UUID,
      StringG5Type.typeSet(),
      Collections.singletonList(StringValueFacetRtMetadataBuilder.create()
        .setMaxLength(MAX_OBJECT_KEY_ATTR_LENGTH)
        .setLengthControl(LimitsControl.RAISE_ERROR)
        .build()),
      Collections.singletonList(RestrictValueFacetRtMetadataBuilder.create().setRestrictedValue(ScalarValueRtMetadata.EMPTY_STRING)),
      null,
      ScalarValueRtMetadata.EMPTY_STRING,
      false, false, true,
      MessageListLocalizableStringProvider.Metadata.OBJECT_KEY_FIELD_PRESENTATION,
      false,
      true);
  }
}
