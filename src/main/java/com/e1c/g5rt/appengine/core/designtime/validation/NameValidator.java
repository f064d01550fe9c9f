/*
 * Static entry points for checking element names, backed by one shared NameValidatorBase built
 * with ErrorReporter. ErrorReporter turns each kind of name failure into a message from
 * IMessageList. The element-based overloads attach each message as a diagnostic on the element's
 * name feature through a ProjectElementDiagnosticsReporter. Bilingual names are checked in English
 * and then in Russian.
 */
package com.e1c.g5rt.appengine.core.designtime.validation;

import com.e1c.g5rt.appengine.core.designtime.IMessageList;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.NameValidatorBase;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class NameValidator extends NameValidatorBase {
	private static final NameValidatorBase INSTANCE = NameValidatorBase.getNewInstanceWithErrorReporter(
			ErrorReporter.INSTANCE);

	/**
	 * Elements of the model INamedElement type carry a Term with both language variants. Every
	 * other element is cast to ISingleNamedElement, so an element of neither type throws
	 * ClassCastException.
	 */
	public static <T extends INamedElement & EObject>
		boolean validateName(T element, ProjectElementDiagnosticsReporter reporter){
		if (element instanceof com.e1c.g5rt.appengine.core.designtime.model.INamedElement) {
			return validateName((com.e1c.g5rt.appengine.core.designtime.model.INamedElement) element, reporter);
		}
		return validateName((ISingleNamedElement) element, reporter);
	}

	private static boolean validateName(com.e1c.g5rt.appengine.core.designtime.model.INamedElement element,
			ProjectElementDiagnosticsReporter reporter) {
		final Term name = element.getName();
		// Because of &&, the Russian variant is checked only when the English one passes, so a bad
		// English name hides any Russian errors. A null Term passes null for both variants to the
		// base validator.
		return validateNameWithDiagnostic(
				name != null ? name.en() : null,
				element,
				ProjectPackage.Literals.INAMED_ELEMENT__NAME,
				reporter) &&
				validateNameWithDiagnostic(
						name != null ? name.ru() : null,
						element,
						ProjectPackage.Literals.INAMED_ELEMENT__NAME,
						reporter);
	}

	private static boolean validateName(ISingleNamedElement element, ProjectElementDiagnosticsReporter reporter) {
		return validateNameWithDiagnostic(
				element.getName(),
				element,
				ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
				reporter);
	}

	public static boolean validateName(
			String name,
			EObject element,
			EStructuralFeature feature,
			ProjectElementDiagnosticsReporter reporter) {
		return validateNameWithDiagnostic(name, element, feature, reporter);
	}

	public static boolean validateNameWithDiagnostic(
			String name,
			EObject element,
			EStructuralFeature feature,
			ProjectElementDiagnosticsReporter reporter) {
		// The lambda captures element and feature, so each error the base reports becomes a
		// diagnostic on that feature.
		return INSTANCE.validateName(
				name,
				error -> reporter.addDiagnostics(element, feature, error));
	}

	/**
	 * Lets callers without an EObject collect the messages themselves.
	 */
	public static boolean validateNameWithDiagnostic(String name, ErrorInfoConsumer<String> errorConsumer) {
		return INSTANCE.validateName(name, errorConsumer);
	}

	private NameValidator() {
		// empty
	}
	
	/**
	 * Only the empty-name message omits the name; the other three insert it into the text.
	 */
	public static class ErrorReporter implements IErrorReporter {

		public static final ErrorReporter INSTANCE = new ErrorReporter();

		@Override
		public void onEmptyNameError(String name, ErrorInfoConsumer<String> errorConsumer) {
			errorConsumer.accept(IMessageList.Messages.name_must_not_be_empty());
		}

		@Override
		public void onNameHasBlanksError(String name, ErrorInfoConsumer<String> errorConsumer) {
			errorConsumer.accept(IMessageList.Messages.name__0__must_not_contain_spaces(name));
		}

		@Override
		public void onWrongFirstCharInNameError(String name, ErrorInfoConsumer<String> errorConsumer) {
			errorConsumer.accept(IMessageList.Messages.name__0__must_start_with_a_letter(name));
		}

		@Override
		public void onIllegalCharInNameError(String name, ErrorInfoConsumer<String> errorConsumer) {
			errorConsumer.accept(IMessageList.Messages.name__0__must_be_of_chars_digits_and_underscore(name));
		}
	}
}
