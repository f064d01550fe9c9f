/*
 * Resolves the Value property of a formatted document component into runtime value metadata and
 * stores it in the shared FormattedDocumentResolvedValues; Value is the only property handled. The
 * value is produced as a string for the web client. Its binding policy is derived by the base
 * class from the component's ReadOnly property. When Value is null, nothing is stored.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FormattedDocumentResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Collections;

/**
 * Static-only; the private constructor prevents instances.
 */
public final class FormattedDocumentValidator extends ComponentValidatorBase {
	// region constructor

	private FormattedDocumentValidator() {
	}

	// endregion

	// region static methods

	public static void validate(FormattedDocumentInstance formattedDocument,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			FormattedDocumentResolvedValues resolvedValues,
			boolean isPartial) {
		if (formattedDocument.getValue() != null) {
			// The component's Value feature is found on its EClass by the English form of the
			// value property term and passed to the producer together with the component itself.
			resolvedValues.setResolvedValue(services
					.produceValueMetadataOrImplicitDefault(
							formattedDocument.getValue(),
							formattedDocument,
							formattedDocument.eClass()
									.getEStructuralFeature(
											FormattedDocumentConstants.VALUE_PROPERTY_TERM
													.en()),
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							getBidirectionalDataBindingPolicy(formattedDocument.getReadOnly())));
		}
	}

	// endregion
}
