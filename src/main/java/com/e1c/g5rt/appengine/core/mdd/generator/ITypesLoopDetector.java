package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.types.IG5Type;

/**
 * The three checks differ only in memory. The produced-type check remembers a type once it passes,
 * the dependency check rechecks on every call, and the only-check variant leaves state untouched.
 * Close each returned Guard, for example with try-with-resources, to finish that check.
 */
public interface ITypesLoopDetector
{

	/**
	 * Checks if the type has a loop in the dependency chain for external types, and if it does not, then remember that this type actually promises to pass this check.
	 *
	 * @param type to check if it has a loop in the dependency chain for external types and to remember if it does not
	 */
	Guard checkNoLoopProducedType(IG5Type type) throws TypesLoopException;

	/**
	 * Checks if the type has a loop in the dependency chain for external types, or a "used" serialization. Every call would do the check.
	 *
	 * @param type to check if it has a loop in the dependency chain for external types
	 */
	Guard checkNoLoopForTypeDependency(IG5Type type) throws TypesLoopException;

	/**
	 * Checks if the type has a loop in the dependency chain for external types, or a "used" serialization. Does not change memory state.
	 *
	 * @param type to check if it has a loop in the dependency chain for external types
	 */
	void onlyCheckNoLoopForTypeDependency(IG5Type type) throws TypesLoopException;

	/**
	 * Finishes the checking.
	 */
	interface Guard extends AutoCloseable
	{

		/**
		 * Redeclared without a throws clause, so try-with-resources blocks need not catch
		 * Exception.
		 */
		@Override
		void close();

	}

}
