/*
 * Binds the shared field metadata generator part to the setting key attribute model and overrides
 * nothing, so all field and index output comes from the base part.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view;

import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.SettingKeyAttributeProduceTimeModel;

public class SettingKeyFieldMetadataGenerator
		extends BaseFieldMetadataGeneratorPart<SettingKeyAttributeProduceTimeModel>
{

	public SettingKeyFieldMetadataGenerator()
	{
		super(SettingKeyAttributeProduceTimeModel.class);
	}
}
