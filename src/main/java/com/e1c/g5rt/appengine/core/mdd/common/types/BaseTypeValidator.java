/*
 * Couples a predicate over qualified-named types with a hint that builds an error message and an
 * optional code for a given type, plus a flag telling whether the rule also applies to type
 * arguments. Callers read all three through getters; EMPTY accepts every type and has a null hint,
 * so code using it must not call the hint.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.IQNamed;

import java8.util.function.Predicate;

/**
 * Валидатор базовых типов.
 * Позволяет задавать правила валидации и получать сообщения об ошибках.
 */
public class BaseTypeValidator {

    /** Пустой валидатор, пропускающий любой тип */
    public static final BaseTypeValidator EMPTY = new BaseTypeValidator(t -> true, null);

    private final Predicate<IQNamed> predicate;

    private final Hint hint;

    /**
     * False unless set through the three-argument constructor; the two-argument constructor passes
     * false.
     */
    private final boolean applicableForTypeArgs;

    public BaseTypeValidator(Predicate<IQNamed> predicate, Hint hint) {
        this(predicate, hint, false);
    }

    public BaseTypeValidator(Predicate<IQNamed> predicate, Hint hint, boolean applicableForTypeArgs) {
        this.predicate = predicate;
        this.hint = hint;
        this.applicableForTypeArgs = applicableForTypeArgs;
    }

    public Predicate<IQNamed> getPredicate() {
        return predicate;
    }

    public boolean isApplicableForTypeArgs() {
        return applicableForTypeArgs;
    }

    public Hint getHint() {
        return hint;
    }

    public interface Hint {

        String error(IQNamed type);

        /**
         * Returns null unless an implementation overrides it, so a hint may supply only an error
         * text.
         */
        @Nullable
        default String code() {
            return null;
        }
    }
}
