/*
 * Binds the shared field metadata generator part to the shared attribute model and adds no
 * behaviour of its own beyond naming that model class.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view;

import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.SharedAttributeProduceTimeModel;

public class SharedFieldMetadataGenerator
		extends BaseFieldMetadataGeneratorPart<SharedAttributeProduceTimeModel>
{

	public SharedFieldMetadataGenerator()
	{
		super(SharedAttributeProduceTimeModel.class);
	}
}
