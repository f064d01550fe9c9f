package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CheckboxResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Collections;

/**
 * A validator for the {@link CheckboxInstance} component descriptor.
 */
public final class CheckboxValidator extends ComponentValidatorBase {

	/**
	 * Performs validation of the {@link CheckboxInstance} descriptor.
	 * @param checkbox the checkbox component descriptor to validate.
	 * @param environments a collection of environments {@code checkbox} should be resolved in.
	 * @param dataBindingsPolicy a data bindings policy in which context the {@code checkbox} should resolved.
	 * @param services a set of services for performing the resolution operation.
	 * @param resolvedValues an object that stores the resolved data during validation.
	 * @param isPartial is partial if partial compilation is performed
	 */
	public static void validate(CheckboxInstance checkbox, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			CheckboxResolvedValues resolvedValues, boolean isPartial) {
		// Without a value, the resolved value is left as it was, and the title step below reads
		// whatever it holds.
		if (checkbox.getValue() != null) {
			// The value may be boolean or undefined, and it is resolved for the web client only,
			// whatever the environments argument holds. Read-only selects the binding direction.
			resolvedValues.setResolvedValue(services.produceValueMetadataOrImplicitDefault(checkbox.getValue(), checkbox,
					checkbox.eClass().getEStructuralFeature(CheckboxConstants.VALUE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					getBidirectionalDataBindingPolicy(checkbox.getReadOnly())));
		}
		// An explicit title always wins. Otherwise the presentation of the bound field becomes the
		// title.
		if (checkbox.getTitle() == null) {
			IUIFieldInfoRtMetadata valueUiFieldInfo = getFieldInfoRtMetadata(resolvedValues.getResolvedValue(), services);
			// The title is set only when both the field info and its presentation are present.
			// Otherwise the resolved title stays untouched.
			if (valueUiFieldInfo != null && valueUiFieldInfo.presentation() != null) {
				resolvedValues.setResolvedTitle(valueUiFieldInfo.presentation());
			}
		}
	}
}
