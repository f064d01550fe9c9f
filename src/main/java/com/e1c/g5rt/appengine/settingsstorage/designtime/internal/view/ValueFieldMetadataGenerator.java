/*
 * Binds the shared field metadata generator part to the value attribute model and adds nothing
 * else, so it inherits every generation step from the base part.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view;

import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model.ValueAttributeProduceTimeModel;

public class ValueFieldMetadataGenerator
		extends BaseFieldMetadataGeneratorPart<ValueAttributeProduceTimeModel>
{

	public ValueFieldMetadataGenerator()
	{
		super(ValueAttributeProduceTimeModel.class);
	}
}
