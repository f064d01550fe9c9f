/*
 * Pairs a parsed model, which may be null, with the errors found for it; hasErrors only reports
 * whether that collection is non-empty.
 */
package com.e1c.g5rt.yaml.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.yaml.Model;

import java.util.Collection;

public class YamlParseResult implements IYamlParseResult {


	private final Model model;
	private final Collection<YamlErrorMessage> errors;

	/**
	 * The model is null when parsing produced no Model root. The errors must be non-null, because
	 * hasErrors calls isEmpty on them.
	 */
	public YamlParseResult(@Nullable Model model, Collection<YamlErrorMessage> errors) {
		this.model = model;
		this.errors = errors;
	}

	@Override
	public Model getModel() {
		return this.model;
	}

	@Override
	public Collection<YamlErrorMessage> getErrors() {
		return errors;
	}

	@Override
	public boolean hasErrors() {
		return !errors.isEmpty();
	}

}
