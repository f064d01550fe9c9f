/*
 * Holds what ReaderUtils.readRawMethodInfo parses out of one signature text: the method name, the
 * parameter entries in signature order and the return type names. The object has no setters, and
 * equals and hashCode compare all three fields through Objects.equals.
 */
package com.e1c.g5rt.docs.utils;

import java.util.List;
import java.util.Objects;

public final class RawMethodInfo {
    private final String methodName;
    private final List<MethodParameterInfo> parametersInfo;
    private final List<String> returnValueTypes;

    /**
     * The given lists are stored as references, not copied, so the caller still owns them and any
     * later change to them shows through the getters, equals and hashCode.
     */
    public RawMethodInfo(String methodName, List<MethodParameterInfo> parametersInfo, List<String> returnValueTypes) {
        this.methodName = methodName;
        this.parametersInfo = parametersInfo;
        this.returnValueTypes = returnValueTypes;
    }

    public String getMethodName() {
        return methodName;
    }

    public List<MethodParameterInfo> getParametersInfo() {
        return parametersInfo;
    }

    public List<String> getReturnValueTypes() {
        return returnValueTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RawMethodInfo that = (RawMethodInfo) o;
        return Objects.equals(methodName, that.methodName) && Objects.equals(parametersInfo, that.parametersInfo) && Objects.equals(returnValueTypes, that.returnValueTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(methodName, parametersInfo, returnValueTypes);
    }

    @Override
    public String toString() {
        return "RawMethodInfo{" +
                "methodName='" + methodName + '\'' +
                ", parametersInfo=" + parametersInfo +
                ", returnValueTypes=" + returnValueTypes +
                '}';
    }
}
