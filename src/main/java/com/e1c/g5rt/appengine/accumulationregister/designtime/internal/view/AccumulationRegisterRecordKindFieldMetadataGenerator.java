/*
 * Supplies the default value for an accumulation register's record kind field, a scalar wrapping
 * the RECEIPT constant of the record kind enum.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKindG5Enum;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterRecordKindProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccumulationRegisterRecordKindFieldMetadataGenerator
    extends BaseFieldMetadataGeneratorPart<AccumulationRegisterRecordKindProduceTimeModel>
{

	public AccumulationRegisterRecordKindFieldMetadataGenerator()
	{
		super(AccumulationRegisterRecordKindProduceTimeModel.class);
	}

	@Override
	@Nullable
	public IValueRtMetadata getDefaultValue(@NotNull AccumulationRegisterRecordKindProduceTimeModel attribute)
	{
		// The attribute is not read, so every record kind field gets RECEIPT as its default.
		// Although the method is marked @Nullable, this override always returns a value.
		return ScalarValueRtMetadata.of(AccumulationRegisterRecordKindG5Enum.RECEIPT);
	}

}
