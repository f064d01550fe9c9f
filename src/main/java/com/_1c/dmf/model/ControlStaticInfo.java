/*
 * Immutable, serializable description of a control: a critical flag, a code and a parameter array.
 * The factory copies the varargs array and getParameters returns a fresh immutable list each time,
 * so callers cannot change the stored array. Equality, hashing and text use the deep array
 * helpers, so nested arrays among the parameters compare by content.
 */
package com._1c.dmf.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Неизменяемая часть описания контроля: критичность, код и параметры.
 */
public final class ControlStaticInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final boolean critical;
    private final String code;
    private final Object[] parameters;

    private ControlStaticInfo(boolean critical, String code, Object[] parameters) {
        Preconditions.checkNotNull(code, "code must not be null");
        Preconditions.checkNotNull(parameters, "parameters must not be null");
        this.critical = critical;
        this.code = code;
        // The clone is shallow, so mutable parameter objects themselves are still shared with the
        // caller.
        this.parameters = parameters.clone();
    }

    public static ControlStaticInfo staticInfo(boolean critical, String code, Object... parameters) {
        return new ControlStaticInfo(critical, code, parameters);
    }

    public boolean isCritical() {
        return critical;
    }

    public String getCode() {
        return code;
    }

    /**
     * ImmutableList rejects null elements, so a parameter passed as null makes this call throw
     * NullPointerException.
     */
    public ImmutableList<Object> getParameters() {
        return ImmutableList.copyOf(parameters);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ControlStaticInfo)) {
            return false;
        }
        ControlStaticInfo that = (ControlStaticInfo) o;
        return critical == that.critical && code.equals(that.code) && Arrays.deepEquals(parameters, that.parameters);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a critical control hashes as
        // 31*(31*1231 + code hash) + deep parameter hash.
        return 31 * (31 * Boolean.hashCode(critical) + code.hashCode()) + Arrays.deepHashCode(parameters);
    }

    @Override
    public String toString() {
        return "ControlStaticInfo(" + critical + ", " + code + ", " + Arrays.deepToString(parameters) + ")";
    }
}
