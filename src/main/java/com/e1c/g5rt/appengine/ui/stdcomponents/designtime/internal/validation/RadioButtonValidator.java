/*
 * Resolves the design-time value metadata of a radio button's Value property. When a value is
 * present, it reads the DataType type argument of the instance's RadioButtonG5Type specialization.
 * It then asks the services to produce metadata for the value against that type, for the web
 * client environment only, and stores the result in resolvedValues.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.RadioButtonResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;

import java.util.Collection;
import java.util.Collections;

/**
 * Radio button form field instance validating utility.
 */
public final class RadioButtonValidator extends ComponentValidatorBase
{
	/**
	 * The class is never instantiated and is used only through the static validate method.
	 */
	private RadioButtonValidator()
	{
	}

	public static void validate(
		RadioButtonInstance radioButton,
		Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		RadioButtonResolvedValues resolvedValues,
		boolean isPartial)
	{
		// Without a Value nothing is resolved, and resolvedValues keeps whatever it held before.
		if (radioButton.getValue() != null)
		{
			// getGenericBase locates the RadioButtonG5Type form of the instance's type so that its
			// DataType argument can serve as the expected value type.
			final G5GenType componentType = radioButton.getG5Type().getGenericBase(RadioButtonG5Type.INSTANCE);
			final G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));
			// The Value feature is looked up by the English name of the property term. The binding
			// policy comes from the ReadOnly flag through the inherited
			// getBidirectionalDataBindingPolicy.
			resolvedValues.setResolvedValue(
				services.produceValueMetadataOrImplicitDefault(radioButton.getValue(),
					radioButton,
					radioButton.eClass().getEStructuralFeature(RadioButtonConstants.VALUE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(genParamDataType),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					getBidirectionalDataBindingPolicy(radioButton.getReadOnly())));
		}
	}
}
