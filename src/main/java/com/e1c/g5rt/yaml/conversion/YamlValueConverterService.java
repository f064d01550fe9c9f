/*
 * Maps grammar rule names to value converters for Xtext's declarative converter service. KEY and
 * TVAL, under both short and qualified names, go to the key and value converters, and STRING,
 * Scalar and scalar go to string converters. Each method returns its injected field as is, so
 * repeated calls give the same object.
 */
package com.e1c.g5rt.yaml.conversion;

import com.google.inject.Inject;

import org.eclipse.xtext.conversion.IValueConverter;
import org.eclipse.xtext.conversion.ValueConverter;
import org.eclipse.xtext.conversion.impl.AbstractDeclarativeValueConverterService;

public final class YamlValueConverterService extends AbstractDeclarativeValueConverterService {

	@Inject
	private YamlKeyValueConverter keyConverter;
	
	@Inject
	private YamlValueValueConverter tvalConverter;

	@Inject
	private YamlStringValueConverter stringValueConverter;

	/**
	 * A second injected field serves the qualified STRING rule and both Scalar rules, apart from
	 * the field used for the short STRING rule.
	 */
	@Inject
	private YamlStringValueConverter terminalsStringValueConverter;

	@ValueConverter(rule = "KEY")
	public IValueConverter<String> KEY() {
		return keyConverter;
	}

	@ValueConverter(rule = "TVAL")
	public IValueConverter<String> TVAL() {
		return tvalConverter;
	}

	@ValueConverter(rule = "com.e1c.g5rt.yaml.Yaml.KEY")
	public IValueConverter<String> TerminalsKEY() {
		return keyConverter;
	}

	@ValueConverter(rule = "com.e1c.g5rt.yaml.Yaml.TVAL")
	public IValueConverter<String> TerminalsTVAL() {
		return tvalConverter;
	}

	@ValueConverter(rule = "STRING")
	public IValueConverter<String> STRING() {
		return stringValueConverter;
	}

	@ValueConverter(rule = "com.e1c.g5rt.yaml.Yaml.STRING")
	public IValueConverter<String> TerminalsSTRING() {
		return terminalsStringValueConverter;
	}

	@ValueConverter(rule = "Scalar")
	public IValueConverter<String> Scalar() {
		return terminalsStringValueConverter;
	}

	@ValueConverter(rule = "scalar")
	public IValueConverter<String> scalar() {
		return terminalsStringValueConverter;
	}
}
