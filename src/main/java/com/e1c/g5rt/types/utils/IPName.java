/*
 * The common type of names as parsed from source; INamespaceContext.resolve accepts only the
 * qualified kind.
 */
package com.e1c.g5rt.types.utils;

/**
 * A name as written in source, before its namespace is resolved: a bare {@link Name} or a
 * {@link PQName}.
 */
public interface IPName {
	String getName();
}
