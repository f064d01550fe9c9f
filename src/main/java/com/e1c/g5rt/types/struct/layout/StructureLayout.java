/*
 * Compile-time layout builder that wraps a StructureLayoutEx builder with the default runtime
 * support and returns the result typed as IStructureLayout. Every call is forwarded. The only
 * translation is in addConstructor: the caller's constructor function receives a narrower set of
 * createArg methods, and its results are cast back to runtime arguments. formatFieldName also
 * lives here, and the exceptions use it to name fields in messages.
 */
package com.e1c.g5rt.types.struct.layout;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.function.Supplier;

/**
 * Builds the layouts that the compiler sees: the fields only tell whether they have an initial
 * value, not the value.
 */
public final class StructureLayout {

	private StructureLayout() {
	}

	public static Builder builder(IG5StructuralType type) {
		return new Builder(type);
	}

	/**
	 * The field's names for a message: the English one, and the Russian one after a slash where it
	 * differs.
	 */
	public static String formatFieldName(Term names) {
		// For example, names with the English Total and a different Russian name give "Total/"
		// followed by that Russian name; single-language names give just "Total".
		return names.isSingleLanguage() ? names.en() : names.en() + "/" + names.ru(); //$NON-NLS-1$
	}

	public static String formatFieldName(IStructureLayout.Field field) {
		return formatFieldName(field.names());
	}

	/**
	 * What a constructor description gets to make its arguments.
	 */
	public interface AddConstructorServices {
		IStructureLayout.ConstructorArg createArg(Term fieldName, boolean useFieldInitAsDefaultValue);

		IStructureLayout.ConstructorArg createArg(String fieldName, boolean useFieldInitAsDefaultValue);

		IStructureLayout.ConstructorArg createArg(int fieldIndex, boolean useFieldInitAsDefaultValue);
	}

	public static final class Builder {
		private final StructureLayoutEx.SelfBuilder<G5Structure> inner;

		private Builder(IG5StructuralType type) {
			// Uses the default runtime support, so layouts built here make plain G5Structure
			// values.
			inner = StructureLayoutEx.builder(type);
		}

		public Builder addAnnotations(Set<G5Annotation> annotations) {
			inner.addAnnotations(annotations);
			return this;
		}

		public Builder setAnnotations(Set<G5Annotation> annotations) {
			inner.setAnnotations(annotations);
			return this;
		}

		public Builder addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride) {
			// No initial value: hasInit is false, and computeInitValue on the field returns null.
			inner.addField(names, types, isReadOnly, isOverride);
			return this;
		}

		public Builder addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				boolean hasInit) {
			// With hasInit true, the field reports an initial value it cannot compute, so calling
			// computeInitValue on it throws IllegalStateException.
			inner.addFieldWithoutValue(names, types, isReadOnly, isOverride, hasInit, ImmutableSet.<G5Annotation>of());
			return this;
		}

		public Builder addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				boolean hasInit, Set<G5Annotation> annotations) {
			inner.addFieldWithoutValue(names, types, isReadOnly, isOverride, hasInit, annotations);
			return this;
		}

		public Builder addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				@Nullable Supplier<Object> initFn) {
			// A non-null supplier sets hasInit and is called afresh each time the initial value is
			// computed.
			inner.addField(names, types, isReadOnly, isOverride, initFn);
			return this;
		}

		public Builder addField(Term names, Set<? extends IG5Type> types, boolean isReadOnly, boolean isOverride,
				Set<G5Annotation> annotations, Collection<? extends IValueFacet<?>> primaryFacets,
				Collection<? extends IValueFacet<?>> secondaryFacets, boolean hasInit) {
			// The facets are kept, but, as with the other hasInit overloads, no value can be
			// computed.
			inner.addFieldWithoutValue(names, types, isReadOnly, isOverride, hasInit, annotations, primaryFacets,
					secondaryFacets);
			return this;
		}

		public Builder addAllArgsConstructor(boolean useFieldInitAsDefaultValue) {
			// Covers only the fields added so far, since the wrapped builder makes the constructor
			// at once.
			inner.addAllArgsConstructor(useFieldInitAsDefaultValue);
			return this;
		}

		public Builder addConstructor(
				final Function<AddConstructorServices, ? extends Collection<? extends IStructureLayout.ConstructorArg>> args,
				Set<G5Annotation> annotations) {
			// The function runs immediately inside the wrapped builder, so any field it names must
			// already be added.
			inner.addConstructor(services -> {
				AddConstructorServices view = new AddConstructorServices() {
					@Override
					public IStructureLayout.ConstructorArg createArg(Term fieldName, boolean useInit) {
						return services.createArg(fieldName, useInit);
					}

					@Override
					public IStructureLayout.ConstructorArg createArg(String fieldName, boolean useInit) {
						return services.createArg(fieldName, useInit);
					}

					@Override
					public IStructureLayout.ConstructorArg createArg(int fieldIndex, boolean useInit) {
						return services.createArg(fieldIndex, useInit);
					}
				};
				ImmutableList.Builder<IStructureLayoutEx.ConstructorArg> result = ImmutableList.builder();
				// Each argument must come from the view's createArg; any other ConstructorArg
				// implementation fails this cast with ClassCastException.
				for (IStructureLayout.ConstructorArg arg : args.apply(view))
					result.add((IStructureLayoutEx.ConstructorArg) arg);
				List<IStructureLayoutEx.ConstructorArg> list = result.build();
				return list;
			}, annotations);
			return this;
		}

		public Builder addConstructor(
				Function<AddConstructorServices, ? extends Collection<? extends IStructureLayout.ConstructorArg>> args) {
			return addConstructor(args, ImmutableSet.<G5Annotation>of());
		}

		public IStructureLayout build() {
			// Returns the StructureLayoutEx as its compile-time interface; the builder can still
			// be used afterwards, because the layout holds copies.
			return inner.build();
		}
	}
}
