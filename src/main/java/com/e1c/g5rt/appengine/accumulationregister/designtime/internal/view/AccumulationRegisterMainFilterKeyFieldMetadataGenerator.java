/*
 * Builds the computed expression for an accumulation register's main filter key field. The
 * attribute's single type is taken as the main filter key project type, and its English full name
 * is applied as a call to the English recorder property name, so the key is derived from the
 * recorder alone.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterMainFilterKeyProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccumulationRegisterMainFilterKeyFieldMetadataGenerator
    extends BaseFieldMetadataGeneratorPart<AccumulationRegisterMainFilterKeyProduceTimeModel>
{

	public AccumulationRegisterMainFilterKeyFieldMetadataGenerator()
	{
		super(AccumulationRegisterMainFilterKeyProduceTimeModel.class);
	}

	@Override
	@Nullable
	public String getExpression(@NotNull List<? extends EntityAttributeProduceTimeModel> allAttributes,
			@NotNull AccumulationRegisterMainFilterKeyProduceTimeModel attribute)
	{
		// The cast throws ClassCastException if the single type in the attribute's type set is of
		// another kind.
		AccumulationRegisterMainFilterKeyG5ProjectType type =
				(AccumulationRegisterMainFilterKeyG5ProjectType)attribute.getTypeSet().getSingleType();
		String typeName = type.getQNames().en().getFullName();
		// For a type whose full name is A.Key and a recorder property named R, the result is
		// A.Key(R).
		return typeName + '(' + ProjectConstants.RECORDER_PROPERTY_NAME.en() + ')';
	}

}
