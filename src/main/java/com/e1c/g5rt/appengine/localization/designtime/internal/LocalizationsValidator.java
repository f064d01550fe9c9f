/*
 * Checks the string and template entries of a localized strings file and reports problems through
 * a diagnostics reporter. The instance method validate checks each entry's name, uniqueness across
 * both lists together and non-empty value, and parses every template. The static helpers
 * isValidEntry and addBaseTemplateDiagnostic let LocalizationRtMetadataProducer apply the same
 * tests while filtering, without creating a validator.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.xbsl.engine.util.G5TemplateStringParsingResult;
import com.e1c.g5rt.xbsl.engine.util.G5TemplateStringsUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.Objects;

final class LocalizationsValidator
{
	private final ProjectElementDiagnosticsReporter reporter;

	LocalizationsValidator(ProjectElementDiagnosticsReporter diagnosticsReporter)
	{
		this.reporter = diagnosticsReporter;
	}

	/**
	 * True when the name passes NameValidator and the value is non-empty. The callback discards
	 * name errors, so this check reports nothing; callers use it only to skip entries.
	 */
	public static boolean isValidEntry(String name, String value)
	{
		return NameValidator.getInstance().validateName(name, s -> {
			// ignored
		}) && !G5Strings.isNullOrEmpty(value);
	}

	public void validate(LinearMap<String, String> strings, LinearMap<String, String> templates)
	{
		List<LinearMapEntry<String, String>> safeStrings;
		if (strings == null)
		{
			safeStrings = Collections.emptyList();
		}
		else
		{
			safeStrings = Objects.requireNonNullElse(strings.getItems(), Collections.emptyList());
		}
		List<LinearMapEntry<String, String>> safeTemplates;
		if (templates == null)
		{
			safeTemplates = Collections.emptyList();
		}
		else
		{
			safeTemplates = Objects.requireNonNullElse(templates.getItems(), Collections.emptyList());
		}
		// One set is shared by strings and templates, so a template named like a string is also
		// reported as not unique.
		Set<String> names = new HashSet<>(safeStrings.size() + safeTemplates.size());
		for (LinearMapEntry<String, String> e : safeStrings)
		{
			validate(e, names);
		}
		for (LinearMapEntry<String, String> e : safeTemplates)
		{
			validate(e, names);
			// Only templates are parsed for placeholder syntax; plain strings are not.
			addBaseTemplateDiagnostic(e, reporter);
		}
	}

	/**
	 * Returns null only for a null or empty value. Otherwise it returns the parse result and adds
	 * a syntax diagnostic on the value when the result has wrong indexes.
	 */
	@Nullable
	public static G5TemplateStringParsingResult addBaseTemplateDiagnostic(LinearMapEntry<String, String> e,
		ProjectElementDiagnosticsReporter reporter)
	{
		String template = e.getValue();
		if (G5Strings.isNullOrEmpty(template))
		{
			return null;
		}
		G5TemplateStringParsingResult result = G5TemplateStringsUtils.parse(template);
		if (result.hasWrongIndexes())
		{
			if (G5TemplateStringParsingResult.INVALID_TEMPLATE.equals(result))
			{
				reporter.addDiagnostics(e, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__VALUE,
					IMessageList.Messages.invalid_template_syntax_for_0(e.getKey()));
				return result;
			}
			reporter.addDiagnostics(e, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__VALUE,
				IMessageList.Messages.invalid_template_syntax_for_0(e.getKey()));
		}
		return result;
	}

	private void validate(LinearMapEntry<String, String> entry, Set<String> names)
	{
		String name = entry.getKey();
		NameValidator.validateName(name, entry, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__KEY, reporter);
		// add returns false for a name already seen, so every repeat after the first occurrence is
		// reported.
		if (!names.add(name))
		{
			reporter.addDiagnostics(entry, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__KEY,
				IMessageList.Messages.name_0_is_not_unique(name));
		}
		if (G5Strings.isNullOrEmpty(entry.getValue()))
		{
			reporter.addDiagnostics(entry, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__VALUE,
				IMessageList.Messages.value_for_str_0_is_not_valid(name));
		}
	}
}
