/*
 * Describes a generic structure spec once and turns it into a concrete runtime layout for each
 * generic type. The Builder records FieldSpec entries whose type references may still name spec
 * parameters, and constructors whose arguments point at those FieldSpec objects; build freezes
 * them. resolve walks the same lists in order, resolves each field's types against the type's
 * arguments and feeds the results to a StructureLayoutEx builder. As a result, a field's order in
 * the spec equals its index in every resolved layout, and constructor arguments can be re-created
 * by index.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.function.Supplier;

/**
 * The layout of a generic structure spec. Each field keeps its type references; a type of the
 * spec gets a layout with the references resolved by its arguments.
 */
public final class GenStructureLayoutEx implements IStructureLayoutSpecEx {

	private final G5GenStructSpec spec;
	private final List<FieldSpec> fields;
	private final List<ConstructorSpec> constructors;
	private final Set<G5Annotation> annotations;
	/**
	 * Passed unchanged to every resolved layout, so all types of one spec make their values the
	 * same way.
	 */
	private final IStructuralTypeRuntimeSupport factory;

	private GenStructureLayoutEx(G5GenStructSpec spec, List<FieldSpec> fields, List<ConstructorSpec> constructors,
			Set<G5Annotation> annotations, IStructuralTypeRuntimeSupport factory) {
		this.spec = spec;
		this.fields = fields;
		this.constructors = constructors;
		this.annotations = annotations;
		this.factory = factory;
	}

	public static Builder builder(G5GenStructSpec spec, IStructuralTypeRuntimeSupport factory) {
		return new Builder(spec, factory);
	}

	public static Builder builder(G5GenStructSpec spec) {
		return new Builder(spec, G5Structure.DefaultStructuralTypeRuntimeSupport.INSTANCE);
	}

	public G5GenStructSpec spec() {
		return spec;
	}

	@Override
	public List<? extends Field> fields() {
		return fields;
	}

	@Override
	public Collection<? extends Constructor> constructors() {
		return constructors;
	}

	@Override
	public Set<G5Annotation> getAnnotations() {
		return annotations;
	}

	@Override
	public IStructuralTypeRuntimeSupport runtimeSupport() {
		return factory;
	}

	@Override
	public IStructureLayoutEx resolve(G5GenType type) {
		// Built from the concrete type; every field's type references are resolved against this
		// one context.
		IGeneric.G5TypeResolveContext context = IGeneric.G5TypeResolveContext.resolveContext(type);
		// StructureLayoutEx.builder needs a structural type, so the generic type is cast; a
		// G5GenType that is not an IG5StructuralType fails here with ClassCastException.
		StructureLayoutEx.SelfBuilder<G5Structure> builder = StructureLayoutEx.builder((IG5StructuralType) type, factory);
		builder.setAnnotations(annotations);
		for (FieldSpec field : fields) {
			G5TypeSet types = IGeneric.resolve(field.types, context);
			Function<G5TypeSet, Object> initFn = field.initFn;
			// There are three cases. With no function but hasInit, the resolved field keeps
			// hasInit true with no supplier, so computeInitValue on it throws. With a function,
			// the field gets a supplier that applies the function to this field's resolved types
			// on each call. With neither a function nor hasInit, the field has no initial value.
			if (initFn == null && field.hasInit)
				builder.addFieldWithoutValue(field.names, types, field.isReadOnly, field.isOverride, true,
						field.annotations);
			else
				builder.addField(field.names, types, field.isReadOnly, field.isOverride, field.annotations,
						field.primaryFacets, field.secondaryFacets, initFn == null ? null : () -> initFn.apply(types));
		}
		// Constructor arguments are rebuilt by position: arg.field().order() is the FieldSpec's
		// index, which is also the resolved field's index because the fields were just added in
		// the same order. The resolved arguments get no annotations.
		for (ConstructorSpec constructor : constructors) {
			builder.addConstructor(services -> {
				List<IStructureLayoutEx.ConstructorArg> args = new ArrayList<>();
				for (ConstructorArg arg : constructor.args)
					args.add(services.createArg(arg.field().order(), arg.useFieldInitAsDefaultValue()));
				return args;
			}, constructor.annotations);
		}
		return builder.build();
	}

	/**
	 * A spec-level field: its types stay unresolved references, and computing its initial value
	 * needs the resolved types, so resolve supplies them.
	 */
	private static final class FieldSpec implements Field {
		/**
		 * The index the Builder gave the field; resolve relies on it to find the matching resolved
		 * field.
		 */
		private final int order;
		private final Term names;
		private final Set<? extends IG5TypeRef> types;
		private final boolean isReadOnly;
		private final boolean isOverride;
		private final Set<G5Annotation> annotations;
		private final List<IValueFacet<?>> primaryFacets;
		private final List<IValueFacet<?>> secondaryFacets;
		/** Makes the initial value from the field's types resolved for a type of the spec. */
		private final @Nullable Function<G5TypeSet, Object> initFn;
		/**
		 * True when the field has an initial value, whether or not initFn can compute it here.
		 */
		private final boolean hasInit;

		FieldSpec(int order, Term names, Set<? extends IG5TypeRef> types, boolean isReadOnly, boolean isOverride,
				Set<G5Annotation> annotations, Collection<? extends IValueFacet<?>> primaryFacets,
				Collection<? extends IValueFacet<?>> secondaryFacets, @Nullable Function<G5TypeSet, Object> initFn,
				boolean hasInit) {
			this.order = order;
			this.names = names;
			this.types = ImmutableSet.copyOf(types);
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
		public Set<? extends IG5TypeRef> types() {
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

		public Collection<IValueFacet<?>> primaryFacets() {
			return primaryFacets;
		}

		public Collection<IValueFacet<?>> secondaryFacets() {
			return secondaryFacets;
		}

		@Override
		public boolean hasInitialValue() {
			return hasInit;
		}

		@Override
		public String toString() {
			return names.toString();
		}
	}

	/**
	 * Arguments refer to FieldSpec objects of the same layout; resolve reads only their order and
	 * default flag.
	 */
	private static final class ConstructorSpec implements Constructor {
		private final List<ConstructorArg> args;
		private final Set<G5Annotation> annotations;

		ConstructorSpec(List<ConstructorArg> args, Set<G5Annotation> annotations) {
			this.args = args;
			this.annotations = annotations;
		}

		@Override
		public List<? extends ConstructorArg> args() {
			return args;
		}

		@Override
		public Set<G5Annotation> getAnnotations() {
			return annotations;
		}
	}

	private static final class ArgSpec implements ConstructorArg {
		private final Field field;
		private final boolean useInit;

		ArgSpec(Field field, boolean useInit) {
			this.field = field;
			this.useInit = useInit;
		}

		@Override
		public Field field() {
			return field;
		}

		@Override
		public Set<G5Annotation> getAnnotations() {
			// Arguments of a spec constructor never carry annotations.
			return ImmutableSet.of();
		}

		@Override
		public boolean useFieldInitAsDefaultValue() {
			return useInit;
		}
	}

	/**
	 * A field takes its order from the current list size, so calls build the field list in call
	 * order; a constructor covers only the fields added before it.
	 */
	public static final class Builder {
		private final G5GenStructSpec spec;
		private final IStructuralTypeRuntimeSupport factory;
		private final List<FieldSpec> fields = new ArrayList<>();
		private final List<ConstructorSpec> constructors = new ArrayList<>();
		private Set<G5Annotation> annotations = Collections.emptySet();

		private Builder(G5GenStructSpec spec, IStructuralTypeRuntimeSupport factory) {
			this.spec = spec;
			this.factory = factory;
		}

		public Builder setAnnotations(Set<G5Annotation> annotations) {
			this.annotations = annotations;
			return this;
		}

		public Builder addField(Term names, Set<? extends IG5TypeRef> types, boolean isReadOnly, boolean isOverride,
				@Nullable Supplier<Object> initFn) {
			// Adds no annotations and no facets; a null supplier means no initial value.
			return addField(names, types, isReadOnly, isOverride, ImmutableSet.<G5Annotation>of(),
					ImmutableList.<IValueFacet<?>>of(), ImmutableList.<IValueFacet<?>>of(), initFn);
		}

		/**
		 * A field whose initial value is made from its types as resolved for each type of the spec.
		 */
		public Builder addField(Term names, Set<? extends IG5TypeRef> types, boolean isReadOnly, boolean isOverride,
				Function<G5TypeSet, Object> initFn) {
			// A function always counts as an initial value: hasInit is true, and the function gets
			// the field's resolved types when a resolved layout computes the value.
			fields.add(new FieldSpec(fields.size(), names, types, isReadOnly, isOverride, ImmutableSet.<G5Annotation>of(),
					ImmutableList.<IValueFacet<?>>of(), ImmutableList.<IValueFacet<?>>of(), initFn, true));
			return this;
		}

		/**
		 * A field whose initial value only the compiler knows of: hasInit says whether it has one.
		 */
		public Builder addField(Term names, Set<? extends IG5TypeRef> types, boolean isReadOnly, boolean isOverride,
				boolean hasInit) {
			// No function is stored, so resolved fields with hasInit true cannot compute their
			// value at runtime.
			fields.add(new FieldSpec(fields.size(), names, types, isReadOnly, isOverride, ImmutableSet.<G5Annotation>of(),
					ImmutableList.<IValueFacet<?>>of(), ImmutableList.<IValueFacet<?>>of(), null, hasInit));
			return this;
		}

		public Builder addField(Term names, Set<? extends IG5TypeRef> types, boolean isReadOnly, boolean isOverride) {
			// The cast picks the Supplier overload; a bare null would match both the Supplier and
			// the Function overloads.
			return addField(names, types, isReadOnly, isOverride, (Supplier<Object>) null);
		}

		public Builder addField(Term names, Set<? extends IG5TypeRef> types, boolean isReadOnly, boolean isOverride,
				Set<G5Annotation> annotations, Collection<? extends IValueFacet<?>> primaryFacets,
				Collection<? extends IValueFacet<?>> secondaryFacets, @Nullable Supplier<Object> initFn) {
			// A supplier is wrapped as a function that ignores the resolved types; hasInit follows
			// whether a supplier was given.
			fields.add(new FieldSpec(fields.size(), names, types, isReadOnly, isOverride, annotations, primaryFacets,
					secondaryFacets, initFn == null ? null : t -> initFn.get(), initFn != null));
			return this;
		}

		/**
		 * A constructor with a parameter for each field, in order.
		 */
		public Builder addAllArgsConstructor(boolean useFieldInitAsDefaultValue) {
			List<ConstructorArg> args = new ArrayList<>();
			// Only fields added so far get a parameter; a field added after this call is not part
			// of this constructor.
			for (int i = 0; i < fields.size(); i++)
				args.add(new ArgSpec(fields.get(i), useFieldInitAsDefaultValue));
			constructors.add(new ConstructorSpec(ImmutableList.copyOf(args), ImmutableSet.<G5Annotation>of()));
			return this;
		}

		public GenStructureLayoutEx build() {
			// Copies the lists and the annotation set, so the builder can go on adding without
			// changing this layout.
			return new GenStructureLayoutEx(spec, ImmutableList.copyOf(fields), ImmutableList.copyOf(constructors),
					ImmutableSet.copyOf(annotations), factory);
		}
	}
}
