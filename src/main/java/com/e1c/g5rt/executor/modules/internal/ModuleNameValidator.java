/*
 * Checks module names with the shared base validator and turns each kind of failure into a
 * localized message for the caller's consumer. The failures are an empty name, a name with blanks,
 * a bad first character and an illegal character. The reporter has no fields, so one static
 * instance serves every call.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.executor.modules.IMessagesList;
import com.e1c.g5rt.utils.common.NameValidatorBase;

public final class ModuleNameValidator extends NameValidatorBase {

	/**
	 * Each call builds a new base validator that uses the shared reporter and returns its result.
	 * Any messages go to errorConsumer, not into the return value.
	 */
	public static boolean validateModuleName(String name, ErrorInfoConsumer<String> errorConsumer) {
		return getNewInstanceWithErrorReporter(errorReporter).validateName(name, errorConsumer);
	}

	/**
	 * Calls only start after class initialization, so this field is already set even though the
	 * method above is declared first.
	 */
	private static final IErrorReporter errorReporter = new ErrorReporter();

	private ModuleNameValidator() {}

	private static class ErrorReporter implements IErrorReporter {
		@Override
		public void onEmptyNameError(String name, ErrorInfoConsumer<String> errorConsumer) {
			// The name is not included here, unlike the other three messages.
			errorConsumer.accept(IMessagesList.Messages.name_must_not_be_empty());
		}

		@Override
		public void onNameHasBlanksError(String name, ErrorInfoConsumer<String> errorConsumer) {
			errorConsumer.accept(IMessagesList.Messages.name__0__must_not_contain_spaces(name));
		}

		@Override
		public void onWrongFirstCharInNameError(String name, ErrorInfoConsumer<String> errorConsumer) {
			errorConsumer.accept(IMessagesList.Messages.name__0__must_start_with_a_letter(name));
		}

		@Override
		public void onIllegalCharInNameError(String name, ErrorInfoConsumer<String> errorConsumer) {
			errorConsumer.accept(IMessagesList.Messages.name__0__must_be_of_chars_digits_and_underscore(name));
		}
	}
}
