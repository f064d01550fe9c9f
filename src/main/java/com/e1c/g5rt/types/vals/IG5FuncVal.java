package com.e1c.g5rt.types.vals;

/**
 * A function as a value of the language: it has a function type and can be called.
 */
public interface IG5FuncVal extends IG5TypeHolder {
	/**
	 * Calls the function with the arguments, as many as its type has parameters.
	 */
	Object evalN(Object... args);
}
