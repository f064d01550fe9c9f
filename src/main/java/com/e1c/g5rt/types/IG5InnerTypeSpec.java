/*
 * Gives a nested type's naming parts, the owner's qualified name and its own term, and leads back
 * to its spec.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * A type declared inside another one; its name is the owner's name, a dot and its own name.
 */
public interface IG5InnerTypeSpec {
	QNames getOwnerName();

	Term getOwnName();

	/**
	 * The type spec itself: every inner type spec is a {@link G5TypeSpec}, whose own getSpec()
	 * serves.
	 */
	G5TypeSpec getSpec();
}
