package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithItems;
import com._1c.dmf.comparator.parametersholders.model.IColumnOwnerParametersHolder;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.ITableIndex;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewsModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Static factories for predicates and parameter pointers over view, field and row-source
 * parameters holders. It holds no state, so every method returns a fresh lambda or delegates to
 * CommonPredicates.
 */
public final class ConverterPredicates {

    /**
     * Private constructor, so the class is never instantiated and is used only through its static
     * methods.
     */
    private ConverterPredicates() {}

    /*-------------------------*/
    /* has predicates          */
    /*-------------------------*/

    public static <Field extends IFieldParametersHolder<View, ? super Context>,
            View extends IParametersHolderWithItems<Field, ? super Context>,
            Context extends IG5ComparisonContext>
    IPredicate<View, Context> hasField(final IPredicate<? super Field, ? super Context> markerPredicate) {
        // Passes the marker predicate to CommonPredicates.hasItem unchanged; only the generic
        // bounds tie it to fields of a view.
        return CommonPredicates.hasItem(markerPredicate);
    }

    public static <View extends IColumnOwnerParametersHolder<View, ?, Context, Context>,
            Model extends IParametersHolderWithItems<View, Context>,
            Context extends IG5ComparisonContext>
    IPredicate<Model, Context> hasView(final IPredicate<? super View, ? super Context> markerPredicate) {
        // Same delegation as hasField, but bound to views of a model, whose views must be column
        // owners.
        return CommonPredicates.hasItem(markerPredicate);
    }

    /*----------------------*/
    /* name pointers        */
    /*----------------------*/

    public static <NewView extends INewViewParametersHolder>
    IParameterPointer<NewView, IG5ComparisonContext, QName> viewName() {
        // Single-function form: no presence condition is given here, unlike fullName and plainName
        // below.
        return IParameterPointer.createParametersPointer((context, parametersHolder) -> parametersHolder.getName());
    }

    public static <NewView extends INewViewParametersHolder>
    IParameterPointer<NewView, IG5ComparisonContext, QNames> viewQNames() {
        return IParameterPointer.createParametersPointer((context, parametersHolder) -> parametersHolder.getQNames());
    }

    public static <ParametersHolder extends IParametersHolder, Context extends IG5ComparisonContext>
    IParameterPointer<ParametersHolder, Context, String> fullName(
            final IParameterPointer<? super ParametersHolder, ? super Context, QName> name) {
        // Presence is taken from the wrapped name pointer, so the full name is derived only under
        // the same condition as the name itself.
        return IParameterPointer.createParametersPointer(name::isPresent,
                (context, model) -> name.value(context, model).getFullName());
    }

    public static <ParametersHolder extends IParametersHolder, Context extends IG5ComparisonContext>
    IParameterPointer<ParametersHolder, Context, String> plainName(
            final IParameterPointer<? super ParametersHolder, ? super Context, QName> name) {
        // Same as fullName, but it yields getName() instead of getFullName() of the same QName.
        return IParameterPointer.createParametersPointer(name::isPresent,
                (context, model) -> name.value(context, model).getName());
    }

    public static <ParametersHolder extends IParametersHolder, Context extends IG5ComparisonContext>
    IPredicate<ParametersHolder, Context> nameContains(final IParameterPointer<ParametersHolder, ? super Context, QName> name,
            final String substring) {
        // The && short-circuits, so an absent name gives false without reading its value.
        // String.contains is case-sensitive, and an empty substring matches every present name.
        return (context, model) ->
                name.isPresent(context, model) && name.value(context, model).getFullName().contains(substring);
    }

    public static <Field extends IFieldParametersHolder<?, ?>>
    IParameterPointer<Field, IG5ComparisonContext, String> fieldName() {
        return IParameterPointer.createParametersPointer((context, ph) -> ph.getName());
    }

    public static <Field extends IFieldParametersHolder<?, ?>>
    IParameterPointer<Field, IG5ComparisonContext, Term> fieldNameTerm() {
        return IParameterPointer.createParametersPointer((context, ph) -> ph.getNameTerm());
    }

    public static <ParametersHolder extends IParametersHolder>
    IPredicate<ParametersHolder, IG5ComparisonContext> termHasValue(
            final IParameterPointer<ParametersHolder, IG5ComparisonContext, Term> term,
            final IParameterPointer<ParametersHolder, IG5ComparisonContext, String> stringValue) {
        // Evaluates the string pointer first and then asks the term whether it has that value.
        // Neither pointer's isPresent is consulted.
        return (context, model) -> term.value(context, model).hasValue(stringValue.value(context, model));
    }

    /*----------------------*/
    /* type domain pointers */
    /*----------------------*/

    public static <Field extends IFieldParametersHolder<?, ?>>
    IParameterPointer<Field, IG5ComparisonContext, TypeDomain> typeDomain() {
        // The field's type domain is passed through TargetModelUtils.unwrapTypeDomain before being
        // exposed.
        return IParameterPointer.createParametersPointer(
                (context, f) -> TargetModelUtils.unwrapTypeDomain(f.getTypeDomain()));
    }

    public static <Field extends IFieldParametersHolder<?, ?>>
    IParameterPointer<Field, IG5ComparisonContext, Set<IG5Type>> typesWithoutNull() {
        // Uses the non-null types only, so a nullable string field yields just its string type,
        // after unwrapping.
        return IParameterPointer.createParametersPointer(
                (context, f) -> TargetModelUtils.unwrapTypes(f.getTypeDomain().getTypesWithoutNull()));
    }

    public static IParameterPointer<IFieldParametersHolder<?, ?>, IG5ComparisonContext, Integer> maxStringLength() {
        // Present only when String is among the non-null types, so the string qualifier length is
        // never read for fields that cannot hold strings.
        return IParameterPointer.createParametersPointer(
                (context, f) -> f.getTypeDomain().getTypesWithoutNull().contains(G5Types.STRING),
                (context, f) -> f.getTypeDomain().stringQualifier().getLength());
    }

    public static IParameterPointer<IFieldParametersHolder<?, ?>, IG5ComparisonContext, Integer> integerPartLength() {
        // Present only when Number is among the non-null types; the number qualifier is read only
        // then.
        return IParameterPointer.createParametersPointer(
                (context, f) -> f.getTypeDomain().getTypesWithoutNull().contains(G5Types.NUMBER),
                (context, f) -> f.getTypeDomain().numberQualifier().getIntegerPartLength());
    }

    public static IParameterPointer<IFieldParametersHolder<?, ?>, IG5ComparisonContext, Integer> fractionalPartLength() {
        // Same presence rule as integerPartLength; only the fractional part of the number
        // qualifier is returned.
        return IParameterPointer.createParametersPointer(
                (context, f) -> f.getTypeDomain().getTypesWithoutNull().contains(G5Types.NUMBER),
                (context, f) -> f.getTypeDomain().numberQualifier().getFractionalPartLength());
    }

    /*------------------------------*/
    /* view features                */
    /*------------------------------*/

    public static IPredicate<INewViewParametersHolder, IG5ComparisonContext> isObjectView() {
        // A new view counts as an object view exactly when its view implements IReferenceView.
        return (context, parametersHolder) -> parametersHolder.getView() instanceof IReferenceView;
    }

    /*------------------------------*/
    /* RowSource features           */
    /*------------------------------*/

    public static <ParametersHolder extends IParametersHolder> IPredicate<ParametersHolder, IG5MigrationComparisonContext> rowSource(
            final IPredicate<? super IFromListItemParametersHolder, ? super IG5MigrationComparisonContext> rowSourcePredicate) {
        // The holder argument is ignored. The predicate is always evaluated against the context's
        // row source, so every holder in one context gets the same result.
        return (context, parametersHolder) -> rowSourcePredicate.match(context, context.getRowSource());
    }

    public static <ParametersHolder extends IParametersHolder, Value> IParameterPointer<ParametersHolder, IG5MigrationComparisonContext, Value> rowSource(
            final IParameterPointer<? super IFromListItemParametersHolder, ? super IG5MigrationComparisonContext, Value> rowSourceParameterPointer) {
        // Presence and value are both resolved on context.getRowSource(), not on the holder passed
        // in.
        return IParameterPointer.createParametersPointer(
                (context, parametersHolder) -> rowSourceParameterPointer.isPresent(context, context.getRowSource()),
                (context, parametersHolder) -> rowSourceParameterPointer.value(context, context.getRowSource()));
    }

    /*------------------------------*/
    /* Indices features             */
    /*------------------------------*/

    public static IParameterPointer<INewViewParametersHolder, IViewComparisonContext, Set<ITableIndex>> incorrectIndices() {
        // The set comes from the context, not from the view holder, so all new views compared in
        // one context see the same indices.
        return IParameterPointer.createParametersPointer(IViewComparisonContext::getIncorrectIndices);
    }

    public static IPredicate<INewViewParametersHolder, IViewComparisonContext> hasIncorrectIndex() {
        // True when the context's set of incorrect indices is non-empty.
        return CommonPredicates.not(CommonPredicates.isEmpty(incorrectIndices()));
    }

    /*--------------------------------------*/
    /* TypeG5Type permitted types features  */
    /*--------------------------------------*/

    public static <Field extends IFieldParametersHolder<?, Context>, Context extends IViewComparisonContext>
    IParameterPointer<Field, Context, Set<IG5Type>> supportedTypesForTypeG5Type() {
        // Present only when Type is in getTypesSet(); the other pointers here check
        // getTypesWithoutNull() instead.
        return IParameterPointer.createParametersPointer(
                (context, field) -> field.getTypeDomain().getTypesSet().contains(G5Types.TYPE),
                (context, field) -> field.getSupportedTypesForTypeG5Type(context));
    }

    public static <Field extends IFieldParametersHolder<?, Context>, Context extends IViewComparisonContext>
    IParameterPointer<Field, Context, Map<IG5Type, String>> supportedTypesForTypeG5TypeWithNames() {
        // Present for any non-empty type set, not only when Type is included as in
        // supportedTypesForTypeG5Type. Keys are elements of a Set, so Collectors.toMap never sees
        // a duplicate key.
        return IParameterPointer.createParametersPointer(
                (context, field) -> !field.getTypeDomain().getTypesSet().isEmpty(),
                (context, field) -> field.getSupportedTypesForTypeG5Type(context).stream()
                        .collect(Collectors.toMap(Function.identity(),
                                type -> type.getSpec().getQNames().getFullName(LangAlias.English))));
    }

    public static <Field extends IFieldParametersHolder<?, Context>, Context extends IViewComparisonContext>
    IParameterPointer<Field, Context, Set<String>> namesForTypeG5Type() {
        // Collecting into a set means two types with the same English full name yield a single
        // entry.
        return IParameterPointer.createParametersPointer(
                (context, field) -> !field.getTypeDomain().getTypesSet().isEmpty(),
                (context, field) -> field.getSupportedTypesForTypeG5Type(context).stream()
                        .map(type -> type.getSpec().getQNames().getFullName(LangAlias.English))
                        .collect(Collectors.toSet()));
    }

    /*------------------------------*/
    /* miscellaneous                */
    /*------------------------------*/

    public static <ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>>
    IPredicate<ParametersHolder, Context> all() {
        // Always-true selector; fields(parameterPointer) uses it to take every field of the view.
        return CommonPredicates.alwaysTrue();
    }

    /**
     * Pointer to all {@link IFieldParametersHolder fields} of {@link IViewParametersHolder view} parameters holder.
     *
     * @param parameterPointer the pointers to {@link IFieldParametersHolder field} parameter values of
     *             {@link IViewParametersHolder view} being processed.
     * @param <View> the type of {@link IViewParametersHolder view} parameters holder.
     * @param <Field> the type of {@link IFieldParametersHolder field} parameters holder.
     * @param <Context> the type of {@link IG5ComparisonContext context}.
     * @param <Value> the type of value to extract for {@link IFieldParametersHolder field} parameter.
     * @return the {@link IParameterPointer parameter pointer} to list of {@link IFieldParametersHolder
     *             field parameters} of {@link IViewParametersHolder view} parameters holder.
     */
    public static <
            Field extends IFieldParametersHolder<View, Context>,
            View extends IViewParametersHolder<View, Field, Context, Context>,
            Context extends IG5ComparisonContext,
            Value
            > IParameterPointer<View, Context, List<Value>> fields(
            final IParameterPointer<? super Field, ? super Context, Value> parameterPointer) {
        // Equivalent to fields(all(), parameterPointer): no field is filtered out.
        return fields(ConverterPredicates.<Field, Context>all(), parameterPointer);
    }

    /**
     * Pointer to selected {@link IFieldParametersHolder fields} of {@link IViewParametersHolder view} parameters
     * holder.
     *
     * @param fieldSelector the predicate to filter fields to extract parameters from.
     * @param parameterPointer the pointers to {@link IFieldParametersHolder field} parameter values of
     *             {@link IViewParametersHolder view} being processed.
     * @param <View> the type of {@link IViewParametersHolder view} parameters holder.
     * @param <Field> the type of {@link IFieldParametersHolder field} parameters holder.
     * @param <Context> the type of {@link IG5ComparisonContext context}.
     * @param <Value> the type of value to extract for {@link IFieldParametersHolder field} parameter.
     * @return the {@link IParameterPointer parameter pointer} to list of {@link IFieldParametersHolder
     *             field parameters} of {@link IViewParametersHolder view} parameters holder.
     */
    public static <
            Field extends IFieldParametersHolder<View, Context>,
            View extends IViewParametersHolder<View, Field, Context, Context>,
            Context extends IG5ComparisonContext,
            Value
            > IParameterPointer<View, Context, List<Value>> fields(
            final IPredicate<? super Field, ? super Context> fieldSelector,
            final IParameterPointer<? super Field, ? super Context, Value> parameterPointer) {
        // Delegates to CommonPredicates.items with the selector and the per-field pointer; the
        // result is typed as a list of values.
        return CommonPredicates.items(fieldSelector, parameterPointer);
    }

    /**
     * The pointer that extracts parameter value from the {@link IFieldParametersHolder field} of
     * {@link IViewParametersHolder view} parameters holder selected by the field selector.
     *
     * @param fieldSelector the predicate to select the field that parameter value should be extracted from.
     * @param parameterPointer the pointer to parameter value of {@link IFieldParametersHolder field} to extract from.
     * @param <View> the type of {@link IViewParametersHolder view} parameters holder.
     * @param <Field> the type of {@link IFieldParametersHolder field} parameters holder.
     * @param <Context> the type of {@link IG5ComparisonContext context}.
     * @param <BaseContext> the type of minimal context required by parameters holders used in predicates and pointers.
     * @param <Value> the type of parameter to extract.
     * @return the {@link IParameterPointer parameter pointer}.
     */
    @SuppressWarnings("unchecked")
    public static <
            Field extends IFieldParametersHolder<View, ? super Context>,
            View extends IViewParametersHolder<View, Field, ? super Context, BaseContext>,
            Context extends BaseContext, BaseContext extends IG5ComparisonContext,
            Value
            > IParameterPointer<View, Context, Value> fromField(
            final IPredicate<? super Field, ? super Context> fieldSelector,
            final IParameterPointer<? super Field, ? super Context, Value> parameterPointer) {
        // Unchecked cast through a wildcard pointer type to reach View. Its correctness rests on
        // the Field and View bounds declared above.
        return (IParameterPointer<View, Context, Value>) (IParameterPointer<? extends IParametersHolder, Context, Value>)
                CommonPredicates.fromItem(fieldSelector, parameterPointer);
    }

    /**
     * The predicate to test fields basing on their owner datalayer view.
     *
     * @param viewPredicate the {@link IViewParametersHolder predicate} to test field's owner view with.
     * @param <View> the type of {@link IViewParametersHolder view} parameters holder.
     * @param <Field> the type of {@link IFieldParametersHolder field} parameters holder.
     * @param <Context> the type of {@link IG5ComparisonContext context}.
     * @return owner view {@link IPredicate predicate}.
     */
    public static <
            View extends IViewParametersHolder<View, Field, ? super Context, BaseContext>,
            Field extends IFieldParametersHolder<View, ? super Context>,
            Context extends BaseContext, BaseContext extends IG5ComparisonContext
            > IPredicate<Field, Context> view(
            final IPredicate<? super View, ? super Context> viewPredicate) {
        // The field is tested through its owner view, so the view predicate decides for every
        // field of that view.
        return CommonPredicates.owner(viewPredicate);
    }

    /**
     * The pointer to field's owner datalayer view property.
     *
     * @param viewParameterPointer the {@link IViewParametersHolder IViewParametersHolder} parameter pointer to
     *             field's owner view.
     * @param <View> the type of {@link IViewParametersHolder view} parameters holder.
     * @param <Field> the type of {@link IFieldParametersHolder field} parameters holder.
     * @param <Context> the type of {@link IG5ComparisonContext context}.
     * @param <Value> the type of parameter to extract.
     * @return owner view property pointer.
     */
    @SuppressWarnings("unchecked")
    public static <
            View extends IViewParametersHolder<View, Field, ? super Context, BaseContext>,
            Field extends IFieldParametersHolder<View, ? super Context>,
            Context extends BaseContext, BaseContext extends IG5ComparisonContext,
            Value>
    IParameterPointer<Field, Context, Value> view(
            final IParameterPointer<? super View, ? super Context, Value> viewParameterPointer) {
        // Same unchecked double cast as fromField, narrowing the owner pointer to Field as the
        // holder type.
        return (IParameterPointer<Field, Context, Value>)
                (IParameterPointer<? extends IParametersHolder, Context, Value>)
                        CommonPredicates
                                .owner(viewParameterPointer);
    }

    /**
     * Returns predicate to test {@link INewViewParametersHolder new view} parameters holder from {@link
     * IViewComparisonContext view comparison context} basing on its parent.
     */
    public static IPredicate<INewViewParametersHolder, IViewComparisonContext> newModel(
            final IPredicate<? super INewViewsModelParametersHolder, ? super IViewComparisonContext> modelPredicate) {
        // The new view is tested through its owning new-views model.
        return CommonPredicates.owner(modelPredicate);
    }

    /**
     * Returns parameter pointer to the parent of {@link INewViewParametersHolder new view} parameters holder from {@link
     * IViewComparisonContext view comparison context}.
     */
    @SuppressWarnings("unchecked")
    public static <Value>
    IParameterPointer<INewViewParametersHolder, IViewComparisonContext, Value> newModel(
            final IParameterPointer<? super INewViewsModelParametersHolder, ? super IViewComparisonContext, Value> modelParameterPointer) {
        // The owner pointer, typed with the new-view holder declared in the signature.
        return CommonPredicates.<INewViewsModelParametersHolder, INewViewParametersHolder, IViewComparisonContext, Value>owner(modelParameterPointer);
    }

    /**
     * Returns predicate to test {@link ISourceViewParametersHolder source view} parameters holder from {@link
     * IViewComparisonContext view comparison context} basing on its parent.
     */
    public static IPredicate<ISourceViewParametersHolder, IViewComparisonContext> sourceModel(
            final IPredicate<? super IG5SourceModelParametersHolder, IViewComparisonContext> modelPredicate) {
        // Source views are tested through their owning source model. Unlike newModel, the context
        // type here is exactly IViewComparisonContext.
        return CommonPredicates.owner(modelPredicate);
    }

    /**
     * Returns parameter pointer to the parent of {@link ISourceViewParametersHolder source view} parameters holder from {@link
     * IViewComparisonContext view comparison context}.
     */
    @SuppressWarnings("unchecked")
    public static <Value>
    IParameterPointer<ISourceViewParametersHolder, IViewComparisonContext, Value> sourceModel(
            final IParameterPointer<? super IG5SourceModelParametersHolder, IViewComparisonContext, Value> modelParameterPointer) {
        // The owner pointer, typed with the source-view holder declared in the signature.
        return CommonPredicates.<IG5SourceModelParametersHolder, ISourceViewParametersHolder, IViewComparisonContext, Value>owner(modelParameterPointer);
    }

    /**
     * Predicate to test primary key fields.
     */
    public static <View extends IViewParametersHolder<View, ?, Context, Context>, Context extends IViewComparisonContext>
    IPredicate<IFieldParametersHolder<View, ? super Context>, Context> isKeyField() {
        // Matching is by name, not identity: a field counts as a key when its owner has any key
        // field with an equal name.
        return (c, field) -> field.getOwner(c).getKeyFields()
                .anyMatch(keyField -> keyField.getName().equals(field.getName()));
    }

    /**
     * Parameter pointer to {@link IG5MigrationComparisonContext.ChangesKind property changes kind} of source view
     * fields belonging to the {@link INewViewParametersHolder new view} parameter holder.
     *
     * @param fieldSelector the predicate to check what kinds of properties changing both source and new fields having true result
     * @return the parameter pointer to the picture of property changes kinds.
     */
    public static IParameterPointer<INewViewParametersHolder, IG5MigrationComparisonContext,
                    IG5MigrationComparisonContext.ChangesKind>
    patternOfChanges(final IPredicate<? super IFieldParametersHolder<?, ?>, ? super IG5MigrationComparisonContext> fieldSelector) {
        // The same selector filters both the row-source fields and the new view's fields.
        return patternOfChanges(fieldSelector, fieldSelector);
    }

    /**
     * Parameter pointer to {@link IG5MigrationComparisonContext.ChangesKind property changes kind} of fields.
     *
     * @param newFieldSelector the predicate for {@link INewFieldParametersHolder new fields} that participate in
     *                          {@link IG5MigrationComparisonContext.ChangesKind changes kind} pattern creating. The field
     *                          doesn't participate in changes kind pattern creating if the predicate has false result for the field.
     * @param sourceFieldSelector the predicate for {@link IFromListItemFieldParametersHolder source fields} that participate in
     *                          {@link IG5MigrationComparisonContext.ChangesKind changes kind} pattern creating. The field
     *                          doesn't participate in changes kind pattern creating if the predicate has false result for the field.
     * @return the parameter pointer to the picture of property changes kinds.
     */
    public static IParameterPointer<INewViewParametersHolder, IG5MigrationComparisonContext,
            IG5MigrationComparisonContext.ChangesKind>
    patternOfChanges(final IPredicate<? super INewFieldParametersHolder, ? super IG5MigrationComparisonContext> newFieldSelector,
                     final IPredicate<? super IFromListItemFieldParametersHolder, ? super IG5MigrationComparisonContext> sourceFieldSelector) {
        // Only the new view is passed in; the source side is taken from the context.
        return IParameterPointer.createParametersPointer((context, newView) -> {
            // Source fields come from the context's row source, not from the new view, and are
            // filtered eagerly into a list.
            final var sourceFields = context.getRowSource().getFields()
                    .filter(sourceField -> sourceFieldSelector.match(context, sourceField))
                    .toList();
            // If a selector rejects every field, an empty list is passed on and the context
            // decides the result.
            final var newFields = newView.getFields()
                    .filter(newField -> newFieldSelector.match(context, newField))
                    .toList();

            // Both filtered lists keep the stream order of their fields.
            return context.getPatternOfChanges(sourceFields, newFields);
        });
    }
}
