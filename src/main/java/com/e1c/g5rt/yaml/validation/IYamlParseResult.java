package com.e1c.g5rt.yaml.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.yaml.Model;

import java.util.Collection;

/**
 * Pairs a possibly null or partial model with every error found while parsing and validating it.
 */
public interface IYamlParseResult
{
	/**
	 * Returns the constructed model. This may the partial model, if
	 * the source contains syntax errors.
	 */
	@Nullable
	Model getModel();

	/**
	 * Returns all errors that occurred while parsing.
	 * If the source contains no errors the returned collection is empty.
	 */
	Collection<YamlErrorMessage> getErrors();

	/**
	 * Returns whether any errors ocurred while parsing.
	 */
	boolean hasErrors();
}
