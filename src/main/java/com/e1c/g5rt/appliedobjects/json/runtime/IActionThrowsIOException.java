/*
 * A value-producing action that may throw IOException, so a lambda can pass checked I/O errors
 * through.
 */
package com.e1c.g5rt.appliedobjects.json.runtime;

import java.io.IOException;

/**
 * An action that gives a value and may fail with an I/O error.
 */
@FunctionalInterface
public interface IActionThrowsIOException<T>
{
	T doAction() throws IOException;
}
