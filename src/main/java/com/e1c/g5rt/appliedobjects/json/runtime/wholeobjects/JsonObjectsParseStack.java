/*
 * Keeps two parallel deques: the JSON values being parsed and the types allowed for each. Every
 * pushBeforeParse must be matched by popAfterParse so that both deques stay at the same depth. It
 * also unwraps objects with exactly the keys "@type" and "@value". The declared type is checked
 * against the current possible types, and the top entry is then replaced with the inner value and
 * that type's set.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.runtime.IMessageList;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;

/**
 * Стек парсера объектов чтения JSON
 */
class JsonObjectsParseStack {

    /**
     * An empty possible-types collection is replaced by this one-element list, so an empty
     * collection never reaches the stack.
     */
    private static final ImmutableList<ObjectG5Type> UNKNOWN_TYPES = ImmutableList.of(ObjectG5Type.INSTANCE);
    private final ArrayDeque<Collection<? extends IG5Type>> possibleTypesStack = new ArrayDeque<>();
    private final ArrayDeque<Object> jObjectStack = new ArrayDeque<>();
    private final JsonObjectsReadHelper helper;

    JsonObjectsParseStack(JsonObjectsReadHelper helper) {
        this.helper = helper;
    }

    void pushBeforeParse(Object jObject, Collection<? extends IG5Type> possibleTypes) {
        // ArrayDeque rejects null elements, so JSON null is stored as the JsonNullValue marker.
        Object stackValue = jObject == null ? JsonNullValue.INSTANCE : jObject;
        Collection<? extends IG5Type> types = possibleTypes.isEmpty() ? UNKNOWN_TYPES : possibleTypes;

        jObjectStack.push(stackValue);
        possibleTypesStack.push(types);
    }

    void popAfterParse() {
        // ArrayDeque.pop throws NoSuchElementException when the stack is empty, so an unmatched
        // pop fails immediately.
        jObjectStack.pop();
        possibleTypesStack.pop();
    }

    Object jObject() {
        // Returns null on an empty stack.
        return jObjectStack.peek();
    }

    /**
     * Если стек пуст - возвращает null
     */
    Collection<? extends IG5Type> currentPossibleTypes() {
        return possibleTypesStack.peek();
    }

    /**
     * Если JSON объект является обёрткой информации о типе из данных, то:
     *  * в случае совпадения типов из параметров и данных - выполняет раскрытие обёртки с изменением стека;
     *  * в случае несовпадения возбуждает исключение, если задан {@code throwOnFail};
     *  * иначе - ничего не делает.
     *
     * @param throwOnFail возбуждать исключение при несовпадении типов
     * @return {@code false}, если тип из обёртки не подходит к возможным типам, иначе {@code true}
     */
    boolean tryExtractTypeInfoWrapAndCompareToPossibleTypes(boolean throwOnFail) {
        if (!isJObjectIsTypeInfoWrap()) {
            return true;
        }

        return updateStackFromWrapOrFail(throwOnFail);
    }

    private boolean isTypeAppropriateForJObject(IG5Type type) {
        G5Preconditions.checkArgumentNotNull(type);
        return IG5Type.canHoldValue(currentPossibleTypes(), type.asTypeSet());
    }

    private boolean isJObjectIsTypeInfoWrap() {
        // Requires a non-empty stack, since getClass() is called on the top value.
        if (!Map.class.isAssignableFrom(jObject().getClass())) {
            return false;
        }

        Map<?, ?> map = (Map<?, ?>) jObject();

        // Exactly two keys are required. For example, {"@type":"X","@value":1,"x":2} is not a
        // wrapper and stays a plain map.
        return map.size() == 2
                && map.containsKey("@type")
                && map.containsKey("@value");
    }

    private IG5Type getTypeFromWrap() {
        @SuppressWarnings("unchecked")
        Map<String, ?> map = (Map<String, ?>) jObject();
        // The "@type" entry is cast to String, so a non-string type entry throws
        // ClassCastException.
        String typeString = (String) map.get("@type");
        return helper.findTypeByString(typeString);
    }

    private boolean updateStackFromWrapOrFail(boolean throwOnFail) {
        @SuppressWarnings("unchecked")
        Map<String, ?> map = (Map<String, ?>) jObject();

        IG5Type type = getTypeFromWrap();
        // The standard type string bypasses the compatibility check against the current possible
        // types.
        if (!JsonObjectsHelperBase.STD_TYPE.equals(map.get("@type"))
                && !isTypeAppropriateForJObject(type)) {
            if (throwOnFail) {
                String expected = helper.getBslHelper().typePresentation(currentPossibleTypes());
                String actual = helper.getBslHelper().typePresentation(type.asTypeSet());
                String message = IMessageList.MESSAGES.json_read_object__0__type_is_not_same_to_expected__1__(actual, expected);
                throw new G5JsonObjectsReadException(message);
            }
            return false;
        }
        // Pop then push keeps the depth unchanged. The wrapper is replaced by its "@value" and the
        // allowed types are narrowed to the wrapped type's set.
        popAfterParse();
        pushBeforeParse((map).get("@value"), type.asTypeSet());
        return true;
    }

}
