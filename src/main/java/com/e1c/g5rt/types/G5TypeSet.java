/*
 * A set of types used as a union: it wraps an ImmutableSet, compares and hashes by it, and sorts
 * its members by name only when first iterated, caching that order. All sets are made through the
 * static factories or G5TypeSetBuilder, and every empty result is the one EMPTY instance. Besides
 * set algebra, it serializes a union as unique ids joined by '|' and hands the reading of
 * signatures to G5Types.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * An immutable union of types. It iterates in a stable order (see
 * {@link IG5Type#BY_NAME_COMPARATOR}), so that it prints the same whatever order it was built
 * in; two sets with the same types are equal.
 */
public final class G5TypeSet extends AbstractSet<IG5Type> implements IG5TypeSetSource, Serializable {
	private static final long serialVersionUID = 1L;

	private static final G5TypeSet EMPTY = new G5TypeSet(ImmutableSet.<IG5Type>of());

	/**
	 * Holds the types in build order; iteration falls back to this order while the names cannot be
	 * sorted.
	 */
	private final ImmutableSet<IG5Type> types;
	/**
	 * The sorted members, built on the first iteration of a set with two or more types; transient,
	 * so it is rebuilt after deserialization.
	 */
	private transient volatile IG5Type[] ordered;

	private G5TypeSet(ImmutableSet<IG5Type> types) {
		this.types = types;
	}

	public static G5TypeSet emptyTypeSet() {
		return EMPTY;
	}

	/**
	 * The union of the sources' types.
	 */
	public static G5TypeSet typeSet(IG5TypeSetSource... sources) {
		if (sources.length == 0)
			return EMPTY;
		G5TypeSetBuilder builder = builder();
		for (IG5TypeSetSource source : sources)
			builder.addAll(source instanceof IG5Type ? java.util.Collections.singleton((IG5Type) source) : source.asTypeSet());
		return builder.build();
	}

	/**
	 * The set itself (a set is both a source and a collection of types).
	 */
	public static G5TypeSet typeSet(G5TypeSet types) {
		return types;
	}

	public static G5TypeSet typeSet(Collection<? extends IG5Type> types) {
		if (types instanceof G5TypeSet)
			return (G5TypeSet) types;
		// Any other collection is copied, with duplicates by equals dropped.
		return types.isEmpty() ? EMPTY : new G5TypeSet(ImmutableSet.copyOf(types));
	}

	/**
	 * The types and Undefined.
	 */
	public static G5TypeSet typeSetUndef(IG5TypeSetSource... sources) {
		return builder().add(UndefinedG5Type.INSTANCE).addAll(typeSet(sources)).build();
	}

	public static G5TypeSet typeSetUndef(Collection<? extends IG5Type> types) {
		return builder().add(UndefinedG5Type.INSTANCE).addAll(types).build();
	}

	/**
	 * The set's types and Undefined (a set is both a source and a collection of types).
	 */
	public static G5TypeSet typeSetUndef(G5TypeSet types) {
		// The cast picks the Collection overload; without it the call would resolve to this same
		// method and recurse forever.
		return typeSetUndef((Collection<? extends IG5Type>) types);
	}

	public static G5TypeSetBuilder builder() {
		return new G5TypeSetBuilder();
	}

	/**
	 * The value that a variable of these types starts with: Undefined where the union holds it,
	 * else the default value of a single type, else none (null).
	 */
	public static @Nullable Object computeDefaultValue(Collection<? extends IG5Type> types) {
		// For {String, Undefined} the result is the Undefined value; for {Number} it is whatever
		// Number's getDefaultValue gives; for {String, Number} or the empty set it is null.
		if (types.contains(UndefinedG5Type.INSTANCE))
			return UndefinedG5Type.VALUE_INSTANCE;
		if (types.size() == 1)
			return types.iterator().next().getDefaultValue();
		return null;
	}

	public @Nullable Object getDefaultValue() {
		return computeDefaultValue(this);
	}

	/**
	 * This set with the other's types added.
	 */
	public G5TypeSet union(Collection<? extends IG5Type> other) {
		// Returns this same instance when nothing is new; for example, {A, B} union {B} is this
		// set.
		if (other.isEmpty() || types.containsAll(other))
			return this;
		// When this set is empty, the other collection becomes the result, and a G5TypeSet other
		// comes back unchanged.
		if (types.isEmpty())
			return typeSet(other);
		return builder().addAll(types).addAll(other).build();
	}

	public G5TypeSet union(IG5TypeSetSource... other) {
		return union(typeSet(other));
	}

	public G5TypeSet union(G5TypeSet other) {
		// The cast sends the call to the Collection overload; without it the call would pick this
		// method again.
		return union((Collection<? extends IG5Type>) other);
	}

	/**
	 * This set without the types of the other.
	 */
	public G5TypeSet without(Collection<? extends IG5Type> other) {
		// Keeps this set's build order; a result with no types is EMPTY.
		G5TypeSetBuilder builder = builder();
		for (IG5Type type : types) {
			if (!other.contains(type))
				builder.add(type);
		}
		return builder.build();
	}

	/**
	 * The only type of the set.
	 *
	 * @throws IllegalStateException if the set does not hold exactly one type
	 */
	public IG5Type getSingleType() {
		if (types.size() != 1)
			throw new IllegalStateException("A single type expected: " + this); //$NON-NLS-1$
		return types.iterator().next();
	}

	public boolean hasMultipleTypes() {
		return types.size() > 1;
	}

	/**
	 * Whether one of the types takes the value.
	 */
	public boolean canValueBeAssigned(Object value) {
		// An empty set takes no value.
		for (IG5Type type : types) {
			if (type.canValueBeAssigned(value))
				return true;
		}
		return false;
	}

	@Override
	public G5TypeSet asTypeSet() {
		return this;
	}

	public String getSignature(LangAlias alias) {
		return IG5TypeRef.getSignature(this, alias);
	}

	public static IG5Type[] toArray(Set<? extends IG5Type> types) {
		// The array follows the given set's iteration order, which for a G5TypeSet is the stable
		// sorted order.
		return types.toArray(new IG5Type[0]);
	}

	/**
	 * The set written with the types' unique ids, as {@link #deserializeById} reads it.
	 */
	public static String serializeById(Set<? extends IG5Type> types) {
		StringBuilder sb = new StringBuilder();
		// typeSet gives the stable order, so the same types always write the same string: types
		// with ids X and Y give X|Y, in name order. An empty set writes the empty string, which
		// deserializeSetById reads back as the empty set.
		for (IG5Type type : typeSet(types)) {
			if (sb.length() > 0)
				sb.append('|');
			sb.append(type.serializeById());
		}
		return sb.toString();
	}

	public String serializeById() {
		return serializeById(this);
	}

	public static G5TypeSet deserializeById(String serialized, ITypeSpecByIdProvider provider) {
		return G5Types.deserializeSetById(serialized, provider);
	}

	public static G5TypeSet resolveBySignature(String signature, ITypeSpecByNameProvider provider,
			INamespaceRegistry nsRegistry, INamespaceContext nsContext) {
		// THROWING makes the first fault end the call with a TypeResolveException.
		return G5Types.resolveSetBySignature(signature, provider, nsRegistry, nsContext, null,
				G5Types.TypeResolveErrorsConsumer.THROWING);
	}

	/**
	 * A bare name that is a parameter of the generic stands for the generic's argument.
	 */
	public static G5TypeSet resolveBySignature(String signature, ITypeSpecByNameProvider provider,
			INamespaceRegistry nsRegistry, INamespaceContext nsContext, IGeneric generic) {
		return G5Types.resolveSetBySignature(signature, provider, nsRegistry, nsContext, null, generic,
				G5Types.TypeResolveErrorsConsumer.THROWING);
	}

	/**
	 * As {@link #resolveBySignature(String, ITypeSpecByNameProvider, INamespaceRegistry, INamespaceContext, IGeneric)},
	 * with the errors handed to the consumer.
	 */
	public static G5TypeSet resolveBySignature(String signature, ITypeSpecByNameProvider provider,
			INamespaceRegistry nsRegistry, INamespaceContext nsContext, IGeneric generic,
			G5Types.TypeResolveErrorsConsumer errors) {
		return G5Types.resolveSetBySignature(signature, provider, nsRegistry, nsContext, null, generic, errors);
	}

	public static G5TypeSet resolveBySignature(String signature, ITypeSpecByNameProvider provider,
			INamespaceRegistry nsRegistry, INamespaceContext nsContext, G5Types.TypeResolveErrorsConsumer errors) {
		return G5Types.resolveSetBySignature(signature, provider, nsRegistry, nsContext, null, errors);
	}

	public static G5TypeSet resolveBySignature(String signature, ITypeSpecByNameProvider provider,
			INamespaceRegistry nsRegistry, INamespaceContext nsContext, @Nullable G5TypeSpec contextOwner,
			G5Types.TypeResolveErrorsConsumer errors) {
		return G5Types.resolveSetBySignature(signature, provider, nsRegistry, nsContext, contextOwner, errors);
	}

	@Override
	public boolean contains(Object o) {
		// The lookup uses the ImmutableSet's hashing instead of AbstractSet's scan over the
		// iterator.
		return types.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return types.containsAll(c);
	}

	@Override
	public int size() {
		return types.size();
	}

	@Override
	public boolean isEmpty() {
		return types.isEmpty();
	}

	/**
	 * Iterates in the stable order. While the types' names cannot be read yet (during the
	 * start-up of the type classes), it iterates in the order of building.
	 */
	@Override
	public Iterator<IG5Type> iterator() {
		// Reads the volatile cache once, so an order cached by another thread is used as it is.
		IG5Type[] result = ordered;
		if (result == null) {
			// A set of zero or one type has no order to fix, and nothing is cached.
			if (types.size() < 2)
				return types.iterator();
			try {
				result = types.toArray(new IG5Type[0]);
				Arrays.sort(result, IG5Type.BY_NAME_COMPARATOR);
				ordered = result;
			} catch (RuntimeException e) {
				return types.iterator();
			}
		}
		return Iterators.forArray(result);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (o instanceof G5TypeSet)
			return types.equals(((G5TypeSet) o).types);
		// Any other Set is compared by AbstractSet: it must have the same size and contain all the
		// members.
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		// ImmutableSet hashes as the sum of its members' hashes, as every Set does, so this stays
		// consistent with equals against other sets.
		return types.hashCode();
	}

	@Override
	public String toString() {
		return getSignature(LangAlias.English);
	}

	public static final class G5TypeSetBuilder {
		/**
		 * Keeps the order of adding and drops duplicates by equals.
		 */
		private final ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();

		private G5TypeSetBuilder() {
		}

		public G5TypeSetBuilder add(IG5Type type) {
			builder.add(type);
			return this;
		}

		public G5TypeSetBuilder add(IG5Type... types) {
			builder.add(types);
			return this;
		}

		public G5TypeSetBuilder addAll(Iterable<? extends IG5Type> types) {
			builder.addAll(types);
			return this;
		}

		public G5TypeSet build() {
			ImmutableSet<IG5Type> types = builder.build();
			// An empty build gives EMPTY, so no second empty set ever exists.
			return types.isEmpty() ? EMPTY : new G5TypeSet(types);
		}
	}
}
