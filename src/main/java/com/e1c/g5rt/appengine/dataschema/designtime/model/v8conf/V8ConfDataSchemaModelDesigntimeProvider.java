/*
 * Parses a design-time element name of the form "Kind.Name" into a configuration object kind and
 * object name. Each failed check adds a diagnostic through the given reporter and returns null, so
 * callers must treat null as "already reported" rather than as a missing value. The kind part is
 * checked before the name part, so a name with an unknown kind is never passed to the name
 * validator.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.model.v8conf;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.V8ConfUtils;
import com.e1c.g5rt.appengine.dataschema.designtime.ElementNameParseResult;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.utils.common.LangAlias;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;

/**
 * Реализация провайдера моделей данных 1С:Предприятие.
 */
@ProcessScope
public final class V8ConfDataSchemaModelDesigntimeProvider
		implements IDataSchemaModelDesigntimeProvider
{

	@Inject
	public V8ConfDataSchemaModelDesigntimeProvider()
	{
		super();
	}

	@Override
	public ElementNameParseResult parseElementName(ProjectElementDiagnosticsReporter reporter,
			LangAlias langAlias, EObject reportTarget, String elementName)
	{

		// A null elementName throws NullPointerException here. "A.B" gives two parts, but "A",
		// "A.B.C" and ".A.B" do not; "A." also fails because split drops trailing empty strings,
		// leaving one part.
		String[] parts = elementName.split("\\."); //$NON-NLS-1$
		if (parts.length != 2)
		{
			reporter.addDiagnostics(reportTarget,
					IMessageList.Messages.element_name_must_contain_configuration_object_kind(), "DS-001"); //$NON-NLS-1$
			return null;
		}

		// Определим вид объекта конфигурации 1С:Предприятие
		String v8ConfObjectKindName = parts[0];
		// A null result means the kind name is not recognised, and it is reported under code
		// "DS-002".
		ElementKind elementKind = V8ConfUtils.findElementKindByName(v8ConfObjectKindName);
		if (elementKind == null)
		{
			reporter.addDiagnostics(reportTarget,
					IMessageList.Messages.unknown_configuration_object_kind(v8ConfObjectKindName), "DS-002"); //$NON-NLS-1$
			return null;
		}

		// Проверим имя объекта конфигурации 1С:Предприятие
		String v8ConfObjectName = parts[1];
		// No diagnostic is added here on failure; the reporter is passed to the validator along
		// with the target.
		if (!NameValidator.validateName(v8ConfObjectName, reportTarget, //
				null, //
				reporter))
		{
			return null;
		}

		// Only the object name part is kept; the kind text is replaced by the resolved
		// ElementKind.
		return new ElementNameParseResult(v8ConfObjectName, elementKind);
	}

}
