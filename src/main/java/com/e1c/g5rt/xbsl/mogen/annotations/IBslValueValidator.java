/*
 * A single-method callback that signals rejection only by throwing, because validate returns
 * nothing.
 */
package com.e1c.g5rt.xbsl.mogen.annotations;

/**
 * Checks a value given to a script member; throws when the value is not allowed.
 */
public interface IBslValueValidator {

    void validate(Object value);
}
