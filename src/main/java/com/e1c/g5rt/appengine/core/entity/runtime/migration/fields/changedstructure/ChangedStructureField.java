/*
 * Builds a migration expression for a field whose value may hold a structural type whose layout
 * differs between the source model and the new model. getConvertCondition selects fields that
 * exist in the source and have at least one such changed type, which changedStructure detects.
 * getConvertExpression then emits a CASE on the runtime value type with one branch per changed
 * type. Each branch rebuilds the structure field by field in replaceStructureValueWithTarget,
 * using the single-type and post converters injected at construction. For nested structural
 * values, that method recurses through prepareStructureComparisonData and itself, passing
 * name-to-type maps down.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure;

import static com._1c.dmf.comparator.parametersholders.IParameterPointer.createParametersPointer;
import static com.e1c.g5.treesql.dsl.Expressions.caseExpr;
import static com.e1c.g5.treesql.dsl.Expressions.constant;
import static com.e1c.g5.treesql.dsl.Expressions.elseExpr;
import static com.e1c.g5.treesql.dsl.Expressions.structure;
import static com.e1c.g5.treesql.dsl.Expressions.valueType;
import static com.e1c.g5.treesql.dsl.Expressions.when;
import static com.e1c.g5.treesql.lang.execution.Facade.G5_TYPES;
import static com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.targetType;
import static com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.unwrapType;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.collect.Iterables.getOnlyElement;
import static java8.util.Comparators.comparing;
import static java8.util.stream.Collectors.toList;
import static java8.util.stream.Collectors.toSet;
import static java8.util.stream.RefStreams.concat;
import static java8.util.stream.RefStreams.of;
import static java8.util.stream.StreamSupport.stream;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.converters.IAttributeConverter;
import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeField;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.treesql.ast.expressions.CaseExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.FieldConverterUtils;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.FromSourceField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.IStructureFieldConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.IStructureFieldSingleTypeConverter;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Конвертер поля, структурный тип которого изменился.
 */
@ProcessScope
public class ChangedStructureField implements IFieldConverter {
	
	/**
	 * The injected converters plus this one, sorted by priority; changedStructure uses it to see
	 * which converters would match each nested field.
	 */
	private final List<IFieldConverter> allConverters;
	/**
	 * Converters that can convert one source type mirror into a target mirror, chained in
	 * getConvertedTypeExpression; unlike allConverters, this list is not sorted by priority.
	 */
	private final List<IStructureFieldSingleTypeConverter> typeConverters;
	/**
	 * Converters with POST priority, applied in getConvertedTypeExpression on top of whatever the
	 * type converters produced.
	 */
	private final List<IFieldConverter> postConverters;
	
	@Inject
	ChangedStructureField(Set<IStructureFieldConverter> converters) {
		// Including this converter lets changedStructure see a nested field whose own structure
		// changed: this converter then also matches, so the field counts as changed.
		this.allConverters = concat(of(this), stream(converters))
		.sorted(comparing(IAttributeConverter::getPriority))
		.collect(toList());
		this.typeConverters = stream(converters)
		.filter(it -> it instanceof IStructureFieldSingleTypeConverter)
		.map(it -> (IStructureFieldSingleTypeConverter)it)
		.collect(toList());
		this.postConverters = stream(converters)
		.filter(it -> it.getPriority() == ConverterPriority.POST)
		.collect(toList());
	}
	
	@Override
	public ConverterPriority getPriority() {
		return ConverterPriority.SECONDARY;
	}
	
	@Override
	public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
		// changedStructuralTypes is evaluated against the given context and field each time, so
		// the same converter instance serves many fields.
		return CommonPredicates.and(
			Correlations.fieldPresentInSource(),
			CommonPredicates.not(CommonPredicates.isEmpty(changedStructuralTypes()))
		);
	}
	
	@Override
	public IExpression getConvertExpression(
		IG5MigrationComparisonContext context,
		IExpression argument,
		INewFieldParametersHolder newField
	) {
		// The convert condition has already required the field to be present in the source.
		IFromListItemFieldParametersHolder fromSource = Correlations.fieldFromSource(context, newField);
		List<Pair<IG5Type, IExpression>> expressionsForChangedStructures = new ArrayList<>();
		// Each changed type yields one CASE branch, keyed by the matching source type;
		// checkNotNull fails fast if typeFromSource finds no counterpart.
		for (IG5StructuralType type : changedStructuralTypes().value(context, newField)) {
			IG5Type fromSourceType = typeFromSource(context, fromSource, type);
			checkNotNull(fromSourceType);
			// No name maps are passed at top level because the new type here is an
			// IG5StructuralType, so its blueprint is available; only nested calls pass maps.
			final StructureComparisonData comparisonData = prepareStructureComparisonData(
				context,
				null,
				null,
				type,
				fromSourceType,
				fromSource,
				newField,
				argument
			);
			IExpression expression = replaceStructureValueWithTarget(
				comparisonData.context,
				comparisonData.structureView,
				type,
				comparisonData.newTypeMirror
			);
			expressionsForChangedStructures.add(new Pair<>(fromSourceType, expression));
		}
		return caseByType(argument, expressionsForChangedStructures);
	}
	
	/**
	 * Bundles a comparison context bound to the source field and expression, a view over the new
	 * structure, and its new type mirror. Null maps produce null name providers. A newType that is
	 * not an IG5StructuralType has no blueprint, so newTypeByName is then required, and the
	 * checkNotNull enforces this.
	 */
	private StructureComparisonData prepareStructureComparisonData(
		IG5MigrationComparisonContext context,
		@Nullable Map<QName, IG5Type> oldTypeByName,
		@Nullable Map<QName, IG5Type> newTypeByName,
		IG5Type newType,
		IG5Type fromSourceType,
		IFromListItemFieldParametersHolder sourceField,
		INewFieldParametersHolder newField,
		IExpression sourceFieldExpression
	) {
		checkNotNull(fromSourceType);
		final Function<QName, IG5Type> oldTypeByNameProvider;
		if (oldTypeByName != null) {
			// Wraps the map so that a missing name throws instead of returning null into the
			// comparison context.
			oldTypeByNameProvider = qName -> {
				IG5Type type = oldTypeByName.get(qName);
				if (type == null) {
					throw new IllegalArgumentException("Old type not found by name " + qName);
				}
				return type;
			};
		} else {
			oldTypeByNameProvider = null;
		}
		

		StructureComparisonContext stContext = new StructureComparisonContext(
			context,
			sourceField,
			context.getRowSource(),
			fromSourceType,
			oldTypeByNameProvider,
			sourceFieldExpression
		);

		// The cast requires the new model's mirror of newType to be structural; any other mirror
		// fails with ClassCastException.
		StructuralTypeMirror newTypeMirror = (StructuralTypeMirror) context.getNewTypeMirror(newType);
		
		final IG5StructuralType newStructuralType;
		final StructuralTypeMirrorBlueprint newBlueprint;
		
		if (newType instanceof IG5StructuralType) {
			newStructuralType = (IG5StructuralType) newType;
			newBlueprint = context.getNewBlueprint(newType);
		} else {
			checkNotNull(newTypeByName, "For not structural type " + newType.getSpec().getQNames().en() + " typeByName should be passed");
			newStructuralType = null;
			newBlueprint = null;
		}
		
		final Function<QName, IG5Type> newTypeByNameProvider;
		if (newTypeByName != null) {
			newTypeByNameProvider = qName -> {
				IG5Type type = newTypeByName.get(qName);
				if (type == null) {
					throw new IllegalArgumentException("New type not found by name " + qName);
				}
				return type;
			};
		} else {
			newTypeByNameProvider = null;
		}
		
		final NewStructureViewParametersHolder structureView =
			createNewStructureView(
				newField.getOwnView(context),
				newTypeMirror,
				newStructuralType,
				newBlueprint,
				newTypeByNameProvider
			);
		return new StructureComparisonData(stContext, structureView, newTypeMirror);
	}
	
	
	/**
	 * Returns argument unchanged when no branches exist. Otherwise it builds CASE over
	 * valueType(argument) with one WHEN per type constant, and ELSE argument so that values of
	 * unchanged types pass through. For example, with changed types A and B the result is CASE
	 * valueType(x) WHEN A THEN exprA WHEN B THEN exprB ELSE x.
	 */
	private IExpression caseByType(IExpression argument, Collection<? extends Pair<IG5Type, ? extends IExpression>> expressionsForType) {
		if (expressionsForType.isEmpty()) {
			return argument;
		}
		return caseExpr(
			valueType(argument),
			elseExpr(argument),
			stream(expressionsForType).<CaseExpression.Alternative>map(p -> when(constant(p.getFirst())).then(p.getSecond())).toArray(CaseExpression.Alternative[]::new)
		);
	}
	
	/**
	 * Keeps only domain types that are IG5StructuralType before unwrapping; NULL is excluded by
	 * getTypesWithoutNull; the Set removes duplicates.
	 */
	private IParameterPointer<INewFieldParametersHolder, IG5MigrationComparisonContext, Set<IG5StructuralType>> changedStructuralTypes() {
		return createParametersPointer((context, field) -> stream(field.getTypeDomain().getTypesWithoutNull())
		.filter(type -> type instanceof IG5StructuralType)
		.map(type -> (IG5StructuralType) unwrapType(type))
		.filter(type -> changedStructure(context, type, field))
		.collect(toSet()));
	}
	
	/**
	 * Maps host type id to mirror, from the old or new model, for every type in the field's
	 * domain. An abstract reference is replaced by its descendants, which must all be in
	 * typeByName or checkNotNull fails; one with no descendants contributes nothing. The TreeMap
	 * orders entries by id, so CASE branches come out in a stable order. ImmutableBiMap.copyOf
	 * throws if two ids map to equal mirrors.
	 */
	private ImmutableBiMap<String, TypeMirror> getTypeMirrors(
		Map<QName, IG5Type> typeByName,
		IG5MigrationComparisonContext context,
		IFieldParametersHolder<?, ? super IG5MigrationComparisonContext> field,
		boolean forSourceModel
	) {
		Map<String, TypeMirror> result = new TreeMap<>();
		for (IG5Type maybeTargetType : field.getTypeDomain().getTypesSet()) {
			IG5Type type = unwrapType(maybeTargetType);
			TypeMirror typeMirror;
			if (forSourceModel) {
				typeMirror = context.getOldTypeMirror(type);
			} else {
				typeMirror = context.getNewTypeMirror(type);
			}
			if (typeMirror instanceof StructuralTypeMirror.Named.AbstractReference) {
				StructuralTypeMirror.Named.AbstractReference abstractReference
					= (StructuralTypeMirror.Named.AbstractReference) typeMirror;
				if (abstractReference.getDescendantTypeNames().isEmpty()) {
					continue;
				}
				for (QName descendantName : abstractReference.getDescendantTypeNames()) {
					IG5Type descendantType = typeByName.get(descendantName);
					checkNotNull(descendantType, "Descendant type not found" + descendantName);
					TypeMirror descendantTypeMirror;
					if (forSourceModel) {
						descendantTypeMirror = context.getOldTypeMirror(descendantType);
					} else {
						descendantTypeMirror = context.getNewTypeMirror(descendantType);
					}
					// A descendant shared by several abstract references has one host type id, so
					// the later put overwrites the same entry.
					result.put(descendantTypeMirror.getHostTypeId(), descendantTypeMirror);
				}
			} else if (typeMirror instanceof PrimitiveTypeMirror.Null) {
				// NULL in the domain of a nullable field has no mirror of its own and is skipped.
				continue;
			} else {
				result.put(typeMirror.getHostTypeId(), typeMirror);
			}
		}
		return ImmutableBiMap.copyOf(result);
	}
	
	/**
	 * Produces a structure constructor for resultType with one expression per field of
	 * resultTypeMirror, in that mirror's field order. A field with no source counterpart gets its
	 * default value. Otherwise the field gets a CASE over the source value's type, with a branch
	 * for each source host type. The branch holds the converter output; if there is none, it holds
	 * the default when the new model lacks that host type, a recursive rebuild for a structural
	 * value, or the unchanged source for a primitive.
	 */
	private IExpression replaceStructureValueWithTarget(
		StructureComparisonContext context,
		NewStructureViewParametersHolder structureView,
		IG5Type resultType,
		StructuralTypeMirror resultTypeMirror
	) {
		// Indexes the field's supported types plus G5_TYPES by English name; Maps.uniqueIndex
		// throws if two types share a name.
		final Function<IFieldParametersHolder<?, ? super IG5MigrationComparisonContext>, ImmutableMap<QName, IG5Type>> fillTypeByName =
			field -> {
				Set<IG5Type> supportedTypesForTypeG5Type = field.getSupportedTypesForTypeG5Type(context);
				Set<IG5Type> types = new HashSet<>(supportedTypesForTypeG5Type);
				types.addAll(G5_TYPES);
				return Maps.uniqueIndex(types, type -> type.getSpec().getQNames().en());
			};
		
		// Built lazily from the first field that has a source, then reused for every later field
		// of this structure and passed to recursive calls.
		Map<QName, IG5Type> newTypeByName = null;
		Map<QName, IG5Type> sourceTypeByName = null;
		
		List<IExpression> fieldExpressions = new ArrayList<>();

		for (StructuralTypeField typeMirrorField : resultTypeMirror.getFields()) {
			INewFieldParametersHolder newField = structureView.getField(typeMirrorField.getNameTerm().en());
			IFromListItemFieldParametersHolder sourceField = Correlations.fieldFromSourceOrNull(context, newField);
			if (sourceField == null) {
				fieldExpressions.add(FieldConverterUtils.defaultFieldValue(context, newField));
			} else {
				if (newTypeByName == null) {
					newTypeByName = fillTypeByName.apply(newField);
				}
				if (sourceTypeByName == null) {
					sourceTypeByName = fillTypeByName.apply(sourceField);
				}
				// Both mirror maps are keyed by host type id, so a source entry finds its new
				// counterpart by the same key, or null when the new domain lacks that host type.
				final ImmutableBiMap<String, TypeMirror> newTypeMirrors =
					getTypeMirrors(newTypeByName, context, newField, false);
				final List<Pair<IG5Type, ? extends IExpression>> expressionByType = new ArrayList<>();

				final Set<Map.Entry<String, TypeMirror>> sourceTypeMirrors =
					getTypeMirrors(sourceTypeByName, context, sourceField, true).entrySet();
				// An empty source map would produce a CASE with no branches; this happens when the
				// domain holds only NULL or abstract references without descendants.
				checkState(!sourceTypeMirrors.isEmpty(), "empty type mirrors for source field " + sourceField.getName());
				final IExpression sourceExpression = sourceField.getExpression();
				for (Map.Entry<String, TypeMirror> entry: sourceTypeMirrors) {
					final TypeMirror sourceTypeMirror = entry.getValue();
					if (sourceTypeMirror instanceof PrimitiveTypeMirror.Null) {
						throw new IllegalStateException("Unexpected Null type in source field " + sourceField.getName());
					}
					final TypeMirror newTypeMirror = newTypeMirrors.get(entry.getKey());
					// Returns null when no type converter produced an expression and no post
					// converter matched.
					IExpression converted = getConvertedTypeExpression(
						context,
						sourceField,
						newField,
						sourceTypeMirror,
						newTypeMirrors.get(entry.getKey()),
						newTypeMirrors.values(),
						sourceExpression
					);
					final IG5Type sourceType = sourceTypeByName.get(sourceTypeMirror.getQNames().en());
					checkNotNull(
						sourceType,
						"Source host type not found by name " + sourceTypeMirror.getQNames().en()
					);
					// The fallbacks run in order: default value when the new domain has no such
					// host type, recursion for structural values, then pass-through, which the
					// checkState restricts to primitive mirrors.
					if(converted == null) {
						if (newTypeMirror == null) {
							converted = FieldConverterUtils.defaultFieldValue(context, newField);
						} else if (sourceTypeMirror instanceof StructuralTypeMirror) {
							final IG5Type newType = newTypeByName.get(newTypeMirror.getQNames().en());
							checkNotNull(
								newType,
								"Target host type not found by name " + newTypeMirror.getQNames().en()
							);
							// Here both name maps are passed, so a nested new type that is not an
							// IG5StructuralType can still be resolved.
							StructureComparisonData comparisonData = prepareStructureComparisonData(
								context,
								sourceTypeByName,
								newTypeByName,
								newType,
								sourceType,
								sourceField,
								newField,
								sourceExpression
							);
							converted = replaceStructureValueWithTarget(
								comparisonData.context,
								comparisonData.structureView,
								newType,
								comparisonData.newTypeMirror
							);
						} else {
							checkState(
								sourceTypeMirror instanceof PrimitiveTypeMirror,
								"Expected PrimitiveTypeMirror but got " + sourceTypeMirror.getClass() + "(" + sourceTypeMirror + ")"
							);
							converted = sourceExpression;
						}
					}
					expressionByType.add(new Pair<>(sourceType, converted));
				}
				// Every source host type gets its own branch, so the else is declared unreachable
				// on the copied CASE instead of getting an expression; only a NULL value, which has
				// no branch, reaches it and gives NULL.
				CaseExpression sealedResult = caseExpr(
					valueType(sourceExpression),
					null,
					stream(expressionByType).<CaseExpression.Alternative>map(p -> when(constant(p.getFirst())).then(p.getSecond())).toArray(CaseExpression.Alternative[]::new)
				);
				CaseExpression result = (CaseExpression)sealedResult.deepCopyRaw(false);
				result.setUnreachableElse(!sourceField.getTypeDomain().isNullable());
				fieldExpressions.add(result);
			}
		}
		// fieldExpressions holds exactly one entry per mirror field, in the mirror's order.
		return structure(targetType(resultType), fieldExpressions);
	}
	
	/**
	 * Each type converter whose condition matches receives the previous result, or the source
	 * expression if there is none yet; a null return keeps the earlier result. Each matching post
	 * converter then wraps the current expression and must not return null. For example, if T1
	 * returns null and T2 returns e2, a matching post converter P receives e2 and the method
	 * returns P's expression.
	 */
	@Nullable
	private IExpression getConvertedTypeExpression(
		IG5MigrationComparisonContext context,
		IFromListItemFieldParametersHolder sourceField,
		INewFieldParametersHolder newField,
		TypeMirror sourceTypeMirror,
		@Nullable TypeMirror newTypeMirror,
		Set<TypeMirror> allNewTypeMirrors,
		IExpression sourceExpression
	) {
		IExpression result = null;
		for (IStructureFieldSingleTypeConverter typeConverter : typeConverters) {
			if (!typeConverter.getConvertCondition().match(context, newField)) {
				continue;
			}
			final IExpression argument = result == null ? sourceExpression : result;
			IExpression converted = typeConverter.getTypeConvertExpression(
				context,
				sourceField,
				newField,
				sourceTypeMirror,
				newTypeMirror,
				allNewTypeMirrors,
				argument
			);
			if (converted != null) {
				result = converted;
			}
		}
		for (IFieldConverter postConverter : postConverters) {
			if (!postConverter.getConvertCondition().match(context, newField)) {
				continue;
			}
			final IExpression argument = result == null ? sourceExpression : result;
			result = postConverter.getConvertExpression(context, argument, newField);
			checkNotNull(result);
		}
		return result;
	}

	
	/**
	 * Returns true for a storable structural source type in four cases: the blueprint field counts
	 * differ, a nested field is not handled by exactly one FromSourceField converter, the source
	 * field matched at an index has a different name than the source blueprint field there, or the
	 * slot shifts differ. For example, source fields a,b and new fields b,a give index 0 a match
	 * on b against blueprint name a, so the result is true.
	 */
	private boolean changedStructure(
		IG5MigrationComparisonContext context,
		IG5StructuralType type,
		INewFieldParametersHolder newField
	) {
		IFromListItemFieldParametersHolder fieldFromSource = Correlations.fieldFromSource(context, newField);
		IG5Type fromSourceType = typeFromSource(context, fieldFromSource, type);
		// A null source type also fails instanceof, so a type with no source counterpart is
		// reported as unchanged.
		if (!(fromSourceType instanceof IG5StorableStructuralType)) {
			return false;
		}
		StructuralTypeMirrorBlueprint newBlueprint = newField.getBlueprint(context, type);
		StructuralTypeMirrorBlueprint fromSourceBlueprint =
			fieldFromSource.getBlueprint(context, (IG5StructuralType) fromSourceType);
		if (newBlueprint.getFields().size() != fromSourceBlueprint.getFields().size()) {
			return true;
		}
		
		INewViewParametersHolder newView = newField.getOwnView(context);
		NewStructureViewParametersHolder structureView = createNewStructureView(
			newView,
			(StructuralTypeMirror) context.getNewTypeMirror(type),
			type,
			newBlueprint,
			null
		);
		List<INewFieldParametersHolder> fieldParametersHolders = structureView.getFields().toList();
		
		// No name provider and no expression are given, because this context is used only to
		// evaluate converter conditions.
		StructureComparisonContext stContext = new StructureComparisonContext(
			context,
			fieldFromSource,
			context.getRowSource(),
			fromSourceType,
			null,
			null
		);
		
		for (int fieldIndex = 0; fieldIndex < fieldParametersHolders.size(); fieldIndex++) {
			INewFieldParametersHolder newFieldParametersHolder = fieldParametersHolders.get(fieldIndex);
			List<?> appliedConverters = stream(allConverters)
				.filter(c -> c.getConvertCondition().match(stContext, newFieldParametersHolder))
				.collect(toList());
			// A straight copy is the only case left unchanged; zero matching converters, several,
			// or a different single one all count as a change.
			if (appliedConverters.size() != 1 || !(getOnlyElement(appliedConverters) instanceof FromSourceField)) {
				return true;
			}
			final IFromListItemFieldParametersHolder fromSourceField =
				Correlations.fieldFromSourceOrNull(stContext, newFieldParametersHolder);
			if (!fromSourceBlueprint.getFields().get(fieldIndex).getNameTerm().en().equals(fromSourceField.getName())) {
				return true;
			}
		}
		StructuralTypeMirror oldTypeMirror =
			(StructuralTypeMirror) fieldFromSource.getTypeMirror(context, fromSourceType);
		StructuralTypeMirror newTypeMirror = (StructuralTypeMirror) newField.getTypeMirror(context, type);
		// Even with identical field lists, a different slot shift means the stored layout moved,
		// so the value must be rebuilt.
		if (context.getOldStructureSlotsShift(oldTypeMirror) != context.getNewStructureSlotsShift(newTypeMirror)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Names the view after the English name of the owning view and forwards the optional type,
	 * blueprint and name provider unchanged.
	 */
	static NewStructureViewParametersHolder createNewStructureView(
		INewViewParametersHolder newView,
		StructuralTypeMirror newTypeMirror,
		@Nullable IG5StructuralType newType,
		@Nullable StructuralTypeMirrorBlueprint newBlueprint,
		@Nullable Function<QName, IG5Type> newTypeByNameProvider
	) {
		return new NewStructureViewParametersHolder(
			newView.getQNames().en().toString(),
			newView, newTypeMirror,
			newType,
			newBlueprint,
			newTypeByNameProvider
		);
	}
	
	/**
	 * Returns the source-domain type whose id equals targetType's, or an abstract reference in the
	 * source domain that has targetType among its descendants; returns null if neither exists. The
	 * name index is built at most once, and only when an abstract reference is met. Domain order
	 * decides which match is returned first.
	 */
	@Nullable
	static IG5Type typeFromSource(IG5MigrationComparisonContext context, IFromListItemFieldParametersHolder fromField, IG5Type targetType) {
		Map<QName, IG5Type> typeByName = null;
		for (IG5Type fromType : fromField.getTypeDomain().getTypesSet()) {
			if (fromType.serializeById().equals(targetType.serializeById())) {
				return fromType;
			}
			TypeMirror typeMirror = fromField.getTypeMirror(context, fromType);
			if (typeMirror instanceof StructuralTypeMirror.Named.AbstractReference) {
				StructuralTypeMirror.Named.AbstractReference abstractReference =
					(StructuralTypeMirror.Named.AbstractReference) typeMirror;
				for (QName name : abstractReference.getDescendantTypeNames()) {
					if (typeByName == null) {
						typeByName = Maps.uniqueIndex(fromField.getSupportedTypesForTypeG5Type(context), type -> type.getSpec().getQNames().en());
					}
					IG5Type descendantType = typeByName.get(name);
					if (descendantType != null && descendantType.serializeById().equals(targetType.serializeById())) {
						return fromType;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Carries the three results of prepareStructureComparisonData into a
	 * replaceStructureValueWithTarget call.
	 */
	private static class StructureComparisonData {
		final StructureComparisonContext context;
		final NewStructureViewParametersHolder structureView;
		final StructuralTypeMirror newTypeMirror;
		
		public StructureComparisonData(
			StructureComparisonContext context,
			NewStructureViewParametersHolder structureView,
			StructuralTypeMirror newTypeMirror
		) {
			this.context = context;
			this.structureView = structureView;
			this.newTypeMirror = newTypeMirror;
		}
	}
	
}
