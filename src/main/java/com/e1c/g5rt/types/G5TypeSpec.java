/*
 * The common ground of type descriptions: a spec names a type and has a stable unique id and a set
 * of base spec references. From these it answers, by walking the bases depth first, whether it
 * derives from another spec or has a base of a given name. The identity of specs rests only on the
 * class and the unique id, through equals and hashCode. Whether a spec counts as built-in or
 * standard comes from G5Types' registry and from the namespace of its names.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.IHaveImplementationScope;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

/**
 * The description of a type: a simple type, or a generic spec that its arguments turn into
 * types. Two specs of the same class with the same unique id are equal, so that a spec made again
 * (such as a module's type on each binding) stands for the same type.
 */
public abstract class G5TypeSpec
		implements IQNamed, IHaveVisibilityScope, IHaveImplementationScope, IG5TypeSpecSource, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The stable id of the type, kept in stored data; it does not change when the type is renamed.
	 */
	public abstract String getUniqueId();

	/**
	 * The specs of the direct bases.
	 */
	public abstract Set<? extends IG5TypeSpecRef> getBaseSpecs();

	public boolean isFinal() {
		return false;
	}

	public boolean isAbstract() {
		return false;
	}

	@Override
	public VisibilityScope getVisibilityScope() {
		return VisibilityScope.GLOBAL;
	}

	/**
	 * The spec's full name in the language.
	 */
	public String getSignature(LangAlias alias) {
		return getQNames().getFullName(alias);
	}

	/**
	 * Whether the type is predefined by the language (one of {@link G5Types#getAllTypes()}, or a system type)
	 * rather than described by a model: the standard components of the application engine are in {@code Std}
	 * too, but a model class describes them, and so do the data types and collection classes that YAML
	 * values hold.
	 */
	public boolean isBuiltin() {
		// && binds before ||, so the test reads as a registered, unmodelled type, or any type
		// under Sys. String is registered but modelled, so it is built-in only if its names lie in
		// Sys.
		return G5Types.isBuiltin(this) && !G5Types.isModelled(this) || NamespaceUtils.isNestedInSys(getQNames());
	}

	public boolean isStd() {
		return NamespaceUtils.isNestedInStd(getQNames());
	}

	/**
	 * The spec itself if it is or derives from the given one, or null.
	 */
	@Override
	public @Nullable IG5TypeSpecSource getBaseWithSpec(G5TypeSpec spec) {
		// Answers with the spec passed in, not with this spec or one of its bases.
		return hasBaseWithSpec(spec) ? spec : null;
	}

	@Override
	public boolean hasBaseWithSpec(G5TypeSpec spec) {
		// Compares by identity, not by equals, and recurses into each base's spec; a spec with no
		// bases answers only for itself.
		if (this == spec)
			return true;
		for (IG5TypeSpecRef base : getBaseSpecs()) {
			if (base.getSpec().hasBaseWithSpec(spec))
				return true;
		}
		return false;
	}

	/**
	 * The reference to the generic spec among this spec and its bases, with the arguments this
	 * spec gives it, or null.
	 */
	public @Nullable IG5TypeSpecSource getGenericBase(G5GenTypeSpec genSpec) {
		// Looks only at the direct base references, asking each for its base with the spec; the
		// first non-null answer in the base set's order wins.
		for (IG5TypeSpecRef base : getBaseSpecs()) {
			IG5TypeSpecSource found = base.getBaseWithSpec(genSpec);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Whether the spec or one of its bases has the name.
	 */
	public boolean hasBaseWithSpecName(QName name) {
		// Checks this spec's own names first, then recurses into the bases depth first.
		if (getQNames().hasQName(name))
			return true;
		for (IG5TypeSpecRef base : getBaseSpecs()) {
			if (base.getSpec().hasBaseWithSpecName(name))
				return true;
		}
		return false;
	}

	/**
	 * The unique id of a type made from its full name.
	 */
	public static String createUniqueId(String fullName) {
		// The full name is used unchanged as the id, after the check that it is not empty.
		checkUniqueId(fullName);
		return fullName;
	}

	/**
	 * @return true, so that it can be used in an assert
	 * @throws IllegalArgumentException if the id is null or empty
	 */
	public static boolean checkUniqueId(String uniqueId) {
		Preconditions.checkArgument(uniqueId != null && !uniqueId.isEmpty(), "Type unique id is empty"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean equals(Object obj) {
		// The class must match exactly, so an instance of a subclass with the same id is never
		// equal.
		return this == obj || obj != null && obj.getClass() == getClass()
				&& Objects.equals(getUniqueId(), ((G5TypeSpec) obj).getUniqueId());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getUniqueId());
	}

	@Override
	public String toString() {
		return getQNames().getFullNameEn();
	}
}
