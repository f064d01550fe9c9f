package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChoiceComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChoiceComponentResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;

import java.util.Collection;
import java.util.Collections;

/**
 * A validator for the {@link ChoiceComponentInstance} component descriptor.
 */
public final class ChoiceValidator extends ComponentValidatorBase {

	/** Utility class constructor */
	private ChoiceValidator() {
	}

	/**
	 * Performs validation of the {@link ChoiceComponentInstance} descriptor.
	 * @param choice the choice component descriptor to validate.
	 * @param environments a collection of environments {@code choice} should be resolved in.
	 * @param dataBindingsPolicy a data bindings policy in which context the {@code choice} should resolved.
	 * @param services a set of services for performing the resolution operation.
	 * @param resolvedValues an object that stores the resolved data during validation.
	 * @param isPartial is partial if partial compilation is performed
	 */
	public static void validate(ChoiceComponentInstance choice, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			ChoiceComponentResolvedValues resolvedValues, boolean isPartial) {
		// Active is resolved only when set, and only as a boolean. It is resolved for the web
		// client alone, and read-only picks the binding direction.
		if (choice.getActive() != null) {
			resolvedValues.setResolvedActive(services.produceValueMetadataOrImplicitDefault(choice.getActive(), choice,
					choice.eClass().getEStructuralFeature(ChoiceComponentConstants.ACTIVE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					getBidirectionalDataBindingPolicy(choice.getReadOnly())));
		}
		// With no explicit title, the title is taken from the field info behind the resolved
		// active value.
		if (choice.getTitle() == null) {
			IUIFieldInfoRtMetadata valueUiFieldInfo = getFieldInfoRtMetadata(resolvedValues.getResolvedActive(), services);
			// Unlike the checkbox, the presentation is passed on without its own null test.
			if (valueUiFieldInfo != null) {
				resolvedValues.setResolvedTitle(valueUiFieldInfo.presentation());
			}
		}
	}
}
