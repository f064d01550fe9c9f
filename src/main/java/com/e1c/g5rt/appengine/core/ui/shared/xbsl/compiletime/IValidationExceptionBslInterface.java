/*
 * Contract for building a validation exception through four constructor-shaped factories and for
 * reading and writing its display-error-message flag. Each factory adds one argument to the
 * previous one: none, then the description, then the flag, then a cause.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

public interface IValidationExceptionBslInterface<T> {
	public T defaultConstructor();

	public T descriptionConstructor(String description);

	public T descriptionDisplayErrorConstructor(String description, boolean displayErrorMessage);

	public T descriptionDisplayErrorCauseConstructor(String description, boolean displayErrorMessage,
			G5AppliedException cause);

	boolean getDisplayErrorMessage(T exception);

	void setDisplayErrorMessage(T exception, boolean displayErrorMessage);
}
