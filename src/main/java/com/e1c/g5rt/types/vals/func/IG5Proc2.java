/*
 * Lets a two-argument Java action be called through evalN, which runs eval with the first two
 * arguments and then returns null.
 */
package com.e1c.g5rt.types.vals.func;

import com.e1c.g5rt.types.vals.IG5FuncVal;

/**
 * A procedure of two arguments as a value of the language.
 */
public interface IG5Proc2<A, B> extends IG5FuncVal {
	void eval(A first, B second);

	@Override
	@SuppressWarnings("unchecked")
	default Object evalN(Object... args) {
		eval((A) args[0], (B) args[1]);
		return null;
	}
}
