/*
 * Parses element names for project elements by checking each name with NameValidator against its
 * container. A name that passes comes back unchanged in an ElementNameParseResult. A name that
 * fails yields null instead of an exception. The provider holds no state, so one instance can
 * serve every call.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.model.g5project;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.dataschema.designtime.ElementNameParseResult;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.utils.common.LangAlias;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;

/**
 * {@link IDataSchemaModelDesigntimeProvider} implementation for project 1C:Enterprise elements.
 * <p>
 * Element names are validated with {@link NameValidator} and used as they are.
 * </p>
 */
@ProcessScope
public final class G5ProjectDataSchemaModelDesigntimeProvider implements IDataSchemaModelDesigntimeProvider {

	@Inject
	public G5ProjectDataSchemaModelDesigntimeProvider() {
		// nothing
	}

	@Override
	public ElementNameParseResult parseElementName(ProjectElementDiagnosticsReporter reporter, LangAlias langAlias, EObject container,
			String elementName) {

		// Problems are left to NameValidator and the reporter passed to it. langAlias is not used,
		// so the outcome does not depend on the language.
		if (!NameValidator.validateName(elementName, container, null, reporter)) {
			return null;
		}

		// A valid name is returned exactly as given, with null as the result's second argument.
		return new ElementNameParseResult(elementName, null);
	}
}
