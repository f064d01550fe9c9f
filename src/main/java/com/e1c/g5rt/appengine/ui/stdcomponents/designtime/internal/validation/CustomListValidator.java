package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.IUiComponentsCommonMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ComponentResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

/**
 * A validator for the {@link CustomListInstance} component descriptor.
 */
public final class CustomListValidator extends ComponentValidatorBase {

	/** Utility class constructor */
	private CustomListValidator() {}

	/**
	 * Validates a {@code CustomList} descriptor.
	 *
	 * @param descriptor the custom list descriptor.
	 * @param environments a collection of environments {@code descriptor} should be resolved in.
	 * @param dataBindingsPolicy a data bindings policy in which context the {@code descriptor} should resolved.
	 * @param services a set of services for performing the resolution operation.
	 * @param resolvedValues an object that stores the resolved data during validation.
	 * @param isPartial is partial if partial compilation is performed
	 */
	public static void validate(CustomListInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy, IProduceTimeServices services, ComponentResolvedValues resolvedValues,
			boolean isPartial) {
		// Both checks only add diagnostics. Neither stops the other, and resolvedValues is never
		// written.
		validateContainerProp(descriptor, services);
		validateRowComponentProp(descriptor, services);
	}

	private static void validateContainerProp(CustomListInstance descriptor, IProduceTimeServices services) {
		Object container = ProjectModelUtils.extractValue(getDataBindingValue(descriptor.getRowsContainer()));
		// Nothing is checked when no container is bound or when it is left as auto.
		if (container == null || AutoG5Type.VALUE_INSTANCE.equals(container)) {
			return;
		}
		// Any other bound container is cast to GroupInstance.
		GroupInstance baseList = (GroupInstance) container;
		// The list fills the container's children itself, so setting its content is reported on
		// that content.
		if (baseList.getContent() != null) {
			services.diagnosticsReporter().addDiagnostics(baseList.getContent(),
					IMessageList.Messages.cannot_set_child_components_prop_on_list_container());
		}
	}

	/**
	 * Reports a row component type that cannot serve as a list row.
	 */
	private static void validateRowComponentProp(CustomListInstance descriptor, IProduceTimeServices services) {
		Object listRowType = ProjectModelUtils.extractValue(getDataBindingValue(descriptor.getRowComponentType()));
		// A value that is not a G5 type is skipped without a diagnostic.
		if (!(listRowType instanceof IG5Type)) {
			return;
		}
		IG5Type listRowG5Type = (IG5Type) listRowType;
		// A valid row type must meet three conditions. It must derive from the list row type, be
		// an interface component project type, and not be abstract. Failing any one reports its
		// signature on the row component property.
		if (!listRowG5Type.getSpec().hasBaseWithSpec(CustomListRowG5Type.INSTANCE)
				|| !(listRowG5Type instanceof InterfaceComponentG5ProjectType)
				|| listRowG5Type.getSpec().isAbstract()) {
			services.diagnosticsReporter().addDiagnostics(descriptor.getRowComponentType(),
					IUiComponentsCommonMessageList.Messages.invalid_type_for_list_row_component(listRowG5Type.getSignature(services.langAlias())));
		}
	}
}
