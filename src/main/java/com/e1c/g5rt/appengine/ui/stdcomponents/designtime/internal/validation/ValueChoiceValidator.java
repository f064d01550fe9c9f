/*
 * Resolves design-time value metadata for a value choice component and stores it in the supplied
 * resolved-values holder. The single validate method reads the allowed data types from the
 * component type's DataType generic argument, and leaves the holder untouched when Value is unset.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ValueChoiceResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoiceInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;

import java.util.Collection;
import java.util.Collections;

public final class ValueChoiceValidator extends ComponentValidatorBase {

	private ValueChoiceValidator() {
		// Static methods only
	}

	/**
	 * Unlike the table column validator, this one also resolves a literal Value and skips only a
	 * null one. Metadata is produced for the web client alone, with the binding policy chosen from
	 * the ReadOnly property by an inherited helper.
	 */
	public static void validate(ValueChoiceInstance switcher, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			ValueChoiceResolvedValues resolvedValues, boolean isPartial) {
		if (switcher.getValue() != null) {
			// Viewing the type as its ValueChoiceG5Type generic base lets the DataType argument be
			// read by name.
			G5GenType componentType = switcher.getG5Type().getGenericBase(ValueChoiceG5Type.INSTANCE);
			G5TypeSet genParamDataType = G5TypeSet
					.typeSet(componentType.typeArg("DataType"));

			IValueRtMetadata value = services.produceValueMetadataOrImplicitDefault(switcher.getValue(), switcher,
					switcher.eClass().getEStructuralFeature(ValueChoiceConstants.VALUE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(genParamDataType), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					getBidirectionalDataBindingPolicy(switcher.getReadOnly()));

			resolvedValues.setResolvedValue(value);
		}

	}

}
