/*
 * Lets two-argument Java code be called through evalN, which passes the first two arguments to
 * eval without a type check.
 */
package com.e1c.g5rt.types.vals.func;

import com.e1c.g5rt.types.vals.IG5FuncVal;

/**
 * A function of two arguments as a value of the language.
 */
public interface IG5Func2<A, B, R> extends IG5FuncVal {
	R eval(A first, B second);

	@Override
	@SuppressWarnings("unchecked")
	default Object evalN(Object... args) {
		return eval((A) args[0], (B) args[1]);
	}
}
