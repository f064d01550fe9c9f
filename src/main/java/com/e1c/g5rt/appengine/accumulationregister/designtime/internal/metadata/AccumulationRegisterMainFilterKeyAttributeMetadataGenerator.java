/*
 * Plugs the main filter key attribute model into the shared attribute metadata generator base. The
 * base does the generation, and this class only names the model class it handles.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.metadata;

import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterMainFilterKeyProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart;

import org.jetbrains.annotations.NotNull;

/**
 * Generates metadata for Main Filter Key attribute, based on {@link AccumulationRegisterMainFilterKeyProduceTimeModel}
 */
public class AccumulationRegisterMainFilterKeyAttributeMetadataGenerator
		extends BaseEntityAttributeMetadataGeneratorPart<AccumulationRegisterMainFilterKeyProduceTimeModel>
{

	/**
	 * Returns the same class as the generic type argument, which keeps the class token and the
	 * type parameter aligned.
	 */
	@NotNull
	@Override
	public Class<AccumulationRegisterMainFilterKeyProduceTimeModel> getAttributeClass()
	{
		return AccumulationRegisterMainFilterKeyProduceTimeModel.class;
	}
}
