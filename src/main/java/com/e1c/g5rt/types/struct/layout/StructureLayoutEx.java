/*
 * Concrete runtime layout and its builder. The builder appends fields one at a time, giving each
 * its position as its order and indexing it under its English name and, if different, its Russian
 * name. Constructors are made immediately by running a function against the builder itself, which
 * resolves field names or indexes into arguments, so a constructor can refer only to fields
 * already added. build copies the field list, the name index and the constructors into an
 * immutable StructureLayoutEx, whose findField is then a single map lookup and whose runtime
 * support makes instances.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.FieldNotFoundException;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.function.Function;
import java8.util.function.Supplier;

/**
 * The layout of a structural type: its fields, in order, with their initial values, and its
 * constructors. Fields are found by their name in either language.
 */
public class StructureLayoutEx implements IStructureLayoutEx {

	private final IG5StructuralType type;
	private final List<? extends Field> fields;
	/**
	 * Maps every English name and each distinct Russian name to its field, the same field object
	 * as in fields.
	 */
	private final Map<String, Field> fieldIx;
	private final List<Constructor> constructors;
	private final Set<G5Annotation> annotations;
	private final IStructuralTypeRuntimeSupport factory;

	protected StructureLayoutEx(IG5StructuralType type, List<? extends Field> fields, Map<String, Field> fieldIx,
			List<Constructor> constructors, Set<G5Annotation> annotations, IStructuralTypeRuntimeSupport factory) {
		this.type = type;
		this.fields = fields;
		this.fieldIx = fieldIx;
		this.constructors = constructors;
		// The annotation set is copied here; Builder.build passes fields, index and constructors
		// already immutable.
		this.annotations = ImmutableSet.copyOf(annotations);
		this.factory = factory;
	}

	/**
	 * The type parameter only shapes the builder's type; the factory given here is what makes the
	 * layout's instances.
	 */
	public static <S extends G5Structure> SelfBuilder<S> builder(IG5StructuralType type, IStructuralTypeRuntimeSupport factory) {
		return new SelfBuilder<S>(type, factory);
	}

	/**
	 * A builder whose values are plain structures.
	 */
	public static SelfBuilder<G5Structure> builder(IG5StructuralType type) {
		return new SelfBuilder<G5Structure>(type, G5Structure.DefaultStructuralTypeRuntimeSupport.INSTANCE);
	}

	@Override
	public IG5StructuralType type() {
		return type;
	}

	@Override
	public List<? extends Field> fields() {
		return fields;
	}

	@Override
	public @Nullable Field findField(String fieldName) {
		// An exact name match against either language name; a name that no field has gives null.
		return fieldIx.get(fieldName);
	}

	@Override
	public Collection<? extends Constructor> constructors() {
		return constructors;
	}

	@Override
	public IStructuralTypeRuntimeSupport runtimeSupport() {
		return factory;
	}

	@Override
	public Set<G5Annotation> getAnnotations() {
		return annotations;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Only layouts of exactly the same class compare equal, and annotations and runtime
		// support are left out of the comparison.
		if (o == null || getClass() != o.getClass())
			return false;
		StructureLayoutEx that = (StructureLayoutEx) o;
		return type.equals(that.type) && fields.equals(that.fields) && constructors.equals(that.constructors);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, fields, constructors);
	}

	@Override
	public String toString() {
		// Prints the type followed by the list of field names, since each field prints as its
		// Term.
		return type + fields.toString();
	}

	/**
	 * A field whose initial value a supplier computes each time; without a supplier the field has
	 * no initial value, or has one that only the compiler knows of (hasInit).
	 */
	static final class FieldImpl implements Field {
		/**
		 * The index of the field in the builder's list when it was added, and therefore also its
		 * index in fields().
		 */
		private final int order;
		private final Term names;
		private final G5TypeSet types;
		private final boolean isReadOnly;
		private final boolean isOverride;
		private final Set<G5Annotation> annotations;
		private final List<IValueFacet<?>> primaryFacets;
		private final List<IValueFacet<?>> secondaryFacets;
		/**
		 * Called anew on each computeInitValue; may be null whether hasInit is true or false.
		 */
		private final @Nullable Supplier<Object> initFn;
		private final boolean hasInit;

		FieldImpl(int order, Term names, G5TypeSet types, boolean isReadOnly, boolean isOverride,
				Set<G5Annotation> annotations, Collection<? extends IValueFacet<?>> primaryFacets,
				Collection<? extends IValueFacet<?>> secondaryFacets, @Nullable Supplier<Object> initFn, boolean hasInit) {
			this.order = order;
			this.names = names;
			// The type set is stored as given; the builder makes it with G5TypeSet.typeSet.
			this.types = types;
			this.isReadOnly = isReadOnly;
			this.isOverride = isOverride;
			this.annotations = ImmutableSet.copyOf(annotations);
			this.primaryFacets = ImmutableList.copyOf(primaryFacets);
			this.secondaryFacets = ImmutableList.copyOf(secondaryFacets);
			this.initFn = initFn;
			this.hasInit = hasInit;
		}

		@Override
		public int order() {
			return order;
		}

		@Override
		public Term names() {
			return names;
		}

		@Override
		public G5TypeSet types() {
			return types;
		}

		@Override
		public boolean isReadOnly() {
			return isReadOnly;
		}

		@Override
		public boolean isOverride() {
			return isOverride;
		}

		@Override
		public Set<G5Annotation> getAnnotations() {
			return annotations;
		}

		@Override
		public Collection<IValueFacet<?>> primaryFacets() {
			return primaryFacets;
		}

		@Override
		public Collection<IValueFacet<?>> secondaryFacets() {
			return secondaryFacets;
		}

		@Override
		public boolean hasInitialValue() {
			return hasInit;
		}

		/**
		 * @throws IllegalStateException if the field's initial value is not known here
		 */
		@Override
		public @Nullable Object computeInitValue() {
			// There are three outcomes. A supplier is called and its result returned, possibly a
			// fresh object each time. With no supplier and hasInit, the method throws, since the
			// value exists but cannot be made here. With no supplier and no hasInit, it returns
			// null.
			if (initFn == null) {
				if (hasInit)
					throw new IllegalStateException("The initial value of " + names + " is not known here"); //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
			return initFn.get();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (!(o instanceof FieldImpl))
				return false;
			FieldImpl that = (FieldImpl) o;
			// initFn and hasInit are not compared, so two fields that differ only in their initial
			// value are equal.
			return order == that.order && isReadOnly == that.isReadOnly && isOverride == that.isOverride
					&& names.equals(that.names) && types.equals(that.types) && annotations.equals(that.annotations)
					&& primaryFacets.equals(that.primaryFacets) && secondaryFacets.equals(that.secondaryFacets);
		}

		@Override
		public int hashCode() {
			// Hashes a subset of the compared parts, which keeps equal fields at equal hashes.
			return Objects.hash(order, names, types, isReadOnly, annotations);
		}

		@Override
		public String toString() {
			return names.toString();
		}
	}

	/**
	 * A constructor as a frozen list of arguments in parameter order, each pointing at a field of
	 * the same layout.
	 */
	static final class ConstructorImpl implements Constructor {
		private final List<ConstructorArg> arguments;
		private final Set<G5Annotation> annotations;

		ConstructorImpl(Collection<? extends ConstructorArg> arguments, Set<G5Annotation> annotations) {
			// Copied, so later changes to the list the constructor function returned do not reach
			// the constructor.
			this.arguments = ImmutableList.copyOf(arguments);
			this.annotations = ImmutableSet.copyOf(annotations);
		}

		@Override
		public List<? extends ConstructorArg> args() {
			return arguments;
		}

		@Override
		public Set<G5Annotation> getAnnotations() {
			return annotations;
		}

		@Override
		public boolean equals(Object o) {
			// Arguments compare by field, default flag and annotations, so two constructors over
			// the same fields in the same order with the same flags and annotations are equal.
			return this == o || o instanceof ConstructorImpl && arguments.equals(((ConstructorImpl) o).arguments)
					&& annotations.equals(((ConstructorImpl) o).annotations);
		}

		@Override
		public int hashCode() {
			return Objects.hash(arguments, annotations);
		}
	}

	/**
	 * Ties one constructor parameter to a field; the annotation set is stored as passed.
	 */
	static final class ConstructorArgImpl implements ConstructorArg {
		private final Field field;
		private final boolean useFieldInitAsDefaultValue;
		private final Set<G5Annotation> annotations;

		ConstructorArgImpl(Field field, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations) {
			this.field = field;
			this.useFieldInitAsDefaultValue = useFieldInitAsDefaultValue;
			this.annotations = annotations;
		}

		@Override
		public Field field() {
			return field;
		}

		@Override
		public boolean useFieldInitAsDefaultValue() {
			return useFieldInitAsDefaultValue;
		}

		@Override
		public Set<G5Annotation> getAnnotations() {
			return annotations;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (!(o instanceof ConstructorArgImpl))
				return false;
			ConstructorArgImpl that = (ConstructorArgImpl) o;
			return useFieldInitAsDefaultValue == that.useFieldInitAsDefaultValue && field.equals(that.field)
					&& annotations.equals(that.annotations);
		}

		@Override
		public int hashCode() {
			return Objects.hash(field, useFieldInitAsDefaultValue, annotations);
		}
	}

	/**
	 * What a constructor description gets to make its arguments.
	 */
	public interface AddConstructorServices {
		/**
		 * Implemented by Builder itself. The name overloads look up the name index and throw
		 * FieldNotFoundException; the index overload reads the field list.
		 */
		ConstructorArg createArg(Term fieldName, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations);

		ConstructorArg createArg(String fieldName, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations);

		ConstructorArg createArg(int fieldIndex, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations);

		/**
		 * The shorter forms pass an empty annotation set, and createArg(int) also turns off the
		 * use of the field's initial value as a default.
		 */
		default ConstructorArg createArg(Term fieldName, boolean useFieldInitAsDefaultValue) {
			return createArg(fieldName, useFieldInitAsDefaultValue, ImmutableSet.<G5Annotation>of());
		}

		default ConstructorArg createArg(String fieldName, boolean useFieldInitAsDefaultValue) {
			return createArg(fieldName, useFieldInitAsDefaultValue, ImmutableSet.<G5Annotation>of());
		}

		default ConstructorArg createArg(int fieldIndex, boolean useFieldInitAsDefaultValue) {
			return createArg(fieldIndex, useFieldInitAsDefaultValue, ImmutableSet.<G5Annotation>of());
		}

		default ConstructorArg createArg(int fieldIndex) {
			return createArg(fieldIndex, false);
		}
	}

	/**
	 * A builder of a layout whose values are of the class S.
	 */
	public static final class SelfBuilder<S extends G5Structure> extends Builder<SelfBuilder<S>> {
		/**
		 * Closes the recursive type parameter so that chained calls return SelfBuilder<S>.
		 */
		SelfBuilder(IG5StructuralType type, IStructuralTypeRuntimeSupport factory) {
			super(type, factory);
		}
	}

	/**
	 * Adds fields in order, then constructors that name them.
	 */
	public static class Builder<BUILDER extends Builder<BUILDER>> implements AddConstructorServices {
		private final IG5StructuralType type;
		private final IStructuralTypeRuntimeSupport factory;
		/**
		 * Fields in order; a field's position here is its order and the index that createArg(int)
		 * takes.
		 */
		private final List<Field> fields = new ArrayList<>();
		/**
		 * Each English name and each differing Russian name maps to its field. A later field with
		 * the same name replaces the earlier one here, while both stay in fields.
		 */
		private final Map<String, Field> fieldIx = new HashMap<>();
		/**
		 * Constructors are complete when added, since addConstructor runs their function right
		 * away.
		 */
		private final ImmutableList.Builder<Constructor> constructors = ImmutableList.builder();
		/**
		 * Replaced by setAnnotations, merged by addAnnotations.
		 */
		private Set<G5Annotation> annotations = Collections.emptySet();

		protected Builder(IG5StructuralType type, IStructuralTypeRuntimeSupport factory) {
			this.type = type;
			this.factory = factory;
		}

		public IG5StructuralType type() {
			return type;
		}

		@SuppressWarnings("unchecked")
		private BUILDER self() {
			// Lets each setter return the concrete builder type; the cast is correct when BUILDER
			// is the class being built, as with SelfBuilder.
			return (BUILDER) this;
		}

		public BUILDER setAnnotations(Set<G5Annotation> annotations) {
			this.annotations = annotations;
			return self();
		}

		public BUILDER addAnnotations(Set<G5Annotation> annotations) {
			// Keeps the earlier annotations first and drops duplicates; the merged set is
			// immutable.
			this.annotations = ImmutableSet.<G5Annotation>builder().addAll(this.annotations).addAll(annotations).build();
			return self();
		}

		public BUILDER addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride) {
			// Without an initial value: there is no supplier and hasInit is false, so
			// computeInitValue returns null.
			return add(names, types, isReadOnly, isOverride, ImmutableSet.<G5Annotation>of(), ImmutableList.<IValueFacet<?>>of(),
					ImmutableList.<IValueFacet<?>>of(), null, false);
		}

		public BUILDER addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				@Nullable Supplier<Object> initFn) {
			// hasInit follows the supplier: it is true when a supplier is given, and a null
			// supplier means the field has no initial value.
			return add(names, types, isReadOnly, isOverride, ImmutableSet.<G5Annotation>of(), ImmutableList.<IValueFacet<?>>of(),
					ImmutableList.<IValueFacet<?>>of(), initFn, initFn != null);
		}

		public BUILDER addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				Set<G5Annotation> annotations) {
			return add(names, types, isReadOnly, isOverride, annotations, ImmutableList.<IValueFacet<?>>of(),
					ImmutableList.<IValueFacet<?>>of(), null, false);
		}

		public BUILDER addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				Set<G5Annotation> annotations, @Nullable Supplier<Object> initFn) {
			return add(names, types, isReadOnly, isOverride, annotations, ImmutableList.<IValueFacet<?>>of(),
					ImmutableList.<IValueFacet<?>>of(), initFn, initFn != null);
		}

		public BUILDER addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly,
				Collection<? extends IValueFacet<?>> primaryFacets, Collection<? extends IValueFacet<?>> secondaryFacets) {
			// The short form sets isOverride to false.
			return addField(names, types, isReadOnly, false, primaryFacets, secondaryFacets);
		}

		public BUILDER addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				Collection<? extends IValueFacet<?>> primaryFacets, Collection<? extends IValueFacet<?>> secondaryFacets) {
			return add(names, types, isReadOnly, isOverride, ImmutableSet.<G5Annotation>of(), primaryFacets, secondaryFacets,
					null, false);
		}

		public BUILDER addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				Set<G5Annotation> annotations, Collection<? extends IValueFacet<?>> primaryFacets,
				Collection<? extends IValueFacet<?>> secondaryFacets, @Nullable Supplier<Object> initFn) {
			return add(names, types, isReadOnly, isOverride, annotations, primaryFacets, secondaryFacets, initFn,
					initFn != null);
		}

		public BUILDER addFieldWithInitValue(Term names, Set<? extends IG5Type> types, boolean isReadOnly,
				boolean isOverride, Set<G5Annotation> annotations, @Nullable Object initValue) {
			return addFieldWithInitValue(names, types, isReadOnly, isOverride, annotations,
					ImmutableList.<IValueFacet<?>>of(), ImmutableList.<IValueFacet<?>>of(), initValue);
		}

		public BUILDER addFieldWithInitValue(Term names, Set<? extends IG5Type> types, boolean isReadOnly,
				boolean isOverride, Set<G5Annotation> annotations, Collection<? extends IValueFacet<?>> primaryFacets,
				Collection<? extends IValueFacet<?>> secondaryFacets, @Nullable Object initValue) {
			// The value is wrapped in a supplier that returns the same instance every time; a null
			// value counts as no initial value, not as an initial value of null.
			return add(names, types, isReadOnly, isOverride, annotations, primaryFacets, secondaryFacets,
					initValue == null ? null : () -> initValue, initValue != null);
		}

		/**
		 * A field whose initial value only the compiler knows of: hasInit says whether it has one.
		 */
		BUILDER addFieldWithoutValue(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				boolean hasInit, Set<G5Annotation> annotations) {
			// Package-private and used by StructureLayout and GenStructureLayoutEx for fields
			// whose value only the compiler has; with hasInit true, computeInitValue throws.
			return add(names, types, isReadOnly, isOverride, annotations, ImmutableList.<IValueFacet<?>>of(),
					ImmutableList.<IValueFacet<?>>of(), null, hasInit);
		}

		BUILDER addFieldWithoutValue(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				boolean hasInit, Set<G5Annotation> annotations, Collection<? extends IValueFacet<?>> primaryFacets,
				Collection<? extends IValueFacet<?>> secondaryFacets) {
			return add(names, types, isReadOnly, isOverride, annotations, primaryFacets, secondaryFacets, null, hasInit);
		}

		private BUILDER add(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				Set<G5Annotation> annotations, Collection<? extends IValueFacet<?>> primaryFacets,
				Collection<? extends IValueFacet<?>> secondaryFacets, @Nullable Supplier<Object> initFn, boolean hasInit) {
			// order is taken from the list size before adding, so the first field gets 0, the
			// second 1, and so on; the types become a G5TypeSet.
			Field field = new FieldImpl(fields.size(), names, G5TypeSet.typeSet(types), isReadOnly, isOverride,
					annotations, primaryFacets, secondaryFacets, initFn, hasInit);
			fields.add(field);
			fieldIx.put(names.en(), field);
			// A single-language name is indexed once; differing Russian and English names both
			// lead to the field.
			if (!names.ru().equals(names.en()))
				fieldIx.put(names.ru(), field);
			return self();
		}

		public BUILDER addNoArgsConstructor() {
			// The function ignores the services and yields no arguments.
			return addConstructor(services -> Collections.<ConstructorArg>emptyList());
		}

		public BUILDER addAllArgsConstructor() {
			return addAllArgsConstructor(false);
		}

		/**
		 * A constructor with a parameter for each field, in order.
		 */
		public BUILDER addAllArgsConstructor(boolean useFieldInitAsDefaultValue) {
			// Runs now, so it covers exactly the fields added so far; with three fields it makes
			// arguments for indexes 0, 1 and 2, all with the same default flag.
			return addConstructor(services -> {
				List<ConstructorArg> args = new ArrayList<>(fields.size());
				for (int i = 0; i < fields.size(); i++)
					args.add(services.createArg(i, useFieldInitAsDefaultValue));
				return args;
			});
		}

		public BUILDER addConstructor(Function<AddConstructorServices, ? extends Collection<? extends ConstructorArg>> args) {
			return addConstructor(args, ImmutableSet.<G5Annotation>of());
		}

		public BUILDER addConstructor(Function<AddConstructorServices, ? extends Collection<? extends ConstructorArg>> args,
				Set<G5Annotation> annotations) {
			// The builder itself serves as the services object, and the function is applied at
			// once; its arguments are copied into the constructor.
			constructors.add(new ConstructorImpl(args.apply(this), annotations));
			return self();
		}

		@Override
		public ConstructorArg createArg(Term fieldName, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations) {
			// Tries the English name first, then the Russian one; the error shows the formatted
			// two-language name.
			Field field = fieldIx.get(fieldName.en());
			if (field == null)
				field = fieldIx.get(fieldName.ru());
			if (field == null)
				throw new FieldNotFoundException(StructureLayout.formatFieldName(fieldName));
			return new ConstructorArgImpl(field, useFieldInitAsDefaultValue, annotations);
		}

		@Override
		public ConstructorArg createArg(String fieldName, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations) {
			// Matches one name in either language exactly; the error shows just that name.
			Field field = fieldIx.get(fieldName);
			if (field == null)
				throw new FieldNotFoundException(fieldName);
			return new ConstructorArgImpl(field, useFieldInitAsDefaultValue, annotations);
		}

		@Override
		public ConstructorArg createArg(int fieldIndex, boolean useFieldInitAsDefaultValue, Set<G5Annotation> annotations) {
			// An index outside 0..fields.size()-1 makes List.get throw IndexOutOfBoundsException.
			return new ConstructorArgImpl(fields.get(fieldIndex), useFieldInitAsDefaultValue, annotations);
		}

		public StructureLayoutEx build() {
			// Copies the fields and the index and builds the constructor list, so later calls to
			// this builder do not change the layout returned.
			return new StructureLayoutEx(type, ImmutableList.copyOf(fields), ImmutableMap.copyOf(fieldIx),
					constructors.build(), annotations, factory);
		}
	}
}
