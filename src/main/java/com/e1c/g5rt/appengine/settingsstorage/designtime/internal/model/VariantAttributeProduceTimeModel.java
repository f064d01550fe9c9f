/*
 * Declares, for a given parent entity type, the boolean attribute that the settings storage item
 * data schema names by its variant name and UUID constants. All settings go to the parent model
 * class in a single constructor call.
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

public class VariantAttributeProduceTimeModel extends EntityAttributeProduceTimeModel {
	public VariantAttributeProduceTimeModel(@NotNull IEntityType parentEntityType) {
		// This follows the same argument order as the string value attribute, but it passes no
		// facets and the FALSE scalar instead of EMPTY_STRING.
		super(parentEntityType,
				SettingsStorageItemDataSchemaConstants.VARIANT_ATTR_NAME,
				SettingsStorageItemDataSchemaConstants.VARIANT_ATTR_UUID,
				BooleanG5Type.typeSet(),
				Collections.emptyList(), Collections.emptyList(), null,
				ScalarValueRtMetadata.FALSE, false, false,
				true, MessageListLocalizableStringProvider.Metadata.VARIANT_FIELD_PRESENTATION,
				false, true);
	}
}
