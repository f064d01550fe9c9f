package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.IEnumTypeMirror;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.treesql.ast.expressions.CaseExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedEnumItemControl;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.Maps;
import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * A converter for enumerated fields where the items were reordered.
 */
@ProcessScope
public final class EnumReorderItemsFieldConverter implements IStructureFieldSingleTypeConverter
{

	/**
	 * Holds no state; the ProcessScope annotation decides how instances are shared.
	 */
	@Inject
	EnumReorderItemsFieldConverter()
	{
	}

	/**
	 * Applies only when a reordered enum type is used by both the source field and the new field.
	 * A type whose surviving items kept their positions never matches, because
	 * enumTypesWithReorderedItems adds no key for it.
	 */
	@Override
	public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition()
	{
		// field must exist in the source model
		return CommonPredicates.and(
		        Correlations.fieldPresentInSource(),
		        // and some of its enum types must have reordered items
		        CommonPredicates.not(
		                CommonPredicates.isEmpty(
		                        // common items
		                        CommonPredicates.intersection(
		                                // reordered enum types used by the source field
		                                CommonPredicates.intersection(
		                                        CommonPredicates.keySet(enumTypesWithReorderedItems()),
		                                        Correlations.fieldFromSource(DeletedEnumItemControl.enumTypes(ConverterPredicates.typesWithoutNull())))
		                                // and by the new field
		                                , DeletedEnumItemControl.enumTypes(ConverterPredicates.typesWithoutNull())))));
	}

	@Override
	public ConverterPriority getPriority()
	{
		return ConverterPriority.SECONDARY;
	}

	/**
	 * Rewrites whole enum item values. Each moved item becomes WHEN old item THEN new item, and
	 * ELSE returns the argument, so unmoved items pass through unchanged. If none of the field's
	 * types has moves, the CASE has only the ELSE branch.
	 */
	@Override public IExpression getConvertExpression(IG5MigrationComparisonContext context, @Nullable IExpression argument, INewFieldParametersHolder field)
	{
		// types this converter works with
		Set<IG5Type> newTypes = ConverterPredicates.<INewFieldParametersHolder>typesWithoutNull().value(context, field);

		// This uses the same pointer as the convert condition. Its keys are new enum types, so the
		// lookup below matches a type of the new field only by equality.
		Map<G5EnumType, Map<IG5EnumItem, IG5EnumItem>> reorderedItemsByType = enumTypesWithReorderedItems().value(context, field);

		// a CASE expression converts old values to new ones
		List<CaseExpression.Alternative> casesList = new ArrayList<>();
		for (IG5Type type : newTypes)
		{
			// reorder map
			Map<IG5EnumItem, IG5EnumItem> reorderedItems = reorderedItemsByType.get(type);
			// Null for non-enum types and for enums with no moved items.
			if (reorderedItems == null) continue;

			// one alternative per moved item
			for (Map.Entry<IG5EnumItem, IG5EnumItem> entry : reorderedItems.entrySet())
			{
				IG5EnumItem oldValue = entry.getKey();
				IG5EnumItem newValue = entry.getValue();
				// fill in
				casesList.add(Expressions.when(Expressions.constant(oldValue)).then(Expressions.constant(TargetModelUtils.targetTypeValue(newValue))));
			}
		}
		CaseExpression.Alternative[] cases = casesList.toArray(new CaseExpression.Alternative[casesList.size()]);
		// case with alternative
		return Expressions.caseExpr(argument, Expressions.elseExpr(argument), cases);
	}

	/**
	 * Works on the stored structure of an enum and remaps only its first field, the ordinal
	 * shifted by one. Returns null, meaning no conversion, for non-enum mirrors and for enums
	 * without moves.
	 */
	@Override public IExpression getTypeConvertExpression(
	        IG5MigrationComparisonContext context,
	        IFromListItemFieldParametersHolder sourceField,
	        INewFieldParametersHolder newField,
	        TypeMirror sourceTypeMirror,
	        TypeMirror newTypeMirror,
	        Set<TypeMirror> allNewTypeMirrors,
	        IExpression sourceExpression)
	{
		// we are only interested in enums
		if (!(newTypeMirror instanceof IEnumTypeMirror)) return null;

		// a STRUCT wrapping a CASE expression converts old values to new ones
		// all known changed enum types
		Map<G5EnumType, Map<IG5EnumItem, IG5EnumItem>> enumTypesWithReorderedItems = enumTypesWithReorderedItems().value(context, newField);
		// our enum type
		Optional<Map.Entry<G5EnumType, Map<IG5EnumItem, IG5EnumItem>>> typeEntry =
		        StreamSupport.stream(enumTypesWithReorderedItems.entrySet()) // all known enum types with reorders
		                .filter((it) -> it.getKey().getQNames().equals(newTypeMirror.getQNames())).findAny(); // matching the new type mirror
		if (typeEntry.isEmpty()|| typeEntry.get().getValue().isEmpty()) return null; // no change for this enum type so no conversion

		// reorder map
		Map<IG5EnumItem, IG5EnumItem> reorderedItems = typeEntry.get().getValue();

		// case when ordinal: when => then
		List<CaseExpression.Alternative> casesList = new ArrayList<>();
		// Stored ordinals are shifted by one. For example, an item moved from index 2 to index 0
		// yields WHEN 3 THEN 1.
		for (Map.Entry<IG5EnumItem, IG5EnumItem> entry : reorderedItems.entrySet())
		{
			IG5EnumItem oldValue = entry.getKey();
			IG5EnumItem newValue = entry.getValue();
			// fill in
			casesList.add(Expressions.when(Expressions.constant(oldValue.ordinal() + 1)).then(Expressions.constant(newValue.ordinal() + 1)));
		}
		CaseExpression.Alternative[] cases = casesList.toArray(new CaseExpression.Alternative[casesList.size()]);

		// from any enum ordinal field (first field of structure)
		String shiftedOrdinalFieldName = ((StructuralTypeMirror) newTypeMirror).getFields().get(0).getNameTerm().en();
		// The cast above assumes every IEnumTypeMirror here is a StructuralTypeMirror with the
		// ordinal as its first field; otherwise it throws ClassCastException. ELSE keeps the
		// ordinals of unmoved items.
		IExpression convertedFieldValue = Expressions.caseExpr(
		        sourceExpression.attribute(shiftedOrdinalFieldName),
		        Expressions.elseExpr(sourceExpression.attribute(shiftedOrdinalFieldName)),
		        cases);
		// and wrap in enum structure
		return Expressions.structure(
		        TargetModelUtils.targetType(typeEntry.get().getKey()),
		        Collections.singletonList(convertedFieldValue));
	}

	// enum => {oldItem: newItem}
	private static IParameterPointer<
	        INewFieldParametersHolder,
	        IViewComparisonContext,
	        Map<G5EnumType, Map<IG5EnumItem, IG5EnumItem>>>
	enumTypesWithReorderedItems()
	{
		// Maps each new enum type to {old item -> new item} for items present in both versions
		// whose position changed. Order-map values are used as indexes into getItems(), so they
		// must be zero-based list positions. Example: old {A:0, B:1} and new {B:0, A:1} give old
		// item 0 -> new item 1 and old item 1 -> new item 0.
		return IParameterPointer.createParametersPointer((context, newField) -> {
			List<INewViewParametersHolder> enumViews = newField.getOwnView(context).getModel(context).getItems()
			        .filter(v -> Parameters.ENUM_TYPE.isPresent(context, v))
			        .collect(Collectors.toList());
			// { enumType -> { oldItem -> newItem } }
			Map<G5EnumType, Map<IG5EnumItem, IG5EnumItem>> result = new HashMap<>();
			for (INewViewParametersHolder view : enumViews)
			{
				ISourceViewParametersHolder oldView = Correlations.oldViewOrNull(context, view);
				// enum type must exist in target and source models
				if (oldView == null) continue;

				G5EnumType newType = Parameters.ENUM_TYPE.value(context, view);
				G5EnumType oldType = Parameters.ENUM_TYPE.value(context, oldView);

				Map<UUID, Integer> oldMap = Parameters.ENUM_ORDER_MAP.value(context, oldView);
				Map<UUID, Integer> newMap = Parameters.ENUM_ORDER_MAP.value(context, view);
				// Only old items are iterated, so items added in the new version never appear in
				// the map.
				for (Map.Entry<UUID, Integer> oldEntry : oldMap.entrySet())
				{
					Integer newVal = newMap.get(oldEntry.getKey());
					// if there is no such element in target, it means that this element was deleted
					if (newVal == null) continue;
					// if the element keeps its position in both models, skip
					if (newVal.equals(oldEntry.getValue())) continue;
					// look up the items by their positions
					IG5EnumItem oldItem = oldType.getItems().get(oldEntry.getValue());
					IG5EnumItem newItem = newType.getItems().get(newVal);
					// A type gets a key only once it has a moved item, so stored inner maps are
					// never empty.
					Maps.computeIfAbsent(result, newType, o1 -> new HashMap<>()).put(oldItem, newItem);
				}
			}

			return result;
		});
	}
}
