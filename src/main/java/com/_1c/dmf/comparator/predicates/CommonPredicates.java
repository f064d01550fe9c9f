/*
 * Static factories that build comparison rules out of smaller rules, as IPredicate lambdas and
 * IParameterPointer objects. A pointer pairs a presence check with a value reader, and most
 * combinators here test presence of every operand first, so a value is read only when it is
 * present. Nothing is evaluated when a factory is called: each returned lambda recomputes on every
 * match, isPresent or value call, using the context and parameters holder it is given. Navigation
 * helpers move that evaluation to related holders: to items through getItems, to inners through
 * getInners(context), to the owner through getOwner(context), and to the parent through
 * getParent(context). Most factories reject null arguments up front with
 * Preconditions.checkNotNull, so a broken rule throws NullPointerException when it is built rather
 * than on its first match.
 */
package com._1c.dmf.comparator.predicates;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithHierarchy;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithItems;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithOwner;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.BinaryOperator;

/**
 * Holds only static methods and no fields, so a built predicate or pointer carries no state of its
 * own beyond the arguments its lambdas capture.
 */
public class CommonPredicates {

    /**
     * Логическое <b>И</b> двух предикатов.
     * @see #and(IPredicate, IPredicate, IPredicate[])
     */
    public static <ParametersHolder extends IParametersHolder,
        Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> and(
            IPredicate<? super ParametersHolder, ? super Context> left,
            IPredicate<? super ParametersHolder, ? super Context> right)
    {
        // checkNotNull throws NullPointerException with this message while the rule is being
        // built, not when it is later matched.
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");

        // right is called only when left returns true, and both get the same context and holder.
        // For example, with left false the result is false and right is never evaluated.
        return (Context context, ParametersHolder parametersHolder) ->
            left.match(context, parametersHolder) && right.match(context, parametersHolder);
    }

    /**
     * Логическое <b>И</b> произвольного количества предикатов.
     * В случае обнаружения первого не удорвлетворяющего предиката, проверка дальше не продолжается.
     * Общий shortcircuit от Java сохраняется.
     */
    @SafeVarargs
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> and(
            IPredicate<? super ParametersHolder, ? super Context> first,
            IPredicate<? super ParametersHolder, ? super Context> second,
            IPredicate<? super ParametersHolder, ? super Context> ... predicates)
    {
        // Folds to the left: and(a, b, c, d) becomes and(and(and(a, b), c), d). Evaluation order
        // stays a, b, c, d and stops at the first false, and each null element is rejected by the
        // two-argument and.
        IPredicate<ParametersHolder, Context> result = and(first, second);
        // When no extra predicates are passed the loop does not run, and the result is just
        // and(first, second).
        for(IPredicate<? super ParametersHolder, ? super Context> p : predicates) {
            result = and(result, p);
        }
        return result;
    }

    /**
     * Логическое <b>ИЛИ</b> двух предикатов.
     * @see #or(IPredicate, IPredicate, IPredicate[])
     */
    public static <ParametersHolder extends IParametersHolder,
        Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> or(
            IPredicate<? super ParametersHolder, ? super Context> left,
            IPredicate<? super ParametersHolder, ? super Context> right)
    {
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");

        // right is called only when left returns false. For example, with left true the result is
        // true and right is never evaluated.
        return (Context context, ParametersHolder parametersHolder) ->
            left.match(context, parametersHolder) || right.match(context, parametersHolder);
    }

    /**
     * Логическое <b>ИЛИ</b> произвольного количества предикатов.
     * В случае обнаружения первого удорвлетворяющего предиката, проверка дальше не продолжается.
     * Общий shortcircuit от Java сохраняется.
     */
    @SafeVarargs
    public static <ParametersHolder extends IParametersHolder,
        Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> or(
            IPredicate<? super ParametersHolder, ? super Context> first,
            IPredicate<? super ParametersHolder, ? super Context> second,
            IPredicate<? super ParametersHolder, ? super Context> ... predicates)
    {
        // Folds to the left in the same way as and, so the operands are evaluated in argument
        // order and evaluation stops at the first true.
        IPredicate<ParametersHolder, Context> result = or(first, second);
        for(IPredicate<? super ParametersHolder, ? super Context> p : predicates) {
            result = or(result, p);
        }
        return result;
    }

    /**
     * Логическое отрицание.
     */
    public static <ParametersHolder extends IParametersHolder,
        Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> not(
            IPredicate<? super ParametersHolder, ? super Context> predicate)
    {
        Preconditions.checkNotNull(predicate, "predicate must not be null");

        // Negation also flips results that are false only because a value was absent. For example,
        // not(eq(a, b)) is true when a is missing, so it does not mean "both present and
        // different".
        return (context, parametersHolder) -> !predicate.match(context, parametersHolder);
    }

    /**
     * Идентичные значения в двух указателях на параметры.
     * Если хотя бы одно из сравниваемых значений отсутствуют, сравнение считается недостоверным.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>, Value>
        IPredicate<ParametersHolder, Context> eq(
            IParameterPointer<? super ParametersHolder, ? super Context, Value> left,
            IParameterPointer<? super ParametersHolder, ? super Context, Value> right)
    {
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");

        // The two presence checks run before either value is read, and the chain stops at the
        // first absent pointer. For example, if left holds "A" and right is absent, the result is
        // false and neither value() is called. Equality uses the left value's equals.
        return (context, parametersHolder) ->
            left.isPresent(context, parametersHolder) && right.isPresent(context, parametersHolder) &&
                left.value(context, parametersHolder).equals(right.value(context, parametersHolder));
    }

    /**
     * Сравнение «меньше» двух значений (в порядке следования аргументов).
     * Если хотя бы одно из сравниваемых значений отсутствуют, сравнение считается недостоверным.
     */
    public static <ParametersHolder extends IParametersHolder,
            C extends IComparisonContext<?, ?, ?>, Value extends Comparable<Value>>
        IPredicate<ParametersHolder, C> lt(
            IParameterPointer<? super ParametersHolder, ? super C, Value> left,
            IParameterPointer<? super ParametersHolder, ? super C, Value> right)
    {
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");

        // Uses natural ordering through compareTo. For example, 3 against 5 gives a negative
        // result, so the predicate is true. If either side is absent the result is false, so
        // not(lt(a, b)) is not the same as gte(a, b).
        return (context, parametersHolder) ->
            left.isPresent(context, parametersHolder) && right.isPresent(context, parametersHolder) &&
               left.value(context, parametersHolder).compareTo(right.value(context, parametersHolder)) < 0;
    }

    /**
     * Сравнение «меньше или равно» двух значений (в порядке следования аргументов).
     * Если хотя бы одно из сравниваемых значений отсутствуют, сравнение считается недостоверным.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>, Value extends Comparable<Value>>
        IPredicate<ParametersHolder, Context> lte(
            IParameterPointer<? super ParametersHolder, ? super Context, Value> left,
            IParameterPointer<? super ParametersHolder, ? super Context, Value> right)
    {
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");

        // For example, 5 against 5 gives a compareTo result of 0, so the predicate is true. It is
        // false when either value is absent.
        return (context, parametersHolder) ->
            left.isPresent(context, parametersHolder) && right.isPresent(context, parametersHolder) &&
               left.value(context, parametersHolder).compareTo(right.value(context, parametersHolder)) <= 0;
    }

    /**
     * Сравнение «больше» двух значений (в порядке следования аргументов).
     * Если хотя бы одно из сравниваемых значений отсутствуют, сравнение считается недостоверным.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>, Value extends Comparable<Value>>
        IPredicate<ParametersHolder, Context> gt(
            IParameterPointer<? super ParametersHolder, ? super Context, Value> left,
            IParameterPointer<? super ParametersHolder, ? super Context, Value> right)
    {
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");

        // For example, 7 against 5 gives a positive compareTo result, so the predicate is true. An
        // absent operand makes it false, like lt.
        return (context, parametersHolder) ->
            left.isPresent(context, parametersHolder) && right.isPresent(context, parametersHolder) &&
               left.value(context, parametersHolder).compareTo(right.value(context, parametersHolder)) > 0;
    }

    /**
     * Сравнение «больше или равно» двух значений (в порядке следования аргументов).
     * Если хотя бы одно из сравниваемых значений отсутствуют, сравнение считается недостоверным.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>, Value extends Comparable<Value>>
        IPredicate<ParametersHolder, Context> gte(
            IParameterPointer<? super ParametersHolder, ? super Context, Value> left,
            IParameterPointer<? super ParametersHolder, ? super Context, Value> right)
    {
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");

        // With a missing value, both gte(a, b) and lt(a, b) are false. The two predicates are
        // complements only when both values are present.
        return (context, parametersHolder) ->
            left.isPresent(context, parametersHolder) && right.isPresent(context, parametersHolder) &&
               left.value(context, parametersHolder).compareTo(right.value(context, parametersHolder)) >= 0;
    }

    /**
     * Вычисляет содержит ли строка первого аргумента строку второго аргумента.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> containsSubstring(
            IParameterPointer<? super ParametersHolder, ? super Context, String> str,
            IParameterPointer<? super ParametersHolder, ? super Context, String> subStr)
    {
        Preconditions.checkNotNull(str, "str must not be null");
        Preconditions.checkNotNull(subStr, "subStr must not be null");

        // String.contains is case-sensitive and treats an empty substring as always contained. For
        // example, "Catalog" with "log" is true, "Catalog" with "LOG" is false, and "Catalog" with
        // "" is true.
        return (context, parametersHolder) ->
            str.isPresent(context, parametersHolder) && subStr.isPresent(context, parametersHolder) &&
               str.value(context, parametersHolder).contains(subStr.value(context, parametersHolder));
    }

    /**
     * Предикат, истина которого сводится к наличию значения параметра.
     * @see IParameterPointer#isPresent(IComparisonContext, IParametersHolder)
     */
    public static <ParametersHolder extends IParametersHolder,
        Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> has(
            IParameterPointer<? super ParametersHolder, ? super Context, ?> param)
    {
        Preconditions.checkNotNull(param, "param must not be null");

        // The pointer's isPresent(context, holder) has the same shape as IPredicate.match(context,
        // holder), so the method reference serves as the predicate. The value itself is never
        // read.
        return param::isPresent;
    }

    /**
     * Предикат, истина которого сводится к наличию хотя бы одной табличной части, высказывание о которой
     * удовлетворяет предикату-параметру.
     */
    public static <ItemType extends IParametersHolder,
        OwnerType extends IParametersHolderWithItems<ItemType, ? super Context>,
        Context extends IComparisonContext<?, ?, ?>>
        IPredicate<OwnerType, Context> hasItem(
            IPredicate<? super ItemType, ? super Context> markerPredicate)
    {
        Preconditions.checkNotNull(markerPredicate, "markerPredicate must not be null");

        // getItems is called on every match, and anyMatch stops at the first item the marker
        // accepts. A holder with no items gives false.
        return (context, parametersHolder) ->
            parametersHolder.getItems().anyMatch(item -> markerPredicate.match(context, item));
    }

    /** Предикат, истина которого сводится к наличию хотя бы одного вложенного значения, высказывание о котором
     * удовлетворяет предикату-параметру.
     * @see IParametersHolderWithHierarchy#getInners(IComparisonContext)
     */
    public static <HierarchyType extends IParametersHolderWithHierarchy<HierarchyType, ? super Context, BaseContext>,
            Context extends BaseContext,
            BaseContext extends IComparisonContext<?, ?, ?>>
        IPredicate<HierarchyType, Context> hasInner(
            IPredicate<? super HierarchyType, ? super Context> markerPredicate)
    {
        Preconditions.checkNotNull(markerPredicate, "markerPredicate must not be null");

        // Works like hasItem, but the stream comes from getInners(context), which receives the
        // context. anyMatch gives false when there are no inners.
        return (Context context, HierarchyType parametersHolder) ->
            parametersHolder.getInners(context).anyMatch(item -> markerPredicate.match(context, item));
    }

    /**
     * Предикат, истина которого сводится к наличию родительского значения.
     */
    public static <HierarchyType extends IParametersHolderWithHierarchy<HierarchyType, Context, BaseContext>,
            Context extends BaseContext,
            BaseContext extends IComparisonContext<?, ?, ?> >
        IPredicate<HierarchyType, Context> hasParent()
    {
        // A parent exists exactly when getParent(context) returns non-null. The parent(...)
        // factories below use hasParent(context) instead.
        return (context, parametersHolder) -> parametersHolder.getParent(context) != null;
    }

    /**
     * Предикат, истина которого сводится к наличию хотя бы одной табличной части.
     */
    public static <ItemType extends IParametersHolder,
            OwnerType extends IParametersHolderWithItems<ItemType, ? super Context>,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<OwnerType, Context> hasItem()
    {
        // alwaysTrue accepts every item, so this is true exactly when getItems yields at least one
        // element.
        return hasItem(CommonPredicates.alwaysTrue());
    }

    /**
     * Получение массива значений параметра выбранной табличной части.
     * Все получаемые значения, должны быть достоверны, иначе результат считается недостоверным.
     * @see #inners(IParameterPointer)
     * @see #inners(IPredicate, IParameterPointer)
     */
    public static <ItemType extends IParametersHolder,
            OwnerType extends IParametersHolderWithItems<ItemType, ? super Context>,
            Context extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<OwnerType, Context, List<Value>> items(
            IPredicate<? super ItemType, ? super Context> itemSelector,
            IParameterPointer<? super ItemType, ? super Context, Value> itemParameterPointer)
    {
        Preconditions.checkNotNull(itemSelector, "itemSelector must not be null");
        Preconditions.checkNotNull(itemParameterPointer, "itemParameterPointer must not be null");

        // Presence is checked first: filter the items by the selector, then require every selected
        // item's parameter to be present. allMatch on an empty selection is true, so selecting
        // nothing gives a present, empty list. For example, with 3 items of which the selector
        // picks 2, both present, the value is a list of those 2 values in stream order. If one of
        // them is absent, the whole pointer is absent. The value lambda calls getItems again and
        // re-runs the selector, so reading both presence and value evaluates the selector twice
        // per item.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> parametersHolder.getItems()
                .filter(item -> itemSelector.match(context, item))
                .allMatch(item -> itemParameterPointer.isPresent(context, item)),
            (context, parametersHolder) -> parametersHolder.getItems()
                .filter(item -> itemSelector.match(context, item))
                .map(item -> itemParameterPointer.value(context, item))
                .toList()
        );
    }

    /**
     * Получение массива значений параметра всех вложенных значений.
     * Все получаемые значения, должны быть достоверны, иначе результат считается недостоверным.
     * @see #items(IPredicate, IParameterPointer)
     * @see #inners(IPredicate, IParameterPointer)
     */
    public static <HierarchyType extends IParametersHolderWithHierarchy<HierarchyType, Context, BaseContext>,
            Context extends BaseContext,
            BaseContext extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<HierarchyType, Context, List<Value>> inners(
            IParameterPointer<? super HierarchyType, ? super Context, Value> innerParameterPointer)
    {
        // The explicit type arguments bind alwaysTrue to the hierarchy and context types, so that
        // every inner is selected.
        return CommonPredicates.<HierarchyType, Context, BaseContext, Value>inners(CommonPredicates.alwaysTrue(), innerParameterPointer);
    }

    /** Получение массива значений вложенных параметров, удовлетворяющих условию первого параметра.
     * Все получаемые значения, должны быть достоверны, иначе результат считается недостоверным.
     * @see #items(IPredicate, IParameterPointer)
     * @see IParametersHolderWithHierarchy#getInners(IComparisonContext)
     */
    public static <HierarchyType extends IParametersHolderWithHierarchy<HierarchyType, Context, BaseContext>,
            Context extends BaseContext,
            BaseContext extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<HierarchyType, Context, List<Value>> inners(
            IPredicate<? super HierarchyType, ? super Context> innerSelector,
            IParameterPointer<? super HierarchyType, ? super Context, Value> innerParameterPointer)
    {
        Preconditions.checkNotNull(innerSelector, "innerSelector must not be null");
        Preconditions.checkNotNull(innerParameterPointer, "innerParameterPointer must not be null");

        // Same scheme as items, but walking getInners(context). An empty selection gives a
        // present, empty list, and the selector runs once for presence and once more for the
        // value.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> parametersHolder.getInners(context)
                .filter(item -> innerSelector.match(context, item))
                .allMatch(item -> innerParameterPointer.isPresent(context, item)),
            (context, parametersHolder) -> parametersHolder.getInners(context)
                .filter(item -> innerSelector.match(context, item))
                .map(item -> innerParameterPointer.value(context, item))
                .toList()
        );
    }

    /** Получение одного значения из любого подходящего вложенного объекта.
     * @return параметр
     * @see #fromItem(IPredicate, IParameterPointer)
     * @see IParametersHolderWithHierarchy#getInners(IComparisonContext)
     */
    public static <HierarchyType extends IParametersHolderWithHierarchy<HierarchyType, Context, BaseContext>,
            Context extends BaseContext,
            BaseContext extends IComparisonContext<?, ?, ?>, Value>
        IParameterPointer<HierarchyType, Context, Value> fromInner(
            IPredicate<? super HierarchyType, ? super Context> innerSelector,
            IParameterPointer<? super HierarchyType, ? super Context, Value> innerParameterPointer)
    {
        Preconditions.checkNotNull(innerSelector, "innerSelector must not be null");
        Preconditions.checkNotNull(innerParameterPointer, "innerParameterPointer must not be null");

        // Presence takes any selected inner and reports that inner's presence, or FALSE when
        // nothing is selected. The value lambda filters again and throws IllegalArgumentException
        // when no inner matches, so read the value only after isPresent returned true.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> parametersHolder.getInners(context)
                .filter(item -> innerSelector.match(context, item))
                .findAny()
                .map(item -> innerParameterPointer.isPresent(context, item))
                .orElse(Boolean.FALSE),
            (context, parametersHolder) -> parametersHolder.getInners(context)
                .filter(item -> innerSelector.match(context, item))
                .map(item -> innerParameterPointer.value(context, item))
                .findAny()
                .orElseThrow(IllegalArgumentException::new)
        );
    }

    /**
     * Извлекает значение параметра второго аргумента из любой табличной части, подходящей селектору первого
     * аргумента.
     * Значение достоверно, если найдена подходящая табличная часть и параметр в ней достоверен.
     * @return параметр
     * @see #items(IPredicate, IParameterPointer)
     * @see #fromInner(IPredicate, IParameterPointer)
     */
    public static <ItemType extends IParametersHolder,
        OwnerType extends IParametersHolderWithItems<ItemType, ? super Context>,
        Context extends IComparisonContext<?, ?, ?>,
        Value>
        IParameterPointer<OwnerType, Context, Value> fromItem(
            IPredicate<? super ItemType, ? super Context> itemSelector,
            IParameterPointer<? super ItemType, ? super Context, Value> itemParameterPointer)
    {
        Preconditions.checkNotNull(itemSelector, "itemSelector must not be null");
        Preconditions.checkNotNull(itemParameterPointer, "itemParameterPointer must not be null");

        // Same as fromInner but over getItems. With no matching item, presence is FALSE and value
        // throws IllegalArgumentException.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> parametersHolder.getItems()
                .filter(item -> itemSelector.match(context, item))
                .findAny()
                .map(item -> itemParameterPointer.isPresent(context, item))
                .orElse(Boolean.FALSE),
            (context, parametersHolder) -> parametersHolder.getItems()
                .filter(item -> itemSelector.match(context, item))
                .map(item -> itemParameterPointer.value(context, item))
                .findAny()
                .orElseThrow(IllegalArgumentException::new)
        );
    }

    /**
     * Извлекает первый элемент коллекции.
     * Полученный параметр наследует достоверность у аргумента.
     * @throws IndexOutOfBoundsException если извлечение производится из пустой коллекции
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>, Value>
        IParameterPointer<ParametersHolder, Context, Value> first(
            IParameterPointer<ParametersHolder, Context, ? extends Iterable<Value>> collection)
    {
        Preconditions.checkNotNull(collection, "collection must not be null");

        // Presence is passed through from the collection unchanged, so a present but empty
        // collection counts as present. Reading its value then throws IndexOutOfBoundsException
        // from Iterables.get, so guard it with isEmpty or size.
        return IParameterPointer.createParametersPointer(collection::isPresent,
            (context, parametersHolder) -> Iterables.get(collection.value(context, parametersHolder), 0));
    }

    /**
     * A pointer to the element count. Presence comes from the collection, and the value is
     * collection.size(). For example, items(selector, p) selecting 3 items gives 3, which can be
     * compared with gt(size(x), value(0)).
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>>
        IParameterPointer<ParametersHolder, Context, Integer> size(IParameterPointer<ParametersHolder, Context, ? extends Collection<?>> collection)
    {
        Preconditions.checkNotNull(collection, "collection must not be null");

        return IParameterPointer.createParametersPointer(collection::isPresent,
            (context, parametersHolder) -> collection.value(context, parametersHolder).size());
    }

    /**
     * An absent collection gives false, so not(isEmpty(c)) is true both for a non-empty collection
     * and for a missing one.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> isEmpty(
            IParameterPointer<? super ParametersHolder, ? super Context, ? extends Collection<?>> collection)
    {
        Preconditions.checkNotNull(collection, "collection must not be null");

        return (context, parametersHolder) -> collection.isPresent(context, parametersHolder) &&
            collection.value(context, parametersHolder).isEmpty();
    }

    /**
     * True only when both pointers are present and Collection.contains finds the value, which for
     * lists and hash sets is decided by equals. For example, [a, b] with b gives true.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>, Value>
        IPredicate<ParametersHolder, Context> contains(
            IParameterPointer<? super ParametersHolder, ? super Context, ? extends Collection<Value>> collection,
            IParameterPointer<? super ParametersHolder, ? super Context, Value> value)
    {
        Preconditions.checkNotNull(collection, "collection must not be null");

        return (context, parametersHolder) ->
            collection.isPresent(context, parametersHolder) && value.isPresent(context, parametersHolder) &&
            collection.value(context, parametersHolder).contains(value.value(context, parametersHolder));
    }

    /**
     * Guava's Sets.difference keeps the elements of set1 that are not in set2. For example, {a, b,
     * c} minus {b} gives {a, c}. The result is an unmodifiable view over both sets.
     */
    public static <ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<ParametersHolder, Context, Set<Value>> difference(
            IParameterPointer<? super ParametersHolder, ? super Context, Set<Value>> set1,
            IParameterPointer<? super ParametersHolder, ? super Context, Set<Value>> set2)
    {
        return binaryOperator(set1, set2, Sets::difference);
    }

    /**
     * Elements present in both sets. For example, {a, b} and {b, c} give {b}, as an unmodifiable
     * Guava view.
     */
    public static <ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<ParametersHolder, Context, Set<Value>> intersection(
            IParameterPointer<? super ParametersHolder, ? super Context, Set<Value>> set1,
            IParameterPointer<? super ParametersHolder, ? super Context, Set<Value>> set2)
    {
        return binaryOperator(set1, set2, Sets::intersection);
    }

    /**
     * Elements of either set. For example, {a} and {b} give {a, b}, as an unmodifiable Guava view
     * that iterates set1 first.
     */
    public static <ParametersHolder extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<ParametersHolder, Context, Set<Value>> union(
            IParameterPointer<? super ParametersHolder, ? super Context, Set<Value>> set1,
            IParameterPointer<? super ParametersHolder, ? super Context, Set<Value>> set2)
    {
        return binaryOperator(set1, set2, Sets::union);
    }

    /**
     * Применяет операцию к значениям двух параметров.
     * Результат достоверен, если достоверны оба параметра.
     */
    private static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<ParametersHolder, Context, Value> binaryOperator(
            IParameterPointer<? super ParametersHolder, ? super Context, Value> param1,
            IParameterPointer<? super ParametersHolder, ? super Context, Value> param2,
            BinaryOperator<Value> binaryOperator)
    {
        Preconditions.checkNotNull(param1, "param1 must not be null");
        Preconditions.checkNotNull(param2, "param2 must not be null");

        // Presence requires both operands. The value lambda reads both values without checking
        // presence itself, so the caller must check isPresent before value.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> param1.isPresent(context, parametersHolder) &&
                param2.isPresent(context, parametersHolder),
            (context, parametersHolder) -> binaryOperator.apply(param1.value(context, parametersHolder),
                param2.value(context, parametersHolder)));
    }

    /**
     * Множество ключей отображения; пустое, если отображение отсутствует.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>,
            Key>
        IParameterPointer<ParametersHolder, Context, Set<Key>> keySet(
            IParameterPointer<? super ParametersHolder, ? super Context, ? extends Map<Key, ?>> map)
    {
        Preconditions.checkNotNull(map, "map must not be null");

        // Only a value reader is passed. An absent map yields an empty set instead of failing, so
        // set operations such as difference still get an operand. For example, {x=1, y=2} gives
        // {x, y}, returned as the map's own keySet view.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> {
                if (!map.isPresent(context, parametersHolder)) {
                    return Collections.emptySet();
                }
                return map.value(context, parametersHolder).keySet();
            }
        );
    }

    /**
     * Ключи, присутствующие в обоих отображениях с различающимися значениями.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>,
            Key>
        IParameterPointer<ParametersHolder, Context, Set<Key>> differingKeys(
            IParameterPointer<? super ParametersHolder, ? super Context, ? extends Map<Key, ?>> map1,
            IParameterPointer<? super ParametersHolder, ? super Context, ? extends Map<Key, ?>> map2)
    {
        Preconditions.checkNotNull(map1, "map1 must not be null");
        Preconditions.checkNotNull(map2, "map2 must not be null");

        // Maps.difference(...).entriesDiffering() holds only the keys found in both maps whose
        // values are unequal by equals. Keys found in just one map are left out. For example,
        // {a=1, b=2, c=3} against {a=1, b=5, d=4} gives {b}.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> map1.isPresent(context, parametersHolder) &&
                map2.isPresent(context, parametersHolder),
            (context, parametersHolder) -> Maps.difference(map1.value(context, parametersHolder),
                map2.value(context, parametersHolder)).entriesDiffering().keySet()
        );
    }

    /**
     * Returns its argument unchanged after the null check, so if_(cond, then(p), else_(q)) behaves
     * exactly like if_(cond, p, q).
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> then(
            IPredicate<ParametersHolder, Context> then)
    {
        Preconditions.checkNotNull(then, "then must not be null");

        return then;
    }

    /**
     * Same as then: an identity wrapper with a null check, used to label the false branch.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> else_(
            IPredicate<ParametersHolder, Context> else_)
    {
        Preconditions.checkNotNull(else_, "else_ must not be null");

        return else_;
    }

    /**
     * The pointer overload of then: it returns the given pointer unchanged, for use with the
     * pointer form of if_.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<ParametersHolder, Context, Value> then(
            IParameterPointer<ParametersHolder, Context, Value> then)
    {
        Preconditions.checkNotNull(then, "then must not be null");

        return then;
    }

    /**
     * The pointer overload of else_: the same identity wrapper with a null check.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>,
            Value>
        IParameterPointer<ParametersHolder, Context, Value> else_(
            IParameterPointer<ParametersHolder, Context, Value> else_)
    {
        Preconditions.checkNotNull(else_, "else_ must not be null");

        return else_;
    }

    /**
     * Passes a null else branch, so this acts as an implication. A false condition gives true; a
     * true condition gives the then result. For example, if the condition holds and then fails,
     * the result is false.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> if_(
            IPredicate<? super ParametersHolder, ? super Context> condition,
            IPredicate<? super ParametersHolder, ? super Context> then)
    {
        return if_(condition, then, null);
    }

    /**
     * В зависимости от истины первого аргумента, возвращает результат второго или третьего аргумента.
     * Если третий аргумент не задан, при ложном условии результат истинен.
     */
    public static <ParametersHolder extends IParametersHolder,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> if_(
            IPredicate<? super ParametersHolder, ? super Context> condition,
            IPredicate<? super ParametersHolder, ? super Context> then,
            @Nullable IPredicate<? super ParametersHolder, ? super Context> else_)
    {
        Preconditions.checkNotNull(condition, "condition must not be null");
        Preconditions.checkNotNull(then, "then must not be null");

        return (context, parametersHolder) -> {
            // The condition is evaluated once per match, and only the chosen branch is evaluated
            // after it.
            if (condition.match(context, parametersHolder)) {
                return then.match(context, parametersHolder);
            }
            // A null else branch turns a false condition into true. A non-null one decides the
            // result itself.
            return else_ == null || else_.match(context, parametersHolder);
        };
    }

    /**
     * В зависимости от истины первого аргумента, возвращает результат второго или третьего аргумента.
     * Вычисляемый параметр считается достоверным, если достоверен соответствующий аргумент.
     */
    public static <ParametersHolder extends IParametersHolder,
        Context extends IComparisonContext<?, ?, ?>,
        Value>
        IParameterPointer<ParametersHolder, Context, Value> if_(
            IPredicate<? super ParametersHolder, ? super Context> condition,
            IParameterPointer<? super ParametersHolder, ? super Context, Value> then,
            IParameterPointer<? super ParametersHolder, ? super Context, Value> else_)
    {
        Preconditions.checkNotNull(condition, "condition must not be null");
        Preconditions.checkNotNull(then, "then must not be null");
        Preconditions.checkNotNull(else_, "else_ must not be null");

        // Presence and value each evaluate the condition on their own, so reading both calls
        // condition.match twice. The value comes from the branch whose presence was checked only
        // if the condition gives the same answer both times.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> condition.match(context, parametersHolder) ?
                then.isPresent(context, parametersHolder) :
                else_.isPresent(context, parametersHolder),
            (context, parametersHolder) -> condition.match(context, parametersHolder) ?
                then.value(context, parametersHolder) :
                else_.value(context, parametersHolder));
    }

    /**
     * Фиктивный параметр для проверки на равенство отдельному значению
     */
    public static <Value, Context extends IComparisonContext<?, ?, ?>>
        IParameterPointer<IParametersHolder, Context, Value> value(
            Value value)
    {
        Preconditions.checkNotNull(value, "value must not be null");

        // The holder is ignored and the same object is returned every time, so this pointer fits
        // any holder type. A typical use is eq(p, value("A")).
        return IParameterPointer.createParametersPointer((context, parametersHolder) -> value);
    }

    /**
     * Evaluates ownerPredicate on getOwner(context) without checking presence first. The owner is
     * looked up again on every match.
     */
    public static
        <OwnerType extends IParametersHolder,
            ItemType extends IParametersHolderWithOwner<OwnerType, ? super Context>,
            Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ItemType, Context>
        owner(IPredicate<? super OwnerType, ? super Context> ownerPredicate)
    {
        Preconditions.checkNotNull(ownerPredicate, "ownerPredicate must not be null");

        return (context, parametersHolder) ->
            ownerPredicate.match(context, parametersHolder.getOwner(context));
    }

    public static
        <OwnerType extends IParametersHolder, ItemType extends IParametersHolderWithOwner<OwnerType, ? super Context>,
            Context extends IComparisonContext<?, ?, ?>, Value>
        IParameterPointer<ItemType, Context, Value> owner(
            IParameterPointer<? super OwnerType, ? super Context, Value> ownerParameterPointer)
    {
        Preconditions.checkNotNull(ownerParameterPointer, "ownerParameterPointer must not be null");

        // Presence and value each look the owner up through getOwner(context), and then delegate
        // to the pointer evaluated on that owner.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) ->
                ownerParameterPointer.isPresent(context, parametersHolder.getOwner(context)),
            (context, parametersHolder) ->
                ownerParameterPointer.value(context, parametersHolder.getOwner(context)));
    }

    /**
     * hasParent(context) is checked first, so parentPredicate never runs without a parent. A
     * holder with no parent gives false.
     */
    public static
        <HierarchyType extends IParametersHolderWithHierarchy<HierarchyType, ? super Context, BaseContext>,
            Context extends BaseContext,
            BaseContext extends IComparisonContext<?, ?, ?>>
        IPredicate<HierarchyType, Context> parent(
            IPredicate<? super HierarchyType, ? super Context> parentPredicate)
    {
        Preconditions.checkNotNull(parentPredicate, "parentPredicate must not be null");

        return (context, parametersHolder) ->
            parametersHolder.hasParent(context) && parentPredicate.match(context, parametersHolder.getParent(context));
    }

    /**
     * Parameter read from the parent: absent when there is no parent; otherwise presence and value
     * both come from parentParameterPointer applied to getParent(context).
     */
    public static
        <HierarchyType extends IParametersHolderWithHierarchy<HierarchyType, Context, BaseContext>,
            Context extends BaseContext, BaseContext extends IComparisonContext<?, ?, ?>, Value>
        IParameterPointer<HierarchyType, Context, Value> parent(
            IParameterPointer<? super HierarchyType, ? super Context, Value> parentParameterPointer)
    {
        Preconditions.checkNotNull(parentParameterPointer, "parentParameterPointer must not be null");

        // The value lambda calls getParent(context) without checking hasParent, so read the value
        // only after isPresent returned true.
        return IParameterPointer.createParametersPointer(
            (context, parametersHolder) -> parametersHolder.hasParent(context) &&
                parentParameterPointer.isPresent(context, parametersHolder.getParent(context)),
            (context, parametersHolder) ->
                parentParameterPointer.value(context, parametersHolder.getParent(context)));
    }

    /**
     * Ignores its arguments and is true for every input. It serves as the select-all selector in
     * hasItem() and inners(pointer).
     */
    public static <ParametersHolder extends IParametersHolder,
        Context extends IComparisonContext<?, ?, ?>>
        IPredicate<ParametersHolder, Context> alwaysTrue()
    {
        return (context, parametersHolder) -> true;
    }
}
