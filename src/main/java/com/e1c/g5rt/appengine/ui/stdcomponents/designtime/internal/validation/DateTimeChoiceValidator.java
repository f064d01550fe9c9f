package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeChoiceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.DateTimeChoiceResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoiceInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Collections;

/**
 * A validator for the {@link DateTimeChoiceInstance} component descriptor.
 */
public final class DateTimeChoiceValidator extends ComponentValidatorBase {

	/** Utility class constructor */
	private DateTimeChoiceValidator() {}

	/**
	 * Performs validation of the {@link DateTimeChoiceInstance} descriptor.
	 * @param dateTimeSelector the date time selector component descriptor to validate.
	 * @param environments a collection of environments {@code dateTimeSelector} should be resolved in.
	 * @param dataBindingsPolicy a data bindings policy in which context the {@code dateTimeSelector} should resolved.
	 * @param services a set of services for performing the resolution operation.
	 * @param resolvedValues an object that stores the resolved data during validation.
	 * @param isPartial is partial if partial compilation is performed
	 */
	public static void validate(DateTimeChoiceInstance dateTimeSelector, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			DateTimeChoiceResolvedValues resolvedValues, boolean isPartial) {
		// Without a value, the resolved value is left unset.
		if (dateTimeSelector.getValue() != null) {
			// Accepts undefined, instant, date-time, time and date. It also accepts a closed range
			// over each of those four, where both ends are of the same kind. Resolution targets
			// the web client only, regardless of the environments argument. Read-only decides
			// whether the binding is two-way.
			resolvedValues.setResolvedValue(services.produceValueMetadataOrImplicitDefault(dateTimeSelector.getValue(), dateTimeSelector,
					dateTimeSelector.eClass().getEStructuralFeature(DateTimeChoiceConstants.VALUE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(UndefinedG5Type.INSTANCE, InstantG5Type.INSTANCE, DateTimeG5Type.INSTANCE, TimeG5Type.INSTANCE, DateG5Type.INSTANCE,
							ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
							ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
							ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
							ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE))),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), getBidirectionalDataBindingPolicy(dateTimeSelector.getReadOnly())));
		}
	}
}
