/*
 * Builds the computed expression for an accumulation register's record key field. The attribute's
 * single type is taken as the record key project type, and its English full name is applied to two
 * arguments: the recorder property name and the quoted entity index attribute name. The key
 * therefore combines the recorder with the record's index within it.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterRecordKeyProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.utils.NamespaceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccumulationRegisterRecordKeyFieldMetadataGenerator
    extends BaseFieldMetadataGeneratorPart<AccumulationRegisterRecordKeyProduceTimeModel>
{

	public AccumulationRegisterRecordKeyFieldMetadataGenerator()
	{
		super(AccumulationRegisterRecordKeyProduceTimeModel.class);
	}

	@Override
	@Nullable
	public String getExpression(@NotNull List<? extends EntityAttributeProduceTimeModel> allAttributes,
			@NotNull AccumulationRegisterRecordKeyProduceTimeModel attribute)
	{
		// The cast throws ClassCastException if the single type in the attribute's type set is of
		// another kind.
		AccumulationRegisterRecordKeyG5ProjectType type =
				(AccumulationRegisterRecordKeyG5ProjectType)attribute.getTypeSet().getSingleType();
		String typeName = type.getQNames().en().getFullName();
		// For a type named A.Key, a recorder named R and a quoted index name Q, the result is
		// A.Key(R, Q). Only the index name goes through quoteName; the recorder name is used as
		// is.
		return typeName + '(' + ProjectConstants.RECORDER_PROPERTY_NAME.en() + ", " //$NON-NLS-1$
				+ NamespaceUtils.quoteName(EntityConstants.INDEX_ATTRIBUTE_NAME.en(), false) + ')';
	}

}
