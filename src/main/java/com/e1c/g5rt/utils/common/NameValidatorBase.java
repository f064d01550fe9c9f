/*
 * Checks a name against fixed rules in a set order and hands only the first failure to an
 * IErrorReporter, which turns it into a message for the caller's consumer. The shared instance
 * uses DefaultErrorReporter with this package's message list. getNewInstanceWithErrorReporter or a
 * subclass supplies other messages. The validator keeps no state beyond its reporter, so one
 * instance can serve any number of calls.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.formatters.IMessageList;

/**
 * Checks names: a name is not empty, has no white space, starts with a letter or an underscore and
 * has only letters, digits and underscores. Each failure goes to an {@link IErrorReporter}.
 */
public class NameValidatorBase
{
	private static final NameValidatorBase INSTANCE = new NameValidatorBase(new DefaultErrorReporter());

	private final IErrorReporter errorReporter;

	protected NameValidatorBase()
	{
		this(new DefaultErrorReporter());
	}

	protected NameValidatorBase(IErrorReporter errorReporter)
	{
		this.errorReporter = errorReporter;
	}

	/**
	 * The validator that reports with the messages of this package.
	 */
	public static NameValidatorBase getInstance()
	{
		return INSTANCE;
	}

	public static NameValidatorBase getNewInstanceWithErrorReporter(IErrorReporter errorReporter)
	{
		return new NameValidatorBase(errorReporter);
	}

	/**
	 * Checks the name and reports its first fault.
	 *
	 * @return whether the name is valid
	 */
	public boolean validateName(@Nullable String name, ErrorInfoConsumer<String> errorConsumer)
	{
		// A null name counts as empty, and the reporter receives the null as it is.
		if (name == null || name.isEmpty())
		{
			errorReporter.onEmptyNameError(name, errorConsumer);
			return false;
		}
		// This runs before the first-character test, so " a" or "a b" is reported as having
		// blanks, not as a bad start.
		if (name.chars().anyMatch(Character::isWhitespace))
		{
			errorReporter.onNameHasBlanksError(name, errorConsumer);
			return false;
		}
		char first = name.charAt(0);
		// Character.isLetter accepts letters of any script, so Cyrillic names pass; "9abc" fails
		// here, while "_abc" does not.
		if (!Character.isLetter(first) && first != '_')
		{
			errorReporter.onWrongFirstCharInNameError(name, errorConsumer);
			return false;
		}
		// Reached only when the name is non-empty, has no blanks and starts well; "a-b" fails here
		// because of the hyphen.
		if (!name.chars().allMatch(c -> Character.isLetterOrDigit(c) || c == '_'))
		{
			errorReporter.onIllegalCharInNameError(name, errorConsumer);
			return false;
		}
		// The consumer is not called on success; on failure, only the reporter method for the
		// first broken rule runs.
		return true;
	}

	/**
	 * Takes the description of a fault.
	 *
	 * @param <T> the type of the description
	 */
	@FunctionalInterface
	public interface ErrorInfoConsumer<T>
	{
		void accept(T errorInfo);
	}

	/**
	 * Turns each kind of fault of a name into a description for the consumer.
	 */
	public interface IErrorReporter
	{
		void onEmptyNameError(@Nullable String name, ErrorInfoConsumer<String> errorConsumer);

		void onNameHasBlanksError(String name, ErrorInfoConsumer<String> errorConsumer);

		void onWrongFirstCharInNameError(String name, ErrorInfoConsumer<String> errorConsumer);

		void onIllegalCharInNameError(String name, ErrorInfoConsumer<String> errorConsumer);
	}

	private static final class DefaultErrorReporter
		implements IErrorReporter
	{
		@Override
		public void onEmptyNameError(String name, ErrorInfoConsumer<String> errorConsumer)
		{
			errorConsumer.accept(IMessageList.Messages.name_must_not_be_empty());
		}

		@Override
		public void onNameHasBlanksError(String name, ErrorInfoConsumer<String> errorConsumer)
		{
			errorConsumer.accept(IMessageList.Messages.name__0__must_not_contain_spaces(name));
		}

		@Override
		public void onWrongFirstCharInNameError(String name, ErrorInfoConsumer<String> errorConsumer)
		{
			errorConsumer.accept(IMessageList.Messages.name__0__must_start_with_a_letter(name));
		}

		@Override
		public void onIllegalCharInNameError(String name, ErrorInfoConsumer<String> errorConsumer)
		{
			errorConsumer.accept(IMessageList.Messages.name__0__must_be_of_chars_digits_and_underscore(name));
		}
	}
}
