/*
 * Declares, for a given parent entity type, the string-typed attribute that the settings storage
 * item data schema names by its value name and UUID constants. Every setting is fixed here and
 * handed to the parent model class in one constructor call, so the class keeps no state of its
 * own.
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

public class ValueAttributeProduceTimeModel extends EntityAttributeProduceTimeModel {
	public ValueAttributeProduceTimeModel(@NotNull IEntityType parentEntityType) {
		// The facet list holds exactly one string facet, built as multiline with max length 0 and
		// RAISE_ERROR length control. The boolean flags, the empty list and the null keep the
		// meaning the parent constructor gives them by position.
		super(parentEntityType,
				SettingsStorageItemDataSchemaConstants.VALUE_ATTR_NAME,
				SettingsStorageItemDataSchemaConstants.VALUE_ATTR_UUID,
				StringG5Type.typeSet(),
				Collections.singletonList(StringValueFacetRtMetadataBuilder.create()
						.setMultiline(true)
						.setMaxLength(0)
						.setLengthControl(LimitsControl.RAISE_ERROR)
						.build()),
				Collections.emptyList(), null,
				ScalarValueRtMetadata.EMPTY_STRING, false, false,
				true, MessageListLocalizableStringProvider.Metadata.VALUE_FIELD_PRESENTATION,
				false, true);
	}
}
