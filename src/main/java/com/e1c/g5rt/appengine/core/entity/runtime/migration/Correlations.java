package com.e1c.g5rt.appengine.core.entity.runtime.migration;

import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.CONTRACT_OWN_TABLE_PARAM;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.ENTITY_CONTRACTS_PARAM;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.ENUM_TYPE;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.ESB_PUBLIC_CHANNELS_TABLE_MARKER;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.PARTICIPANT_CHANNELS_TABLE_REFS_TO_PARTICIPANTS;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.PERMISSIONS_COMPUTE_DATA_FIELD;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.PROPERTY_ID;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.SYSTEM_FIELD_NAME;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.SYSTEM_VIEW_NAME;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.VIEW_ID;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.rowSource;

import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

/**
 * Класс помощи с источниками соответствий и параметрами
 *
 */
public final class Correlations {
    /**
     * Name of the last-connection field. A participant channels view that has it, matched to an
     * old view without it, gets no old view.
     */
    private static final String FIELD_LAST_CONNECTION_EN = "$&@LastConnection";
    /**
     * Возвращает вью из старой модели соответствующую новому представлению
     * @param context контекст
     * @param view представление
     * @return вью из старой модели соответствующую новому представлению
     * @throws NoSuchElementException если вью из старой модели соответствующее представлению не определено
     */
    public static ISourceViewParametersHolder oldView(IViewComparisonContext context,
            INewViewParametersHolder view) {
        // Also throws when an old view exists but was rejected because of the permissions compute
        // field.
        var oldView = oldViewOrNull(context, view);
        if (oldView == null) {
            throw new NoSuchElementException();
        }
        return oldView;
    }

    /**
     * Возвращает вью из старой модели соответствующее новому представлению
     * @param context контекст
     * @param view представление
     * @return вью из старой модели соответствующее новому представлению и null если соответствующее представление не определено
     */
    @Nullable
    public static ISourceViewParametersHolder oldViewOrNull(IViewComparisonContext context,
            INewViewParametersHolder view) {
        ISourceViewParametersHolder oldView = oldViewOrNullInt(context, view);
        if (oldView == null) {
            return null;
        }
        // Если в новом представлении есть поля вычисления прав доступа, а в старом их нет,
        // то обрабатываем случай как новое представление
        if (view.getFields().anyMatch(f -> PERMISSIONS_COMPUTE_DATA_FIELD.isPresent(context, f))
                && oldView.getFields().noneMatch(f -> PERMISSIONS_COMPUTE_DATA_FIELD.isPresent(context, f))) {
            return null;
        }
        return oldView;
    }

    /**
     * Возвращает вью из старой модели соответствующее новому представлению
     * @param context контекст
     * @param view представление
     * @return вью из старой модели соответствующее представлению, null если соответствующее представление не определено
     */
    @Nullable
    private static ISourceViewParametersHolder oldViewOrNullInt(IViewComparisonContext context,
            INewViewParametersHolder view) {

        // Inner views never have an old counterpart, so isNewView is always true for them.
        if (view.getView() instanceof IInnerView) {
            return null;
        }

        // The enum type is tried first, then the system view name, then VIEW_ID, then the exact
        // name. The first two fall through to the next step when nothing is found.
        if (ENUM_TYPE.isPresent(context, view)) {
            G5EnumType enumType = ENUM_TYPE.value(context, view);
            ISourceViewParametersHolder oldEnumView = context.getSourceModel()
                    .tryFind(context, ENUM_TYPE, enumType);
            if (oldEnumView != null) {
                return oldEnumView;
            }
        }

        if (SYSTEM_VIEW_NAME.isPresent(context, view)) {
            QName systemViewName = SYSTEM_VIEW_NAME.value(context, view);
            ISourceViewParametersHolder legacyView = getOldViewHolderByNameOnly(context, systemViewName);
            if (legacyView != null) {
                return legacyView;
            }
        }

        // Once VIEW_ID is present, the result is settled in this block and the plain name lookup
        // below is never reached.
        if (VIEW_ID.isPresent(context, view)) {
            var id = VIEW_ID.value(context, view);
            var oldView = context.getSourceModel()
                    .tryFind(context, VIEW_ID, id);
            // Only views marked as public channel tables fall back to name lookups; any other view
            // whose id is not found in the old model counts as new.
            if (oldView == null && !ESB_PUBLIC_CHANNELS_TABLE_MARKER.isPresent(context, view)) {
                return null;
            }
            if (oldView == null) {
                // Поиск старого представления по имени нового представления
                oldView = getOldViewHolderByViewName(context, view);
            }
            // The namespace loses its project part while the local name stays the same, so an old
            // view stored without a project can still be matched.
            if (oldView == null) {
                // Поиск старого представления по имени нового представления
                // без проекта
                oldView = getOldViewHolderByViewNameWithoutProject(context, view);
            }
            // The same last-connection rule as on the name path below, so a participant channels
            // view is rejected whichever way its old view was found.
            if (oldView != null && PARTICIPANT_CHANNELS_TABLE_REFS_TO_PARTICIPANTS.isPresent(context, view) &&
                    view.getView().findField(FIELD_LAST_CONNECTION_EN) != null && oldView.findField(FIELD_LAST_CONNECTION_EN) == null) {
                // Если в новом регистре каналов участников есть реквизит последнего соединения,
                // а в старом его нет, то старое представление не считается соответствующим
                return null;
            }
            return oldView;
        }

        // Views without VIEW_ID are matched only by their exact qualified name.
        var oldViewByName = context.getSourceModel().findView(view.getName());
        if (oldViewByName != null && PARTICIPANT_CHANNELS_TABLE_REFS_TO_PARTICIPANTS.isPresent(context, view) &&
                view.getView().findField(FIELD_LAST_CONNECTION_EN) != null && oldViewByName.findField(FIELD_LAST_CONNECTION_EN) == null) {
            // Если в новом регистре каналов участников есть реквизит последнего соединения,
            // а в старом его нет, то старое представление не считается соответствующим
            return null;
        }
        return oldViewByName;
    }

    /**
     * Возвращает реквизит из списка поставщика-правил для заполнений на который указывает поле нового представления
     * @param context контекст
     * @param field поле нового представления
     * @return реквизит из списка поставщика-правил для заполнений на который указывает поле нового представления
     * @throws NoSuchElementException элемент не определен
     */
    public static IFromListItemFieldParametersHolder fieldFromSource(IG5MigrationComparisonContext context, INewFieldParametersHolder field) {
        IFromListItemFieldParametersHolder fieldFromSource = fieldFromSourceOrNull(context, field);
        if (fieldFromSource == null) {
            throw new NoSuchElementException();
        }
        return fieldFromSource;
    }

    /**
     * Возвращает реквизит из списка поставщика-правил для заполнений на который указывает поле нового представления
     * @param context контекст
     * @param field поле нового представления
     * @return реквизит из списка поставщика-правил для заполнений на который указывает поле нового представления, null если элемент не определен
     */
    @Nullable
    public static IFromListItemFieldParametersHolder fieldFromSourceOrNull(IG5MigrationComparisonContext context, INewFieldParametersHolder field) {
        // Looks in the context's current row source.
        return fieldFromSourceOrNull(context, context.getRowSource(), field);
    }

    /**
     * Lookup order is contract term names, then PROPERTY_ID with system names as fallback, then
     * the field name, then system names.
     */
    @Nullable
    public static IFromListItemFieldParametersHolder fieldFromSourceOrNull(IG5MigrationComparisonContext context,
            IFromListItemParametersHolder rowSource, INewFieldParametersHolder field) {
        INewViewParametersHolder view = field.getOwner(context);
        // Contract view matched against a contract implementation row source: fields are matched
        // by term, English name first, then Russian. PROPERTY_ID and system names are not
        // consulted in this branch.
        if (view != null && isContractView(context, view) && isContractImplView(context, rowSource)) {
            IFromListItemFieldParametersHolder f = rowSource.findField(field.getNameTerm().en());
            if (f != null) {
                return f;
            }
            // Can be null when neither the English nor the Russian name exists in the row source.
            return rowSource.findField(field.getNameTerm().ru());
        }
        // With PROPERTY_ID present, the field's own name is never tried; only the system names are
        // tried, and only when the id finds nothing.
        if (PROPERTY_ID.isPresent(context, field)) {
            UUID id = PROPERTY_ID.value(context, field);
            IFromListItemFieldParametersHolder param = rowSource.tryFind(context, PROPERTY_ID, id);
            if (param == null && SYSTEM_FIELD_NAME.isPresent(context, field)) {
                Set<String> fieldNames = SYSTEM_FIELD_NAME.value(context, field);
                // If several system names match, the first in the set's iteration order wins.
                for (String fieldName : fieldNames) {
                    param = rowSource.findField(fieldName);
                    if (param != null) {
                        return param;
                    }
                }
            }
            return param;
        }
        IFromListItemFieldParametersHolder param = rowSource.findField(field.getName());
        if (param != null) {
            return param;
        }
        if (SYSTEM_FIELD_NAME.isPresent(context, field)) {
            Set<String> fieldNames = SYSTEM_FIELD_NAME.value(context, field);
            for (String fieldName : fieldNames) {
                param = rowSource.findField(fieldName);
                if (param != null) {
                    return param;
                }
            }
        }
        return null;
    }

    /**
     * For a view with a parent, the contract marker is read from the parent, not from the view
     * itself.
     */
    private static boolean isContractView(IG5MigrationComparisonContext context, INewViewParametersHolder view) {
        return CONTRACT_OWN_TABLE_PARAM.isPresent(
                context,
                !view.hasParent(context)
                        ? view
                        : view.getParent(context));
    }

    private static boolean isContractImplView(IG5MigrationComparisonContext context, IFromListItemParametersHolder rowSource) {
        return ENTITY_CONTRACTS_PARAM.isPresent(context, rowSource);
    }

    /**
     * Возвращает указатель на параметр новой модели, на основе указателя на параметр старой модели
     * @param parameterPointer параметр старой модели
     * @param <V> тип значения параметра
     * @return указатель на параметр новой модели, на основе указателя на параметр старой модели
     */
    public static <V> IParameterPointer<INewViewParametersHolder, IViewComparisonContext, V> oldView(IParameterPointer<? super ISourceViewParametersHolder, ? super IViewComparisonContext, V> parameterPointer) {
        // isPresent is false when there is no old view. value uses the throwing lookup, so calling
        // it without isPresent can throw NoSuchElementException.
        return IParameterPointer.createParametersPointer(
                (context, parametersHolder) -> {
                    ISourceViewParametersHolder old = oldViewOrNull(context, parametersHolder);
                    return old != null && parameterPointer.isPresent(context, old);
                },
                (context, parametersHolder) -> parameterPointer.value(context, oldView(context, parametersHolder)));
    }

    /**
     * Возвращает предикат для нового представления, на основе предиката на старое представление
     * @param predicate предикат для старого представления
     * @return предикат для нового представления, на основе предиката на старое представление
     */
    public static IPredicate<INewViewParametersHolder, IViewComparisonContext> oldView(IPredicate<? super ISourceViewParametersHolder, ? super IViewComparisonContext> predicate) {
        // False when there is no old view, so the wrapped predicate only ever sees a real old
        // view.
        return (context, parametersHolder) -> {
            ISourceViewParametersHolder oldView = oldViewOrNull(context, parametersHolder);
            return oldView != null && predicate.match(context, oldView);
        };
    }

    /**
     * Возвращает true если реквизит из внутренного представления (линк)
     * @return true если реквизит из внутренного представления (линк)
     */
    public static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> isInnerDataField() {
        return (context, field) -> {
            // Unlike fieldFromSourceOrNull, this assumes getOwner returns non-null.
            if (!(field.getOwner(context).getView() instanceof IInnerView)) {
                return false;
            }
            IInnerView view = (IInnerView) field.getOwner(context).getView();
            return view.isDataField(field.getField());
        };
    }

    /**
     * Возвращает true если это новое представление
     * @return true если это новое представление
     */
    public static IPredicate<INewViewParametersHolder, IViewComparisonContext> isNewView() {
        // Also true when a match exists but was rejected, for example an old view lacking the
        // permissions compute field.
        return (context, parameterHolder) -> oldViewOrNull(context, parameterHolder) == null;
    }

    /**
     * Возвращает true если поле представления существует в источнике
     * @return true если поле представления существует в источнике
     */
    public static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> fieldPresentInSource() {
        return (context, parameterHolder) -> fieldFromSourceOrNull(context, parameterHolder) != null;
    }

    /**
     * Возвращает предикат на параметр реквизита на основе такого же предиката но для реквизита источника правил для заполнений
     * @param predicate предикат для реквизита из источника правил для заполнений
     * @return предикат на параметр реквизита на основе такого же предиката но для реквизита источника правил для заполнений
     */
    public static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> fieldFromSource(IPredicate<? super IFromListItemFieldParametersHolder, ? super IG5MigrationComparisonContext> predicate) {
        // Throws NoSuchElementException instead of returning false when the field has no source
        // field.
        return (context, parametersHolder) -> predicate.match(context, fieldFromSource(context, parametersHolder));
    }

    /**
     * Возвращает указатель на параметр нового реквизита на основе параметра реквизита источника
     * @return указатель на параметр нового реквизита на основе параметра реквизита источника
     */
    public static <V> IParameterPointer<INewFieldParametersHolder, IG5MigrationComparisonContext, V> fieldFromSource(IParameterPointer<? super IFromListItemFieldParametersHolder, ? super IG5MigrationComparisonContext, V> parameterPointer) {
        // Both isPresent and value throw NoSuchElementException when the field has no source
        // field, so guard with fieldPresentInSource first.
        return IParameterPointer.createParametersPointer(
                (context, parametersHolder) -> parameterPointer.isPresent(context, fieldFromSource(context, parametersHolder)),
                (context, parametersHolder) -> parameterPointer.value(context, fieldFromSource(context, parametersHolder)));
    }

    /**
     * Предикат для новой версии параметра
     * @param param указатель на параметр старой версии
     * @param <V> тип параметра
     * @return предикат заданный 3 условиями:
     * 1. Параметр заполнен в старой версии, но не заполнен в новой
     * 2. Параметр не заполнен в старой версии, но заполнен в новой
     * 3. Параметр изменился
     */
    public static <V> IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> changed(IParameterPointer<? super IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext>, ? super IG5MigrationComparisonContext, V> param) {
        // True when presence differs or both values are present and unequal. Old "A" and new "B"
        // gives true, both absent gives false, and both "A" gives false.
        return CommonPredicates.or(
                CommonPredicates.and(
                        CommonPredicates.has(param),
                        rowSource(CommonPredicates.not(CommonPredicates.has(param)))),
                CommonPredicates.and(
                        CommonPredicates.not(CommonPredicates.has(param)),
                        rowSource(CommonPredicates.has(param))),
                CommonPredicates.and(
                        CommonPredicates.has(param),
                        rowSource(CommonPredicates.has(param)),
                        CommonPredicates.not(CommonPredicates.eq(param, rowSource(param)))));
    }

    /**
     * Предикат для новой версии параметра
     * @param param указатель на параметр старой версии
     * @return предикат заданный 2 условиями:
     * 1. Параметр заполнен в старой версии, но не заполнен в новой
     * 2. Параметр не заполнен в старой версии, но заполнен в новой
     */
    public static IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> changedMarker(IParameterPointer<? super IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext>, ? super IG5MigrationComparisonContext, Void> param) {
        // For Void markers only presence counts, so this is true exactly when the marker is set on
        // one side only.
        return CommonPredicates.or(
                CommonPredicates.and(
                        CommonPredicates.has(param),
                        rowSource(CommonPredicates.not(CommonPredicates.has(param)))),
                CommonPredicates.and(
                        CommonPredicates.not(CommonPredicates.has(param)),
                        rowSource(CommonPredicates.has(param))));
    }

    /**
     * Предикат для новой версии параметра
     * @param param указатель на параметр старой версии
     * @return предикат заданный 2 условиями:
     * 1. Параметр заполнен в старой версии, но не заполнен в новой
     * 2. Параметр не заполнен в старой версии, но заполнен в новой
     */
    public static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> changedFieldMarker(IParameterPointer<? super IFieldParametersHolder<?, ? super IG5MigrationComparisonContext>, ? super IG5MigrationComparisonContext, Void> param) {
        // Presence on the new field is compared with presence on its source field. This goes
        // through fieldFromSource, so it throws for a field with no source field.
        return CommonPredicates.or(
                CommonPredicates.and(
                        CommonPredicates.has(param),
                        fieldFromSource(CommonPredicates.not(CommonPredicates.has(param)))),
                CommonPredicates.and(
                        CommonPredicates.not(CommonPredicates.has(param)),
                        fieldFromSource(CommonPredicates.has(param))));
    }

    /**
     * Возвращает true если реквизит источника, соответствующий полю нового представления, отсутствует
     * @return true если реквизит источника, соответствующий полю нового представления, отсутствует
     */
    public static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> isNewField() {
        return (context, field) -> fieldFromSourceOrNull(context, field) == null;
    }

    /**
     * Static helpers only.
     */
    private Correlations() {
    }

    private static ISourceViewParametersHolder getOldViewHolderByViewName(
            IViewComparisonContext context,
            INewViewParametersHolder view) {
        return context.getSourceModel().findView(view.getName());
    }

    private static ISourceViewParametersHolder getOldViewHolderByNameOnly(
            IViewComparisonContext context,
            QName name) {
        return context.getSourceModel().findView(name);
    }

    private static ISourceViewParametersHolder getOldViewHolderByViewNameWithoutProject(
            IViewComparisonContext context,
            INewViewParametersHolder view) {
        var ns = Namespace.create(view.getName().getNamespace().asStringsWithoutProject());
        return context.getSourceModel().findView(
                QName.create(ns, view.getName().getName()));
    }

}
