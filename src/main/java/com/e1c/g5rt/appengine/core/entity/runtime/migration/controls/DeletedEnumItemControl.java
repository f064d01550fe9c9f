/*
 * Finds enumeration items that existed in the source model but are missing from the new model, and
 * builds a critical control over source rows that still hold one of them. getConvertCondition
 * enables the converter only when the field's view and its parent are not clear-on-change, the
 * field has a source counterpart, and deletedEnumItems() yields a non-empty list. createControl
 * evaluates that same pointer again and uses the list both as the row condition and as the message
 * text. The static pointers compose: the field types of both models are intersected, enumTypes
 * keeps only the enums, and deletedEnumItems diffs each enum's old and new item order maps by item
 * UUID.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeFilter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5OnField;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Контроль на удаленные значения перечисления.
 */
public final class DeletedEnumItemControl implements IStructureControlOnFieldConverter {

  /**
   * Code passed to criticalControl as this control's identifier.
   */
  public static final String DELETED_ENUM_ITEM_CONTROL = "DELETED_ENUM_ITEM_CONTROL";

  /**
   * Injectable constructor; the class holds no state, so any instance behaves the same.
   */
  @Inject
  DeletedEnumItemControl() {
  }

  @Override
  public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext>
  getConvertCondition() {
    // The last clause runs the full item diff, and createControl runs the same diff again.
    return CommonPredicates.and(
        ConverterPredicates.view(CommonPredicates.and(
            CommonPredicates.not(ClearOnChangeFilter.isClearOnChange()),
            CommonPredicates.not(CommonPredicates.parent(ClearOnChangeFilter.isClearOnChange())))),
        Correlations.fieldPresentInSource(),
        CommonPredicates.not(CommonPredicates.isEmpty(deletedEnumItems())));
  }

  @Override
  public List<ControlG5OnField> createControl(
      IG5MigrationComparisonContext context,
      INewFieldParametersHolder newField) {
    // Recomputes the list that getConvertCondition already found non-empty, so this method relies
    // on that condition having passed first.
    @SuppressWarnings("unchecked")
    final List<IG5EnumItem> deletedItems = deletedEnumItems().value(context, newField);
    // Builds the message text: each item becomes the full enum name in the default language, a dot
    // and the item name. Duplicates are dropped and the rest joined with commas, so two items of
    // one enum give "Colors.Red,Colors.Blue".
    final String enumNames = StreamSupport.stream(deletedItems)
        .map(di -> di.getG5Type().getQNames().getFullName(LangAlias.DEFAULT)
            + '.' + di.getNameTerm().inLang(LangAlias.DEFAULT))
        .distinct()
        .collect(Collectors.joining(","));
    // The correlated source field; the control tests its expression, because the stored values are
    // still in source form.
    final IFromListItemFieldParametersHolder fromSource =
        Correlations.fieldFromSource(context, newField);
    final String viewName = Parameters.nameViewForMessages(context, newField);
    // The control matches rows whose source value is one of the deleted items, and carries the
    // view name and a constant column with the item names.
    return ControlG5OnField.criticalControl(
        DELETED_ENUM_ITEM_CONTROL,
        viewName + '.' + fromSource.getName())
        .condition(fromSource.getExpression().inValues(deletedItems))
        .staticParameter(viewName)
        .column(Expressions.constant(enumNames))
        .buildAsSingletonList();
  }

  /**
   * Wraps a type-set pointer and keeps only its G5EnumType members, so {String, Colors} becomes
   * {Colors}; it is present exactly when the wrapped pointer is.
   */
  public static <T extends IFieldParametersHolder<?, ? super IG5MigrationComparisonContext>>
  IParameterPointer<T, IG5MigrationComparisonContext, Set<G5EnumType>>
  enumTypes(
      final IParameterPointer<T, ? super IG5MigrationComparisonContext, ? extends Set<? extends IG5Type>>
          types) {
    return IParameterPointer.createParametersPointer(
        types::isPresent,
        (context, parametersHolder) ->
            StreamSupport.stream(types.value(context, parametersHolder))
                .filter(type -> type instanceof G5EnumType)
                .map(type -> (G5EnumType) type)
                .collect(Collectors.toSet()));
  }

  /**
   * For each enum type, looks up the view that describes that enum twice: in the new model through
   * the field's own view, and in the source model. An item ID found in the old order map but not
   * in the new one is deleted, and its position in the old map locates the item object.
   */
  public static IParameterPointer<INewFieldParametersHolder, IG5MigrationComparisonContext, List<IG5EnumItem>>
  deletedEnumItems(
      final IParameterPointer<? super INewFieldParametersHolder, ? super IG5MigrationComparisonContext, ? extends Set<? extends G5EnumType>>
          enumTypes) {
    return IParameterPointer.createParametersPointer(
        enumTypes::isPresent,
        (context, parametersHolder) -> {
          final List<IG5EnumItem> deletedItems = new ArrayList<>();
          for (final G5EnumType enumType : enumTypes.value(context, parametersHolder)) {
            final INewViewParametersHolder enumView =
                parametersHolder.getOwnView(context).getModel(context)
                    .tryFind(context, Parameters.ENUM_TYPE, enumType);
            final ISourceViewParametersHolder enumOldView =
                context.getSourceModel()
                    .tryFind(context, Parameters.ENUM_TYPE, enumType);
            // An enum with no view in the source model has nothing to compare against and adds no
            // items.
            if (enumType != null && enumOldView != null) {
              final Map<UUID, Integer> oldEnumOrderMap = Parameters.ENUM_ORDER_MAP.value(context, enumOldView);
              // The key difference is old minus new: old {a:0, b:1, c:2} against new {a:0, c:1}
              // gives {b}, so items added in the new model are ignored.
              final Set<UUID> diff =
                  Sets.difference(
                      oldEnumOrderMap.keySet(),
                      Parameters.ENUM_ORDER_MAP.value(context, enumView).keySet());
              // Deleted items are taken from the old enum type, because the new one no longer
              // contains them.
              final G5EnumType oldEnumType =
                  Parameters.ENUM_TYPE.value(context, enumOldView);
              for (final UUID deletedItemId : diff) {
                // The order-map value is an index into the old item list; for b above, that is
                // getItems().get(1).
                final IG5EnumItem deletedItem = oldEnumType.getItems().get(oldEnumOrderMap.get(deletedItemId).intValue());
                deletedItems.add(deletedItem);
              }
            }
          }
          return deletedItems;
        });
  }

  /**
   * Default pointer: the non-null types of the new field intersected with those of its source
   * field, so only enums present on both sides are diffed.
   */
  public static IParameterPointer<INewFieldParametersHolder, IG5MigrationComparisonContext, List<IG5EnumItem>>
  deletedEnumItems() {
    return deletedEnumItems(
        enumTypes(
            CommonPredicates.intersection(
                ConverterPredicates.typesWithoutNull(),
                Correlations.fieldFromSource(ConverterPredicates.typesWithoutNull()))));
  }
}
