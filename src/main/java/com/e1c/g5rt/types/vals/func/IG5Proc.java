/*
 * Lets a one-argument Java action be called through evalN, which runs execute and then returns
 * null as the value of the call.
 */
package com.e1c.g5rt.types.vals.func;

import com.e1c.g5rt.types.vals.IG5FuncVal;

/**
 * A procedure of one argument as a value of the language.
 */
public interface IG5Proc<T> extends IG5FuncVal {
	void execute(T arg);

	@Override
	@SuppressWarnings("unchecked")
	default Object evalN(Object... args) {
		execute((T) args[0]);
		return null;
	}
}
