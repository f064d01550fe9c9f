/*
 * Describes the fields of one structure value as a flat row source, for comparison against a new
 * model. The constructor creates one field holder per field of the source type mirror. Each
 * holder's type domain is taken either from the blueprint field at the same index or by
 * translating the mirror's domain through oldTypeByNameProvider. Key field expressions are wrapped
 * in holders that expose only getExpression. Holder-level parameters come from parametersDelegate.
 * Per-field type and parameter lookups go to the original source field for the structural type.
 * Field searches run linearly over the built list. The row source never has a parent or inner
 * items.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com._1c.dmf.comparator.parametersholders.NamedParameterPointer;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

class StructureFromListItemParameterHolder implements IFromListItemParametersHolder {
	@Nullable
	private final IExpression structureExpression;
	private final IFromListItemFieldParametersHolder sourceField;
	/**
	 * Read only by field construction and by an error message. It stays null for a holder built
	 * without fields.
	 */
	@Nullable
	private final StructuralTypeMirror sourceTypeMirror;
	/**
	 * When null, structure fields report no parameters from hasParameter and throw from
	 * getParameterValue.
	 */
	@Nullable
	private final IG5StructuralType sourceStructuralType;
	/**
	 * One holder per field of the source type mirror, in mirror order. The list is empty when the
	 * holder is built without fields.
	 */
	private final ImmutableList<SourceStructureFieldParametersHolder> fields;
	private final IParametersHolder parametersDelegate;
	private final List<SourceKeyFieldParametersHolder> keyFields;

	StructureFromListItemParameterHolder(@Nullable IExpression structureExpression, List<IExpression> keyFieldExpressions,
			IFromListItemFieldParametersHolder sourceField, @Nullable StructuralTypeMirror sourceTypeMirror,
			@Nullable IG5StructuralType sourceStructuralType, @Nullable StructuralTypeMirrorBlueprint blueprint,
			@Nullable Function<QName, IG5Type> oldTypeByNameProvider,
			IParametersHolder parametersDelegate, boolean fakeHolderWithoutFields) {
		// Each constructor argument that may be null is only read on the branch that needs it. A
		// holder built without fields therefore accepts nulls for the mirror, type, blueprint and
		// provider.
		this.structureExpression = structureExpression;

		// Key fields are built before the fake check, so a holder without fields still reports the
		// caller's key expressions through getKeyFields.
		keyFields = StreamSupport.stream(keyFieldExpressions).map(SourceKeyFieldParametersHolder::new).toList();

		this.sourceTypeMirror = sourceTypeMirror;
		this.sourceField = sourceField;
		this.sourceStructuralType = sourceStructuralType;

		this.parametersDelegate = parametersDelegate;

		// An empty field list makes findField and both tryFind methods return null, getField throw
		// NoSuchElementException, and getItems yield an empty stream.
		if (fakeHolderWithoutFields) {
			fields = ImmutableList.of();
		} else {
			// At least one source of field type domains is required. With no blueprint, a null
			// provider fails here with NullPointerException rather than later inside the
			// translation lambda.
			if (blueprint == null) {
				Preconditions.checkNotNull(oldTypeByNameProvider, "At least one of blueprint or newTypeByNameProvider should be passed");
			} else {
				// Blueprint fields are paired with mirror fields by index, so the counts must
				// match. For example, a mirror with 3 fields and a blueprint with 2 raises
				// IllegalStateException. This branch also requires sourceTypeMirror to be
				// non-null.
				Preconditions.checkState(blueprint.getFields().size() == sourceTypeMirror.getFields().size(),
						"Blueprint for " + sourceTypeMirror.getQNames().en() + " doesn't match type mirror");
			}

			var fieldsBuilder = ImmutableList.<SourceStructureFieldParametersHolder>builder();
			for (int fieldIndex = 0; fieldIndex < sourceTypeMirror.getFields().size(); fieldIndex++) {
				var field = sourceTypeMirror.getFields().get(fieldIndex);
				TypeDomain fieldTypeDomain;
				if (blueprint == null) {
					// Each type mirror inside the field's domain is replaced by the old-model type
					// found under the mirror's English qualified name. The provider is called once
					// per mirror that the translation visits.
					fieldTypeDomain = TypeDomainUtils.translateTypeDomain(typeMirror -> {
						var fieldType = oldTypeByNameProvider.apply(typeMirror.getQNames().en());
						return fieldType;
					}, field.getTypeDomain());
				} else {
					// Position fieldIndex in the blueprint corresponds to position fieldIndex in
					// the mirror, as guaranteed by the size check above.
					var fieldBlueprint = blueprint.getFields().get(fieldIndex);
					fieldTypeDomain = fieldBlueprint.getTypeDomain();
				}

				// Only the name term and type domain are stored. The field's expression is built
				// on each call from the enclosing structureExpression.
				fieldsBuilder.add(new SourceStructureFieldParametersHolder(field.getNameTerm(), fieldTypeDomain));
			}
			fields = fieldsBuilder.build();
		}
	}

	@Override
	public IFromListItemFieldParametersHolder findField(String name) {
		// Matches on the English name. The first field in mirror order wins, so a later field with
		// the same name is never returned.
		for (var field : fields) {
			if (field.getName().equals(name)) {
				return field;
			}
		}
		return null;
	}

	@Override
	public boolean isReferenceView() {
		return false;
	}

	@Override
	public IFromListItemFieldParametersHolder getReferenceField() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IFromListItemParametersHolderBuilder createFromListItemBuilder(IG5ComparisonContext baseContext) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutParent(
			IG5ComparisonContext baseContext) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutHierarchy() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IMigrationQueryRowsSource forQuery(String aliasFieldsPrefix) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IFromListItemFieldParametersHolder getField(String name) {
		// Same search as findField, but a missing name is an error here instead of a null result.
		var field = findField(name);
		if (field != null) {
			return field;
		}
		throw new NoSuchElementException();
	}

	@Override
	public Stream<IFromListItemFieldParametersHolder> getItems() {
		// The double cast views the immutable list of inner holders as a list of the interface
		// type without copying it.
		return StreamSupport.stream((List<IFromListItemFieldParametersHolder>) (List<? extends IFromListItemFieldParametersHolder>) fields);
	}

	@Override
	public <V> IFromListItemFieldParametersHolder tryFind(IG5MigrationComparisonContext context,
			NamedParameterPointer<? super IG5MigrationComparisonContext, V> pointer, V value) {
		// Returns the first field whose pointer is present and whose value equals the given one. A
		// null value raises NullPointerException as soon as any field has the parameter present.
		for (var field : fields) {
			if (pointer.isPresent(context, field)) {
				if (value.equals(pointer.value(context, field))) {
					return field;
				}
			}
		}

		return null;
	}

	@Override
	public IFromListItemFieldParametersHolder tryFind(IG5MigrationComparisonContext context,
			NamedParameterPointer<? super IG5MigrationComparisonContext, Void> pointer) {
		// Returns the first field on which the pointer's parameter is present, whatever its value.
		for (var field : fields) {
			if (pointer.isPresent(context, field)) {
				return field;
			}
		}
		return null;
	}

	@Nullable
	@Override
	public IFromListItemParametersHolder getParent(IG5ComparisonContext context) {
		// A structure row source is flat: no parent and, below, no inner row sources.
		return null;
	}

	@Override
	public boolean hasParent(IG5ComparisonContext context) {
		return false;
	}

	@Override
	public Stream<IFromListItemParametersHolder> getInners(IG5ComparisonContext context) {
		return RefStreams.empty();
	}

	@Override
	public <V> IFromListItemParametersHolder tryFindInner(IG5MigrationComparisonContext context,
			NamedParameterPointer<? super IG5MigrationComparisonContext, V> pointer, V value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IFromListItemParametersHolder tryFindInner(IG5MigrationComparisonContext context,
			NamedParameterPointer<? super IG5MigrationComparisonContext, Void> pointer) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int innerIndexMatching() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name) {
		// Row-source-level parameters are answered by the delegate passed in by the comparison
		// context, not by any field.
		return parametersDelegate.hasParameter(context, name);
	}

	@Override
	public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name) {
		return parametersDelegate.getParameterValue(context, name);
	}

	@Override
	public Stream<IFromListItemFieldParametersHolder> getKeyFields() {
		// Exposes the wrapped key expressions through the same uncopied cast as getItems.
		return StreamSupport.stream((List<IFromListItemFieldParametersHolder>) (List<? extends IFromListItemFieldParametersHolder>) keyFields);
	}

	/**
	 * Non-static so it can read the enclosing holder's structureExpression, sourceField,
	 * sourceStructuralType and sourceTypeMirror. Every instance therefore belongs to exactly one
	 * structure row source.
	 */
	private class SourceStructureFieldParametersHolder implements IFromListItemFieldParametersHolder {
		private final Term fieldName;
		private final TypeDomain typeDomain;

		private SourceStructureFieldParametersHolder(Term fieldName, TypeDomain typeDomain) {
			this.fieldName = fieldName;
			this.typeDomain = typeDomain;
		}

		@Override
		public IExpression getExpression() {
			// Fails when the holder was built without a structure expression. Otherwise the value
			// is read as an attribute of the structure, under this field's English name.
			if (structureExpression == null) {
				throw new UnsupportedOperationException("structureExpression was not set");
			}
			return structureExpression.attribute(getName());
		}

		@Override
		public IFromListItemParametersHolder getOwner(IG5MigrationComparisonContext context) {
			// The owner is always the enclosing holder, whatever context is passed.
			return StructureFromListItemParameterHolder.this;
		}

		@Override
		public String getName() {
			// The English form of the name term is the key that findField, getField and the
			// parameter lookups use.
			return getNameTerm().en();
		}

		@Override
		public Term getNameTerm() {
			return fieldName;
		}

		@Override
		public TypeDomain getTypeDomain() {
			return typeDomain;
		}

		@Override
		public TypeMirror findTypeMirror(IG5MigrationComparisonContext context, IG5Type type) {
			// Type mirror, blueprint, parameter and supported-type lookups all go to the original
			// source field. Structure fields therefore resolve types in the same way as the field
			// that holds the structure.
			return sourceField.findTypeMirror(context, type);
		}

		@Override
		public StructuralTypeMirrorBlueprint findBlueprint(IG5MigrationComparisonContext context,
				IG5StructuralType structuralType) {
			return sourceField.findBlueprint(context, structuralType);
		}

		@Override
		public ParameterCollection getParametersForStructuralTypeField(IG5MigrationComparisonContext context,
				IG5StructuralType structuralType, String structuralTypeField) {
			return sourceField.getParametersForStructuralTypeField(context, structuralType, structuralTypeField);
		}

		@Override
		public Set<IG5Type> getSupportedTypesForTypeG5Type(IG5MigrationComparisonContext context) {
			return sourceField.getSupportedTypesForTypeG5Type(context);
		}

		@Override
		public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name) {
			// Without a structural source type there is no parameter collection to query, so every
			// name is reported as absent.
			if (sourceStructuralType == null) {
				return false;
			}
			// Parameters are looked up for the pair of structural type and this field's name. The
			// context is cast to IG5MigrationComparisonContext, so any other context type raises
			// ClassCastException.
			return getParametersForStructuralTypeField((IG5MigrationComparisonContext) context, sourceStructuralType,
					getName()).has(name);
		}

		@Override
		public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name) {
			// Unlike hasParameter, a missing structural type is an error here. Callers therefore
			// check hasParameter before reading a value.
			if (sourceStructuralType == null) {
				throw new IllegalStateException("Parameter value " + name + " was no set (" + sourceTypeMirror.getQNames().en() + " host type is not structural");
			}
			return getParametersForStructuralTypeField((IG5MigrationComparisonContext) context, sourceStructuralType,
					getName()).getValue(name);
		}
	}

	/**
	 * Key field that carries only an expression. Every other member throws
	 * UnsupportedOperationException, so callers of getKeyFields may only read getExpression.
	 */
	private static class SourceKeyFieldParametersHolder implements IFromListItemFieldParametersHolder {
		private final IExpression keyFieldExpression;

		private SourceKeyFieldParametersHolder(IExpression keyFieldExpression) {
			this.keyFieldExpression = keyFieldExpression;
		}

		@Override
		public IExpression getExpression() {
			return keyFieldExpression;
		}

		@Override
		public String getName() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Term getNameTerm() {
			throw new UnsupportedOperationException();
		}

		@Override
		public TypeDomain getTypeDomain() {
			throw new UnsupportedOperationException();
		}

		@Override
		public TypeMirror findTypeMirror(IG5MigrationComparisonContext context, IG5Type type) {
			throw new UnsupportedOperationException();
		}

		@Override
		public StructuralTypeMirrorBlueprint findBlueprint(IG5MigrationComparisonContext context,
				IG5StructuralType structuralType) {
			throw new UnsupportedOperationException();
		}

		@Override
		public ParameterCollection getParametersForStructuralTypeField(IG5MigrationComparisonContext context,
				IG5StructuralType structuralType, String structuralTypeField) {
			throw new UnsupportedOperationException();
		}

		@Override
		public Set<IG5Type> getSupportedTypesForTypeG5Type(IG5MigrationComparisonContext context) {
			throw new UnsupportedOperationException();
		}

		@Override
		public IFromListItemParametersHolder getOwner(IG5MigrationComparisonContext context) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name) {
			throw new UnsupportedOperationException();
		}
	}
}
