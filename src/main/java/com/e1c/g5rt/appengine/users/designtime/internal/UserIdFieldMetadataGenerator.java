/*
 * Field metadata part for the user id attribute; its own logic is the fixed index list returned by
 * generateIndexes.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.g5.datalayer.views.impl.TableIndexData;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Component for user id fields metadata generation.
 */
public final class UserIdFieldMetadataGenerator extends BaseFieldMetadataGeneratorPart<UserIdProduceTimeModel> {
	@Inject
	public UserIdFieldMetadataGenerator() {
		// Hands UserIdProduceTimeModel.class to the base class, matching the generic type
		// argument.
		super(UserIdProduceTimeModel.class);
	}

	@NotNull
	@Override
	public List<TableIndexData> generateIndexes(@NotNull List<? extends EntityAttributeProduceTimeModel> allAttributes,
												@NotNull UserIdProduceTimeModel attribute) {
		// Ignores both arguments and returns one index named USER_ID_UNIQUE_INDEX_NAME over the
		// English names of the user id and list id attributes, in that order, with an empty third
		// list and the last flag true.
		return Collections.singletonList(new TableIndexData(UserMetadataConstants.USER_ID_UNIQUE_INDEX_NAME,
				Arrays.asList(UserMetadataConstants.USER_ID_ATTR_NAME.en(), UserMetadataConstants.LIST_ID_ATTR_NAME.en()),
				Collections.emptyList(), true));
	}
}
