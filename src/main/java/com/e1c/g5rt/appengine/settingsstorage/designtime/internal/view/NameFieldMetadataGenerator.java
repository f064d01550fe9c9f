/*
 * Binds the shared field metadata generator part to the name attribute model, adding nothing of
 * its own; all behaviour comes from BaseFieldMetadataGeneratorPart.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view;

import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.NameAttributeProduceTimeModel;

public class NameFieldMetadataGenerator
		extends BaseFieldMetadataGeneratorPart<NameAttributeProduceTimeModel>
{

	public NameFieldMetadataGenerator()
	{
		// Passes the model class up so that the base part knows which attribute models this
		// generator handles.
		super(NameAttributeProduceTimeModel.class);
	}
}
