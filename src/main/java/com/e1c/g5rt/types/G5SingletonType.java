/*
 * A type with one value whose bases are always Singleton plus whatever getBaseTypesInt adds; it is
 * final, so no type derives from it.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.base.SingletonG5Type;

import java.util.Collections;
import java.util.Set;

/**
 * A type with exactly one value, reached by the type's name.
 */
public abstract class G5SingletonType extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	/**
	 * Bases besides Singleton; none by default.
	 */
	public Set<? extends IG5Type> getBaseTypesInt() {
		return Collections.emptySet();
	}

	@Override
	public final Set<? extends IG5Type> getBaseTypes() {
		// Because this method is final, Singleton always stays among the bases; subclasses add
		// theirs only through getBaseTypesInt.
		Set<? extends IG5Type> additional = getBaseTypesInt();
		return additional.isEmpty() ? SingletonG5Type.typeSet() : SingletonG5Type.typeSet().union(additional);
	}

	@Override
	public boolean isFinal() {
		return true;
	}
}
