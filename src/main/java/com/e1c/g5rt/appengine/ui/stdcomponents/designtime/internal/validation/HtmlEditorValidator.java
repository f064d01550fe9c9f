/*
 * Resolves the Value property of an HTML editor component into runtime value metadata and stores
 * it in the shared HtmlEditorResolvedValues; no other property is handled. The value is produced
 * as a string for the web client. Its binding policy is derived by the base class from the
 * ReadOnly property. When Value is null, the resolved value is left unset.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.HtmlEditorResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Collections;

/**
 * Static-only; the private constructor prevents instances.
 */
public final class HtmlEditorValidator extends ComponentValidatorBase {
	// region constructor

	private HtmlEditorValidator() {
	}

	// endregion

	// region static methods

	public static void validate(HtmlEditorInstance htmlEditor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			HtmlEditorResolvedValues resolvedValues,
			boolean isPartial) {
		if (htmlEditor.getValue() != null) {
			// The Value feature is looked up on the editor's EClass by the English form of the
			// value property term and passed to the producer along with the editor.
			resolvedValues.setResolvedValue(services
					.produceValueMetadataOrImplicitDefault(
							htmlEditor.getValue(),
							htmlEditor,
							htmlEditor.eClass()
									.getEStructuralFeature(
											HtmlEditorConstants.VALUE_PROPERTY_TERM
													.en()),
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							getBidirectionalDataBindingPolicy(htmlEditor.getReadOnly())));
		}
	}

	// endregion
}
