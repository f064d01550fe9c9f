/*
 * A non-generic type that is its own spec and the base of the simple types: it answers questions
 * about bases, assignability, signature and serialized form from its names, unique id and
 * getBaseTypes. Unless a subclass overrides getBaseTypes, every simple type other than Object has
 * Object as its only base. So the recursive walks over bases in canBeAssignedTo and getGenericBase
 * end at Object, whose base set is empty. The type's one-member set is built on first use and then
 * kept.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * A type without generic parameters: it is its own spec.
 */
public abstract class G5SimpleType extends G5TypeSpec implements IG5Type {
	private static final long serialVersionUID = 1L;

	/**
	 * Cached by asTypeSet; transient, so a deserialized type builds it again on first use.
	 */
	private transient volatile G5TypeSet typeSet;

	/**
	 * The direct base types; by default the root type Object.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Object gets the empty set, which is what ends every recursive walk up the bases.
		return this == ObjectG5Type.INSTANCE ? G5TypeSet.emptyTypeSet() : ObjectG5Type.typeSet();
	}

	@Override
	public Set<? extends IG5TypeSpecRef> getBaseSpecs() {
		return getBaseTypes();
	}

	@Override
	public G5SimpleType getSpec() {
		return this;
	}

	@Override
	public @Nullable IG5Type getBaseWithSpec(G5TypeSpec spec) {
		// IG5Type's default is taken over G5TypeSpec's, because G5TypeSpec's version answers with
		// the spec rather than with a type.
		return IG5Type.super.getBaseWithSpec(spec);
	}

	@Override
	public boolean hasBaseWithSpec(G5TypeSpec spec) {
		return super.hasBaseWithSpec(spec);
	}

	@Override
	public @Nullable G5GenType getGenericBase(G5GenTypeSpec genSpec) {
		// Searches the bases depth first; the first base that reaches the generic spec wins, in
		// the base set's iteration order.
		for (IG5Type base : getBaseTypes()) {
			G5GenType found = base.getGenericBase(genSpec);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * The type itself (or an equal one, as a project type built anew for the next version of the
	 * project is), or Never, which is assignable to every type, or a type that one of the bases is
	 * assignable to.
	 */
	@Override
	public boolean canBeAssignedTo(IG5Type type) {
		// equals also matches a distinct instance of the same class with the same unique id; Never
		// is assignable to every type.
		if (type == this || this == NeverG5Type.INSTANCE || equals(type))
			return true;
		for (IG5Type base : getBaseTypes()) {
			if (base.canBeAssignedTo(type))
				return true;
		}
		return false;
	}

	@Override
	public G5TypeSet asTypeSet() {
		G5TypeSet result = typeSet;
		if (result == null) {
			result = G5TypeSet.typeSet(this);
			typeSet = result;
		}
		return result;
	}

	@Override
	public String getSignature(LangAlias alias) {
		return getQNames().getFullName(alias);
	}

	@Override
	public boolean isStd() {
		return super.isStd();
	}

	/**
	 * A type as a value is of the type Type of it.
	 */
	@Override
	public IG5Type getG5Type() {
		return TypeG5Type.of(this);
	}

	@Override
	public String serializeById() {
		return getUniqueId();
	}

	@Override
	public String toString() {
		return getSignature(LangAlias.English);
	}
}
