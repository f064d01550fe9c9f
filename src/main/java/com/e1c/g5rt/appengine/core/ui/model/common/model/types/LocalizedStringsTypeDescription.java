/*
 * Holds localized strings and localized templates, each keyed by string. A LocalizedTemplate pairs
 * a template text with its parameter count, which is an Integer and so may be null. Both maps are
 * kept by reference and have no getters, so they reach JSON only through their annotations.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class LocalizedStringsTypeDescription {

	@JsonProperty("strings")
	private final Map<String, String> strings;

	@JsonProperty("templates")
	private final Map<String, LocalizedTemplate> templates;

	public LocalizedStringsTypeDescription(
			Map<String, String> strings,
			Map<String, LocalizedTemplate> templates) {
		this.strings = strings;
		this.templates = templates;
	}

	public static final class LocalizedTemplate {

		@JsonProperty("value")
		private final String value;

		@JsonProperty("parametersNumber")
		private final Integer parametersNumber;

		public LocalizedTemplate(
				String value,
				Integer parametersNumber) {
			this.value = value;
			this.parametersNumber = parametersNumber;
		}
	}
}
