/*
 * Presents one structure-typed source field as a row source of its own during migration
 * comparison, so that the new structure's fields can be matched against the old structure's
 * fields. The constructor builds a StructureFromListItemParameterHolder from three inputs: the
 * base context's key field expressions, the source field, and the source type. Lookups of models,
 * indices, type mirrors, blueprints, types, casts and slot shifts pass straight to baseContext.
 * Conversions are built as attribute access on structureExpression. When no source type is given,
 * the row source has key fields but no fields.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableIndex;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.expressions.CastExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFromMigrationContextQueryBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;

import java.util.List;
import java.util.Set;

import java8.util.function.Function;

class StructureComparisonContext implements IG5MigrationComparisonContext {
	/**
	 * Context that every model, index, type, blueprint, cast and slot-shift query is delegated to.
	 * The configuration model getters also cast it to IG5ComparisonContext, so it must implement
	 * that interface too or those calls fail with ClassCastException.
	 */
	private final IG5MigrationComparisonContext baseContext;

	/**
	 * Expression that yields the structure value. When it is null, getConvertExpression and every
	 * structure field's getExpression throw instead of building an attribute access.
	 */
	@Nullable
	private final IExpression structureExpression;
	/**
	 * Row source built once in the constructor and returned by getRowSource. Its key fields come
	 * from the base context's row source.
	 */
	private final StructureFromListItemParameterHolder fromListItem;

	StructureComparisonContext(IG5MigrationComparisonContext baseContext,
			IFromListItemFieldParametersHolder fromSourceField, IParametersHolder parametersDelegate,
			@Nullable IG5Type fromSourceType, @Nullable Function<QName, IG5Type> oldTypeByNameProvider,
			@Nullable IExpression structureExpression) {
		this.baseContext = baseContext;

		this.structureExpression = structureExpression;

		// The key field expressions are read from the base context's current row source and
		// collected into a list. The new holder then reports these same expressions as its own key
		// fields, so rows of the structure stay keyed like rows of the enclosing source.
		var keyFieldExpressions = baseContext.getRowSource().getKeyFields().map(IFromListItemFieldParametersHolder::getExpression)
				.toList();

		if (fromSourceType != null) {
			// The mirror is cast without a check, so the old type mirror of fromSourceType must be
			// structural, or a ClassCastException is raised here.
			var fromSourceTypeMirror = (StructuralTypeMirror) baseContext.getOldTypeMirror(fromSourceType);

			// A type whose mirror is structural may still not be an IG5StructuralType. In that
			// case the structural type and blueprint stay null, and the holder falls back to
			// oldTypeByNameProvider, which must then be non-null.
			var fromSourceStructuralType = fromSourceType instanceof IG5StructuralType ?
					(IG5StructuralType) fromSourceType :
					null;

			// The blueprint is looked up through the source field against the base context.
			// Per-field type domains are taken from it by position.
			var fromSourceBlueprint = fromSourceStructuralType == null ? null :
					fromSourceField.getBlueprint(baseContext, fromSourceStructuralType);
			fromListItem = new StructureFromListItemParameterHolder(structureExpression, keyFieldExpressions,
					fromSourceField, fromSourceTypeMirror, fromSourceStructuralType, fromSourceBlueprint,
					oldTypeByNameProvider, parametersDelegate, false
			);
		} else {
			// The flag true makes the holder skip field construction entirely, so the null mirror,
			// type, blueprint and provider are never read. Key fields and parameter delegation
			// still work.
			fromListItem = new StructureFromListItemParameterHolder(structureExpression, keyFieldExpressions,
					fromSourceField, null, null, null, null,
					parametersDelegate, true
			);
		}
	}

	@Override
	public IFromListItemParametersHolder getRowSource() {
		return fromListItem;
	}

	@Override
	public IFromMigrationContextQueryBuilder forQuery() {
		// This method throws, as do the change-pattern, filter, incorrect-index and migration
		// methods below: a structure context supplies none of these.
		throw new UnsupportedOperationException();
	}

	@Override
	public ConfigurationMigrationModel getOldConfigurationModel() {
		// Same cast precondition as the constructor's mirror lookup: baseContext must implement
		// IG5ComparisonContext.
		return ((IG5ComparisonContext) baseContext).getOldConfigurationModel();
	}

	@Override
	public ConfigurationMigrationModel getNewConfigurationModel() {
		return ((IG5ComparisonContext) baseContext).getNewConfigurationModel();
	}

	@Override
	public IConfigurationModelIndex<ITableView, ITableField> getOldConfigurationModelIndex() {
		return baseContext.getOldConfigurationModelIndex();
	}

	@Override
	public IConfigurationModelIndex<ITableView, ITableField> getNewConfigurationModelIndex() {
		return baseContext.getNewConfigurationModelIndex();
	}

	@Override
	public StructuralTypeMirrorBlueprint findOldBlueprint(IG5Type type) {
		// Goes to the base context's get-style lookup, so behaviour for an unknown type is
		// whatever getOldBlueprint does there.
		return baseContext.getOldBlueprint(type);
	}

	@Override
	public StructuralTypeMirrorBlueprint findNewBlueprint(IG5Type type) {
		return baseContext.getNewBlueprint(type);
	}

	@Override
	public TypeMirror findOldTypeMirror(IG5Type type) {
		return baseContext.findOldTypeMirror(type);
	}

	@Override
	public TypeMirror findNewTypeMirror(IG5Type type) {
		return baseContext.findNewTypeMirror(type);
	}

	@Override
	public Set<IG5Type> getNewTypes() {
		return baseContext.getNewTypes();
	}

	@Override
	public Set<IG5Type> getOldTypes() {
		return baseContext.getOldTypes();
	}

	@Override
	public CastExpression cast(IExpression expression, IG5Type to) {
		return baseContext.cast(expression, to);
	}

	@Override
	public IG5SourceModelParametersHolder getSourceModel() {
		return baseContext.getSourceModel();
	}

	@Override
	public IExpression getConvertExpression(INewFieldParametersHolder field) {
		// Without a structure expression no target field can be converted, so this fails early
		// with a message instead of a NullPointerException.
		if (structureExpression == null) {
			throw new UnsupportedOperationException("Structure expression was not set");
		}
		// The new field's value is read from the old structure by name. For example, a target
		// field named Amount converts to structureExpression.attribute("Amount"), which expects
		// the old structure to have a field of the same name.
		return structureExpression.attribute(field.getName());
	}

	@Override
	public ChangesKind getPatternOfChanges(List<IFromListItemFieldParametersHolder> sourceTuple,
			List<INewFieldParametersHolder> targetTuple) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ChangesKind getPatternOfChanges(IFromListItemFieldParametersHolder source, INewFieldParametersHolder target) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<IExpression> getFilters() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<ITableIndex> getIncorrectIndices(INewViewParametersHolder view) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<IG5MigrationComparisonContext> getMigrationsForInner(INewViewParametersHolder ownEntity) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<IG5MigrationComparisonContext> getMigrations(INewViewParametersHolder fromTree) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getOldStructureSlotsShift(StructuralTypeMirror typeMirror) {
		// Slot offsets are those of the base context unchanged, so structural mirrors map to the
		// same storage slots as in the enclosing migration.
		return baseContext.getOldStructureSlotsShift(typeMirror);
	}

	@Override
	public int getNewStructureSlotsShift(StructuralTypeMirror typeMirror) {
		return baseContext.getNewStructureSlotsShift(typeMirror);
	}
}
