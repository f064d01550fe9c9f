/*
 * An Xtext check runs the syntax validator on each Model and adds errors from the external
 * validator when one is bound. It reports each error with the code INVALID_NAME. Errors on a
 * key-value pair are placed on the pair's value. Errors on other objects from the YAML package
 * stay on that object. Objects from other packages fall back to the model, and errors without an
 * object go on the documents feature.
 */
package com.e1c.g5rt.yaml.validation;

import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.scheme.IExternalYamlValidator;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.YamlPackage;
import com.google.inject.Inject;

import java.util.List;

import org.eclipse.xtext.validation.Check;

/**
 * This class contains custom validation rules.
 */
public class YamlValidator extends AbstractYamlValidator {

	public static String INVALID_NAME = "invalidValue";
	public static String INVALID_INDENT = "invalidIndent";
	public static String INVALID_TAB = "invalidTab";

	/**
	 * Optional binding that stays null when nothing is bound, hence the null check below.
	 */
	@Inject(optional = true)
	private IExternalYamlValidator scheme;

	@Inject
	private IYamlSyntaxValidator syntaxValidator;

	@Check
	public void checkModelViaReader(Model model) {
		List<YamlErrorMessage> errors = syntaxValidator.validateYamlModel(model);
		if (scheme != null) {
			errors.addAll(scheme.validateModel(model));
		}
		for (YamlErrorMessage info : errors) {
			if (info.getErrorObject() != null) {
				if (info.getErrorObject() instanceof KeyValuePair) {
					KeyValuePair pair = (KeyValuePair) info.getErrorObject();
					error(info.getMessage(), pair.getValue(), null, INVALID_NAME);
				} else {
					if (info.getErrorObject().eClass().getEPackage() instanceof YamlPackage) {
						error(info.getMessage(), info.getErrorObject(), null, INVALID_NAME);
					} else {
						error(info.getMessage(), model, null, INVALID_NAME);
					}
				}
			} else {
				error(info.getMessage(), YamlPackage.Literals.MODEL__DOCUMENTS, INVALID_NAME);
			}
		}
	}

}
