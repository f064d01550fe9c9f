/*
 * Lets a Java supplier be called through evalN, which ignores every argument and returns the
 * result of get.
 */
package com.e1c.g5rt.types.vals.func;

import com.e1c.g5rt.types.vals.IG5FuncVal;

/**
 * A function without arguments as a value of the language.
 */
public interface IG5Supplier<T> extends IG5FuncVal {
	T get();

	@Override
	default Object evalN(Object... args) {
		return get();
	}
}
