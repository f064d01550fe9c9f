/*
 * Implements the script-level iterable operations for any IG5Iterable. asSequence turns the
 * receiver into an IG5Sequence, and the work is then delegated to that sequence or to
 * SequenceBslImpl. Intermediate operations go through checkNextCall, which reads the process's
 * next-call markers. If another stream-api call follows, the lazy sequence is returned in a
 * G5SequenceHolder; otherwise it is collected into an array. asSequence unwraps holders, so each
 * chained call continues on the sequence built by the one before. The single and first lookups
 * walk an iterator directly, using a sentinel or a supplied default, while empty results of
 * terminal operations go to SequenceBslImpl.checkOptional.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Sequence;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5Sequence;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.types.vals.func.IG5Proc;
import com.e1c.g5rt.types.vals.func.IG5Supplier;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IG5SequenceHolder;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IIterableBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Iterator;

import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.function.Supplier;

/**
 * Имплементация {@link IIterableBslInterface}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IterableBslImpl implements IIterableBslInterface<IG5Iterable, Object, Comparable, IG5Array, Object, IG5Array> {

    public static final IterableBslImpl INSTANCE = new IterableBslImpl();

    // This private sentinel equals no element value, including null or Undefined, so single can
    // tell "no element" apart from a real first element.
    private static final Object NO_VALUE_MARKER = new Object();

    @Override
    public Iterator iterator(IG5Iterable receiver) {
        // The receiver's own iterator is used here, not asSequence. On a G5SequenceHolder that
        // call throws UnsupportedOperationException.
        return ReadableCollectionBslImpl.doCheck(receiver::iterator);
    }

    @Override
    public Object single(IG5Iterable receiver) {
        // Example: [] returns the marker and throws iterable_is_empty; [7] returns 7; [7, 8]
        // throws the more-than-one error inside firstOrDefaultInternal.
        Object value = firstOrDefaultInternal(receiver, () -> NO_VALUE_MARKER, true);
        if (value == NO_VALUE_MARKER) {
            throw new IllegalStateG5Exception(IMessageList.Messages.iterable_is_empty());
        }
        return value;
    }

    @Override
    public boolean isEmpty(IG5Iterable receiver) {
        return ReadableCollectionBslImpl.doCheck(receiver::isEmpty);
    }

    @Override
    public Object singleOrUndefined(IG5Iterable receiver) {
        // An empty iterable gives Undefined, but two or more elements still throw, because
        // checkHasNoNext is true.
        return firstOrDefaultInternal(receiver, () -> UndefinedG5Type.UndefinedValue.INSTANCE, true);
    }

    @Override
    public Object singleOrDefault(IG5Iterable receiver, Object defaultValue) {
        return firstOrDefaultInternal(receiver, () -> defaultValue, true);
    }

    @Override
    public Object singleOrDefault(IG5Iterable receiver, G5TypeSet defaultValueType, Object defaultValue) {
        return firstOrDefaultInternal(receiver, () -> defaultValue, true);
    }

    @Override
    public Object singleOrDefault(IG5Iterable receiver, G5TypeSet defaultValueType, IG5Supplier<Object> defaultValue, IBslProcess context) {
        // The supplier runs only when the iterable has no element, so a present element never
        // triggers it.
        return firstOrDefaultInternal(receiver, defaultValue::get, true);
    }

    @Override
    public Object first(IG5Iterable receiver) {
        // Unlike the other first variants, this one goes through asSequence and findFirst. The
        // empty case is handed to checkOptional with the sequence_is_empty message, while the
        // other empty checks in this class use iterable_is_empty.
        return SequenceBslImpl.checkOptional(
            asSequence(receiver)::findFirst,
            IMessageList.Messages.sequence_is_empty()
        );
    }

    @Override
    public Object firstOrUndefined(IG5Iterable receiver) {
        // checkHasNoNext is false here, so further elements are ignored: [4, 5] gives 4.
        return firstOrDefaultInternal(receiver, () -> UndefinedG5Type.UndefinedValue.INSTANCE, false);
    }

    @Override
    public Object firstOrDefault(IG5Iterable receiver, G5TypeSet defaultValueType, Object defaultValue) {
        return firstOrDefaultInternal(receiver, () -> defaultValue, false);
    }

    @Override
    public Object firstOrDefault(IG5Iterable receiver, Object defaultValue) {
        return firstOrDefaultInternal(receiver, () -> defaultValue, false);
    }

    @Override
    public Object firstOrDefault(IG5Iterable receiver, G5TypeSet defaultValueType, IG5Supplier<Object> defaultValue, IBslProcess context) {
        return firstOrDefaultInternal(receiver, defaultValue::get, false);
    }

    @Override
    public Object transform(IG5Iterable receiver, G5TypeSet resultItemType, IG5Func<Object, Object> transformer, Boolean skipUndefined, IBslProcess context) {
        // The skipUndefined flag goes unchanged to the sequence's transform. The result is an
        // array or a holder, as checkNextCall decides.
        return checkNextCall(
            receiver,
            context,
            sequence -> sequence.transform(resultItemType, transformer::eval, skipUndefined)
        );
    }

    @Override
    public Object transformLinear(IG5Iterable receiver, G5TypeSet resultItemType, IG5Func<Object, IG5Array> transformer, IBslProcess context) {
        // Flattening is delegated to SequenceBslImpl, which receives the process.
        return checkNextCall(
            receiver,
            context,
            sequence -> SequenceBslImpl.INSTANCE.transformLinear(sequence, resultItemType, transformer, context)
        );
    }

    @Override
    public Object filter(IG5Iterable receiver, IG5Func<Object, Boolean> predicate, IBslProcess context) {
        return checkNextCall(
            receiver,
            context,
            sequence -> sequence.filter(predicate::eval)
        );
    }

    @Override
    public Object filterByType(IG5Iterable receiver, G5TypeSet filterType, IBslProcess context) {
        return checkNextCall(
            receiver,
            context,
            sequence -> sequence.filterByType(filterType)
        );
    }

    @Override
    public Object sort(IG5Iterable receiver, SortingDirectionG5Enum direction, IBslProcess context) {
        // Both sort overloads and sortBy delegate to SequenceBslImpl. Only the comparator and
        // extractor forms also pass the process on.
        return checkNextCall(
            receiver,
            context,
            sequence -> SequenceBslImpl.INSTANCE.sort(sequence, direction)
        );
    }

    @Override
    public Object sort(IG5Iterable receiver, IG5Func2<Object, Object, BigDecimal> predicate, IBslProcess context) {
        return checkNextCall(
            receiver,
            context,
            sequence -> SequenceBslImpl.INSTANCE.sort(sequence, predicate, context)
        );
    }

    @Override
    public Object sortBy(IG5Iterable receiver, IG5Func<Object, Comparable> propExtractor, SortingDirectionG5Enum direction, IBslProcess context) {
        return checkNextCall(
            receiver,
            context,
            sequence -> SequenceBslImpl.INSTANCE.sortBy(sequence, propExtractor, direction, context)
        );
    }

    @Override
    public Object thenSortBy(IG5Iterable receiver, IG5Func<Object, Comparable> propExtractor, SortingDirectionG5Enum direction, IBslProcess context) {
        // Runs exactly the same path as sortBy with the same arguments.
        return sortBy(receiver, propExtractor, direction, context);
    }

    @Override
    public IG5Map<Object, IG5Array> groupBy(IG5Iterable receiver, G5TypeSet keyType, IG5Func<Object, Object> keyExtractor, IBslProcess context) {
        IG5Sequence sequence = asSequence(receiver);
        // The map's value type is an array of the receiver's element type, taken from the first
        // type argument of the sequence's G5GenType.
        IG5Type resultValueType = ArrayG5Type.of(G5TypeSet.typeSet(((G5GenType) sequence.getG5Type()).typeArg(0)));

        // The grouped sequence yields G5KeyAndValue pairs, which are split into key and value
        // while the map is collected. groupBy does not use checkNextCall and always returns a map.
        return sequence
            .groupBy(keyType, keyExtractor::eval)
            .toMap(
                keyType,
                resultValueType.asTypeSet(),
                o -> ((G5KeyAndValue) o).getKey(),
                o -> ((G5KeyAndValue) o).getValue()
            );
    }

    @Override
    public Object forEach(IG5Iterable receiver, IG5Proc<Object> action, IBslProcess context) {
        // The cast adapts action::execute to the java8 Consumer. Because the result still passes
        // through checkNextCall, forEach returns an array when no stream-api call follows.
        return checkNextCall(
            receiver,
            context,
            sequence -> sequence.forEach((Consumer) action::execute)
        );
    }

    @Override
    public Object unique(IG5Iterable receiver, IBslProcess context) {
        // Deduplication itself lives in SequenceBslImpl.unique, which is passed as a method
        // reference taking the sequence.
        return checkNextCall(
            receiver,
            context,
            SequenceBslImpl.INSTANCE::unique
        );
    }

    @Override
    public Object uniqueBy(IG5Iterable receiver, G5TypeSet propType, IG5Func<Object, Object> propExtractor, IBslProcess context) {
        return checkNextCall(
            receiver,
            context,
            sequence -> SequenceBslImpl.INSTANCE.uniqueBy(sequence, propType, propExtractor, context)
        );
    }

    @Override
    public Object unite(IG5Iterable receiver, IG5Iterable iterable, IBslProcess context) {
        // The argument is converted with asSequence as well, so a holder passed in contributes its
        // underlying sequence and not its unsupported iterator.
        return checkNextCall(
            receiver,
            context,
            sequence -> sequence.unite(asSequence(iterable))
        );
    }

    @Override
    public Object reduce(IG5Iterable receiver, IG5Func2<Object, Object, Object> reducer, IBslProcess context) {
        // The seedless reduce result goes to checkOptional with iterable_is_empty. The seeded
        // overload below returns the reduce result directly.
        return SequenceBslImpl.checkOptional(
            () -> asSequence(receiver).reduce(reducer::eval),
            IMessageList.Messages.iterable_is_empty()
        );
    }

    @Override
    public Object reduce(IG5Iterable receiver, Object defaultValue, IG5Func2<Object, Object, Object> reducer, IBslProcess context) {
        return asSequence(receiver).reduce(defaultValue, reducer::eval);
    }

    @Override
    public IG5Array<Object> toArray(IG5Iterable receiver) {
        // The terminal conversions (toArray, toSet, the toMap variants, join, sum) skip
        // checkNextCall and pass the sequence straight to SequenceBslImpl.
        return SequenceBslImpl.INSTANCE.toArray(asSequence(receiver));
    }

    @Override
    public IG5Set<Object> toSet(IG5Iterable receiver) {
        return SequenceBslImpl.INSTANCE.toSet(asSequence(receiver));
    }

    @Override
    public Object toMap(IG5Iterable receiver, G5TypeSet keyType, G5TypeSet valueType, IG5Func<Object, Object> keyExtractor, IG5Func<Object, Object> valueExtractor, IBslProcess context) {
        return SequenceBslImpl.INSTANCE.toMap(asSequence(receiver), keyType, valueType, keyExtractor, valueExtractor, context);
    }

    @Override
    public Object toMapWithKeys(IG5Iterable receiver, G5TypeSet keyType, IG5Func<Object, Object> keyExtractor, IBslProcess context) {
        return SequenceBslImpl.INSTANCE.toMapWithKeys(asSequence(receiver), keyType, keyExtractor, context);
    }

    @Override
    public Object toMapWithValues(IG5Iterable receiver, G5TypeSet valueType, IG5Func<Object, Object> valueExtractor, IBslProcess context) {
        return SequenceBslImpl.INSTANCE.toMapWithValues(asSequence(receiver), valueType, valueExtractor, context);
    }

    @Override
    public boolean allMatch(IG5Iterable receiver, IG5Func<Object, Boolean> predicate, IBslProcess context) {
        // The match checks evaluate directly on the sequence and return a plain boolean, so they
        // never produce a holder.
        return asSequence(receiver).allMatch(predicate::eval);
    }

    @Override
    public boolean noMatch(IG5Iterable receiver, IG5Func<Object, Boolean> predicate, IBslProcess context) {
        return asSequence(receiver).noMatch(predicate::eval);
    }

    @Override
    public boolean hasMatch(IG5Iterable receiver, IG5Func<Object, Boolean> predicate, IBslProcess context) {
        return asSequence(receiver).hasMatch(predicate::eval);
    }

    @Override
    public Object minimum(IG5Iterable receiver) {
        // Natural ordering needs elements that are Comparable with each other. Mixed element types
        // fail inside the comparator, and an empty input goes to checkOptional.
        return SequenceBslImpl.checkOptional(
            () -> asSequence(receiver).min(Comparator.naturalOrder()),
            IMessageList.Messages.iterable_is_empty()
        );
    }

    @Override
    public Object maximum(IG5Iterable receiver) {
        return SequenceBslImpl.checkOptional(
            () -> asSequence(receiver).max(Comparator.naturalOrder()),
            IMessageList.Messages.iterable_is_empty()
        );
    }

    @Override
    public Object minimumBy(IG5Iterable receiver, IG5Func<Object, Comparable> propExtractor, IBslProcess context) {
        // Comparator.comparing applies propExtractor to both elements of each comparison, so the
        // extractor can run more than once for the same element.
        return SequenceBslImpl.checkOptional(
            () -> asSequence(receiver).min(
                Comparator.comparing(propExtractor::eval)
            ),
            IMessageList.Messages.iterable_is_empty()
        );
    }

    @Override
    public Object maximumBy(IG5Iterable receiver, IG5Func<Object, Comparable> propExtractor, IBslProcess context) {
        return SequenceBslImpl.checkOptional(
            () -> asSequence(receiver).max(
                Comparator.comparing(propExtractor::eval)
            ),
            IMessageList.Messages.iterable_is_empty()
        );
    }

    @Override
    public String join(IG5Iterable receiver, String delimiter) {
        return SequenceBslImpl.INSTANCE.join(asSequence(receiver), delimiter);
    }

    @Override
    public BigDecimal sum(IG5Iterable receiver) {
        return SequenceBslImpl.INSTANCE.sum(asSequence(receiver));
    }

    @Override
    public BigDecimal average(IG5Iterable receiver) {
        // An empty input reaches checkOptional with iterable_is_empty, whereas averageOrDefault
        // leaves the empty case to SequenceBslImpl and its default.
        return SequenceBslImpl.checkOptional(
            asSequence(receiver)::average,
            IMessageList.Messages.iterable_is_empty()
        );
    }

    @Override
    public BigDecimal averageOrDefault(IG5Iterable receiver, BigDecimal defaultValue) {
        return SequenceBslImpl.INSTANCE.averageOrDefault(asSequence(receiver), defaultValue);
    }

    @Override
    public IG5Sequence asSequence(IG5Iterable receiver) {
        // A holder is unwrapped to its existing sequence, so chained calls never touch the
        // holder's unsupported iterator. Any other iterable gets a new G5Sequence wrapper.
        return receiver instanceof IG5SequenceHolder
                ? ((IG5SequenceHolder) receiver).getSequence()
                : new G5Sequence(receiver);
    }

    /**
     * Возвращает первый элемент, либо значение по умолчанию, если элементов нет.
     * Если требуется проверка и после первого элемента есть ещё элементы, то выбрасывает исключение.
     * @param receiver получатель {@code IG5Iterable}
     * @param defaultValue supplier значения по умолчанию
     * @param checkHasNoNext признак того, что требуется произвести проверку, что дальше нет больше элементов
     * @return первый элемент из {@code receiver} или значение по умолчанию
     * @throws IllegalStateG5Exception если требуется проверка и элементов больше одного.
     */
    private static Object firstOrDefaultInternal(IG5Iterable receiver, Supplier<Object> defaultValue, boolean checkHasNoNext) {
        // This test checks the concrete G5SequenceHolder class, while asSequence checks the
        // IG5SequenceHolder interface. The iterator is taken from the wrapped sequence because the
        // holder's own iterator throws.
        Iterator iterator = receiver instanceof G5SequenceHolder
                ? ((G5SequenceHolder) receiver).getSequence().iterator()
                : receiver.iterator();
        // The default supplier is called only when the iterator has no element.
        Object result = iterator.hasNext() ? iterator.next() : defaultValue.get();
        // The check runs after the first read, so it sees only what remains. For [1] it passes;
        // for [1, 2] it throws; for [] it passes and the default is kept.
        if (checkHasNoNext) {
            checkHasNoNextItem(iterator);
        }
        return result;
    }

    /**
     * Проверяет наличие вызова stream-api после только что вызванного метода этого BSL-класса.
     * Если вызова не было, то сворачивает стрим и возвращает массив
     *
     * @param receiver исходный IG5Iterable
     * @param process  процесс
     * @param operation операция над стримом
     * @return массив или G5SequenceHolder, содержащий стрим
     */
    private IG5Iterable checkNextCall(IG5Iterable receiver, IBslProcess process, Function<IG5Sequence, IG5Sequence> operation) {
        // The marker is read from the process before the operation is applied. If the next call
        // carries "stream-api", the result stays lazy in a holder; otherwise toArray collects it
        // at once.
        boolean hasNextCall = process.getNextCallMetaMarkers().contains("stream-api");
        IG5Sequence result = operation.apply(asSequence(receiver));
        return hasNextCall ? new G5SequenceHolder(result) : result.toArray();
    }

    /**
     * Проверяет, что в итераторе больше нет элементов.
     * @throws IllegalStateG5Exception если элементы ещё есть
     */
    private static void checkHasNoNextItem(Iterator iterator) {
        if (iterator.hasNext()) {
            throw new IllegalStateG5Exception(IMessageList.Messages.iterable_contains_more_than_one_items());
        }
    }
}
