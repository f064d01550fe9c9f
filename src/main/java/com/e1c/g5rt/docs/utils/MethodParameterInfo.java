/*
 * Holds a method parameter's name, types and default value as a value object. Two instances are
 * equal when all three fields are equal.
 */
package com.e1c.g5rt.docs.utils;

import java.util.List;
import java.util.Objects;

/**
 * One parameter of a textual method signature, as built by ReaderUtils.getMethodParametersInfo:
 * its name, its types and its default value ("" when it has none).
 */
public final class MethodParameterInfo {
    private final String parameterName;
    private final List<String> parameterTypes;
    private final String defaultValue;

    public MethodParameterInfo(String parameterName, List<String> parameterTypes, String defaultValue) {
        this.parameterName = parameterName;
        // The list is kept as given rather than copied, so changing it afterwards also changes
        // this object's equality and hash.
        this.parameterTypes = parameterTypes;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, not a subclass.
        if (o == null || getClass() != o.getClass()) return false;
        MethodParameterInfo that = (MethodParameterInfo) o;
        // The types are compared as lists, so order matters: [Number, String] is not equal to
        // [String, Number].
        return Objects.equals(parameterName, that.parameterName) && Objects.equals(parameterTypes, that.parameterTypes) && Objects.equals(defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        // The hash covers the same three fields as equals, so equal objects always have equal
        // hashes.
        return Objects.hash(parameterName, parameterTypes, defaultValue);
    }

    @Override
    public String toString() {
        return "MethodParameterInfo{" +
                "parameterName='" + parameterName + '\'' +
                ", parameterTypes=" + parameterTypes +
                ", defaultValue='" + defaultValue + '\'' +
                '}';
    }
}
