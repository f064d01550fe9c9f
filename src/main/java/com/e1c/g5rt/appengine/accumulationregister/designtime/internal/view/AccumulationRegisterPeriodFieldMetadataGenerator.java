/*
 * Declares the storage index for an accumulation register's period attribute. It returns one
 * index, named by a bilingual term, whose columns are the period, the recorder and the entity
 * index attribute, in that order. The attribute arguments are not read, so every period field gets
 * the same index.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view;

import com.e1c.g5.datalayer.views.impl.TableIndexData;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model.AccumulationRegisterPeriodProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccumulationRegisterPeriodFieldMetadataGenerator
    extends BaseFieldMetadataGeneratorPart<AccumulationRegisterPeriodProduceTimeModel>
{

	/**
	 * A bilingual name, English first. Only this term object is passed to the index data, not its
	 * English string.
	 */
	private static final Term PERIOD_RECORDER_INDEX_NAME = Term.term(
			"PeriodRecorderIndex", //$NON-NLS-1$
			"ИндексПериодРегистратор"); //$NON-NLS-1$

	public AccumulationRegisterPeriodFieldMetadataGenerator()
	{
		super(AccumulationRegisterPeriodProduceTimeModel.class);
	}

	@Override
	@NotNull
	public List<TableIndexData> generateIndexes(
			@NotNull List<? extends EntityAttributeProduceTimeModel> allAttributes,
			@NotNull AccumulationRegisterPeriodProduceTimeModel attribute)
	{
		// List.of gives an immutable result, so callers cannot add further indexes to it. The
		// column order puts period first, so the index can serve lookups by period alone as well
		// as by period and recorder.
		List<TableIndexData> result = List.of(new TableIndexData(PERIOD_RECORDER_INDEX_NAME,
				List.of(AccumulationRegisterConstants.PERIOD_ATTRIBUTE_NAME.en(),
						ProjectConstants.RECORDER_PROPERTY_NAME.en(), EntityConstants.INDEX_ATTRIBUTE_NAME.en()),
				List.of(), false));
		// The result is never empty and never null, matching the @NotNull contract.
		return result;
	}

}
