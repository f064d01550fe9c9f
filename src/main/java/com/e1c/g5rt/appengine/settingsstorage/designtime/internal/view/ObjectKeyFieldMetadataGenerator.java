/*
 * Produces field metadata for the object key attribute through the base generator part and
 * overrides index generation so that this attribute yields exactly one index on the object key
 * column.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view;

import com.e1c.g5.datalayer.views.impl.TableIndexData;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageItemDataSchemaConstants;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.ObjectKeyAttributeProduceTimeModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ObjectKeyFieldMetadataGenerator
		extends BaseFieldMetadataGeneratorPart<ObjectKeyAttributeProduceTimeModel>
{

	public ObjectKeyFieldMetadataGenerator()
	{
		super(ObjectKeyAttributeProduceTimeModel.class);
	}

	@NotNull
	@Override
	public List<TableIndexData> generateIndexes(@NotNull List<? extends EntityAttributeProduceTimeModel> allAttributes,
												@NotNull ObjectKeyAttributeProduceTimeModel attribute)
	{
		// Both arguments are ignored, so the result is the same on every call. The index name and
		// its single column come from schema constants, using the English form of the attribute
		// name. The empty list and false fill the remaining TableIndexData arguments, whose
		// meaning that class defines. The returned List.of list is immutable.
		return List.of(new TableIndexData(SettingsStorageItemDataSchemaConstants.OBJECT_KEY_INDEX_NAME,
				List.of(SettingsStorageItemDataSchemaConstants.OBJECT_KEY_ATTR_NAME.en()),
				List.of(),
				false));
	}
}
