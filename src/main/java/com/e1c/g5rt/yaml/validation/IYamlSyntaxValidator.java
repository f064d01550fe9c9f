/*
 * Contract for turning an Xtext parse result, or an already built model, into YAML error messages.
 */
package com.e1c.g5rt.yaml.validation;

import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.yaml.Model;

import java.util.List;

import org.eclipse.xtext.parser.IParseResult;

public interface IYamlSyntaxValidator
{
	IYamlParseResult validateYamlSyntax(IParseResult result);

	List<YamlErrorMessage> validateYamlModel(Model model);
}
