/*
 * Joins the reference and spec-source roles for references that already carry their spec.
 */
package com.e1c.g5rt.types;

/**
 * A type reference whose spec is known: a type, or a parameterized spec whose arguments are
 * resolved later.
 */
public interface IG5TypeSpecRef extends IG5TypeRef, IG5TypeSpecSource {
	G5TypeSpec getSpec();
}
