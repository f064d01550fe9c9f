/*
 * Read-only view of a URL query string as ordered names with possibly repeated values, with two
 * ways to render it back as text.
 */
package com.e1c.g5.rt.http;

import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

/**
 * The parameters of the query of an HTTP address, in their order; a name may have several values.
 */
public interface IQueryOptions
{
	/**
	 * True when the query has no parameters.
	 */
	boolean isEmpty();

	/**
	 * The names, in the order in which they first appear.
	 */
	Set<String> names();

	/**
	 * The first value of the name, or null.
	 */
	@Nullable
	String get(String name);

	/**
	 * All values of the name, in their order; empty if there is none.
	 */
	List<String> getAll(String name);

	/**
	 * The parameters as they read: "?a=1&amp;b=2", without encoding.
	 */
	String toParametersString();

	/**
	 * The parameters encoded for an address: "?a=1&amp;b=%20".
	 */
	String toParametersEncodedString();
}
