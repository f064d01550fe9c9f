/*
 * Produces field metadata for the user attribute through the base generator part and overrides
 * index generation so that this attribute yields a single composite index covering the user and
 * object key columns.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view;

import com.e1c.g5.datalayer.views.impl.TableIndexData;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageItemDataSchemaConstants;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.UserAttributeProduceTimeModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserFieldMetadataGenerator
		extends BaseFieldMetadataGeneratorPart<UserAttributeProduceTimeModel>
{

	public UserFieldMetadataGenerator()
	{
		super(UserAttributeProduceTimeModel.class);
	}

	@NotNull
	@Override
	public List<TableIndexData> generateIndexes(@NotNull List<? extends EntityAttributeProduceTimeModel> allAttributes,
												@NotNull UserAttributeProduceTimeModel attribute)
	{
		// Both arguments are ignored, so the output is fixed. The column list order sets the index
		// column order: the user attribute first, then the object key, both given by the English
		// form of their names. The empty list and false fill the remaining TableIndexData
		// arguments. The result is an immutable List.of list.
		return List.of(new TableIndexData(SettingsStorageItemDataSchemaConstants.USER_OBJECT_KEY_INDEX_NAME,
				List.of(SettingsStorageItemDataSchemaConstants.USER_ATTR_NAME.en(),
						SettingsStorageItemDataSchemaConstants.OBJECT_KEY_ATTR_NAME.en()),
				List.of(),
				false));
	}
}
