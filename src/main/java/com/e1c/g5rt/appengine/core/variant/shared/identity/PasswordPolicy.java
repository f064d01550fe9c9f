package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * Правила установки пароля пользователя в информационной базе.
 * Используется для внутренней аутентификации.
 */
public final class PasswordPolicy {

	/**
	 * @return Правила установки паролей пользователей информационной базы по умолчанию.
	 */
	public static PasswordPolicy createDefault() {
		// Defaults: 6 to 99 characters, no case or digit rules, empty symbol and alphabet, and 0
		// so reuse is not limited.
		return new PasswordPolicy(6, 99, false, false, "", false, "", 0);
	}

	/**
	 * Минимальное количество символов в пароле.
	 */
	public final int minimumNumberOfCharacters;
	/**
	 * Максимальное количество символов в пароле.
	 */
	public final int maximumNumberOfCharacters;
	/**
	 * Пароль пользователя должен содержать как минимум одну букву верхнего регистра.
	 */
	public final boolean mustContainUpperCaseSymbols;
	/**
	 * Пароль пользователя должен содержать как минимум одну букву нижнего регистра.
	 */
	public final boolean mustContainLowerCaseSymbols;
	/**
	 * Имеется ли минимальное количество специальных символов (!, $, #, % и т.д.) в пароле.
	 */
	public final String mustContainSymbol;
	/**
	 * Пароль пользователя должен содержать как минимум одну цифру.
	 */
	public final boolean mustContainDigit;
	/**
	 * Символы, из которых формируется пароль пользователя. <b>Необязательный параметр.</b>
	 */
	public final String allowedAlphabet;
	/**
	 * Число последних паролей для запрета повторного использования пароля.
	 * <p>
	 * Если значение равно:
	 * <ul>
	 *     <li>0 – повторное использование паролей не ограничено;</li>
	 *     <li>1 – текущий пароль не совпадает с предыдущим;</li>
	 *     <li>2 – текущий пароль не совпадет с двумя предыдущими и так далее.</li>
	 * </ul>
	 */
	public final int prohibitPreviousPasswords;

	/**
	 * Устанавливает минимальное количество символов в пароле.
	 * @param minimumNumberOfCharacters - Минимальное количество символов в пароле.
	 * @return Новый экземпляр правил установки пароля пользователя с заданным значением, остальные значения берутся из текущего экземпляра.
	 */
	public PasswordPolicy withMinimumNumberOfCharacters(int minimumNumberOfCharacters) {
		// Each with-method returns a new instance and leaves this one unchanged. The argument
		// replaces one field and the rest are copied.
		return new PasswordPolicy(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}

	/**
	 * @param maximumNumberOfCharacters - Максимальное количество символов в пароле.
	 * @return Новый экземпляр правил установки пароля пользователя с заданным значением, остальные значения берутся из текущего экземпляра.
	 */
	public PasswordPolicy withMaximumNumberOfCharacters(int maximumNumberOfCharacters) {
		return new PasswordPolicy(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}

	/**
	 * @param mustContainUpperCaseSymbols - Пароль пользователя должен содержать как минимум одну букву верхнего регистра.
	 * @return Новый экземпляр правил установки пароля пользователя с заданным значением, остальные значения берутся из текущего экземпляра.
	 */
	public PasswordPolicy withMustContainUpperCaseSymbols(boolean mustContainUpperCaseSymbols) {
		return new PasswordPolicy(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}

	/**
	 * @param mustContainLowerCaseSymbols - Пароль пользователя должен содержать как минимум одну букву нижнего регистра.
	 * @return Новый экземпляр правил установки пароля пользователя с заданным значением, остальные значения берутся из текущего экземпляра.
	 */
	public PasswordPolicy withMustContainLowerCaseSymbols(boolean mustContainLowerCaseSymbols) {
		return new PasswordPolicy(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}

	/**
	 * @param mustContainSymbol - Имеется ли минимальное количество специальных символов (!, $, #, % и т.д.) в пароле.
	 * @return Новый экземпляр правил установки пароля пользователя с заданным значением, остальные значения берутся из текущего экземпляра.
	 */
	public PasswordPolicy withMustContainSymbol(String mustContainSymbol) {
		return new PasswordPolicy(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}

	/**
	 * @param mustContainDigit - Пароль пользователя должен содержать как минимум одну цифру.
	 * @return Новый экземпляр правил установки пароля пользователя с заданным значением, остальные значения берутся из текущего экземпляра.
	 */
	public PasswordPolicy withMustContainDigit(boolean mustContainDigit) {
		return new PasswordPolicy(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}

	/**
	 * @param allowedAlphabet - Символы, из которых формируется пароль пользователя.
	 * @return Новый экземпляр правил установки пароля пользователя с заданным значением, остальные значения берутся из текущего экземпляра.
	 */
	public PasswordPolicy withAllowedAlphabet(String allowedAlphabet) {
		return new PasswordPolicy(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}

	/**
	 * @param prohibitPreviousPasswords - Число последних паролей для запрета повторного использования пароля, см. {@link #prohibitPreviousPasswords}.
	 *
	 * @return Новый экземпляр правил установки пароля пользователя с заданным значением, остальные значения берутся из текущего экземпляра.
	 */
	public PasswordPolicy withProhibitPreviousPasswords(int prohibitPreviousPasswords) {
		return new PasswordPolicy(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}

	/**
	 * Values are stored as given. Nothing checks that the minimum is at most the maximum or that
	 * counts are non-negative.
	 */
	public PasswordPolicy(
			int minimumNumberOfCharacters,
			int maximumNumberOfCharacters,
			boolean mustContainUpperCaseSymbols,
			boolean mustContainLowerCaseSymbols,
			String mustContainSymbol,
			boolean mustContainDigit,
			String allowedAlphabet,
			int prohibitPreviousPasswords) {

		// All fields are final, so an instance can be shared and used as a hash key.
		this.minimumNumberOfCharacters = minimumNumberOfCharacters;
		this.maximumNumberOfCharacters = maximumNumberOfCharacters;
		this.mustContainUpperCaseSymbols = mustContainUpperCaseSymbols;
		this.mustContainLowerCaseSymbols = mustContainLowerCaseSymbols;
		this.mustContainSymbol = mustContainSymbol;
		this.mustContainDigit = mustContainDigit;
		this.allowedAlphabet = allowedAlphabet;
		this.prohibitPreviousPasswords = prohibitPreviousPasswords;
	}

	@Override
	public String toString() {
		return
				"PasswordPolicy{"
				+ "minimumNumberOfCharacters=" + minimumNumberOfCharacters
				+ ", maximumNumberOfCharacters=" + maximumNumberOfCharacters
				+ ", mustContainUpperCaseSymbols=" + mustContainUpperCaseSymbols
				+ ", mustContainLowerCaseSymbols=" + mustContainLowerCaseSymbols
				+ ", mustContainSymbol='" + mustContainSymbol + '\''
				+ ", mustContainDigit=" + mustContainDigit
				+ ", allowedAlphabet='" + allowedAlphabet + '\''
				+ ", prohibitPreviousPasswords=" + prohibitPreviousPasswords
				+ '}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final PasswordPolicy that = (PasswordPolicy) o;
		// Covers all eight fields. Objects.equals lets null strings match each other. Keep this
		// list, hashCode and toString in step when adding a field.
		return minimumNumberOfCharacters == that.minimumNumberOfCharacters &&
				maximumNumberOfCharacters == that.maximumNumberOfCharacters &&
				mustContainUpperCaseSymbols == that.mustContainUpperCaseSymbols &&
				mustContainLowerCaseSymbols == that.mustContainLowerCaseSymbols &&
				mustContainDigit == that.mustContainDigit &&
				prohibitPreviousPasswords == that.prohibitPreviousPasswords &&
				Objects.equals(mustContainSymbol, that.mustContainSymbol) &&
				Objects.equals(allowedAlphabet, that.allowedAlphabet);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields equals compares, so equal policies hash alike.
		return Objects.hash(
				minimumNumberOfCharacters,
				maximumNumberOfCharacters,
				mustContainUpperCaseSymbols,
				mustContainLowerCaseSymbols,
				mustContainSymbol,
				mustContainDigit,
				allowedAlphabet,
				prohibitPreviousPasswords);
	}
}
