/*
 * Keeps the compile-time member lists of one owning type: constants, instance methods, static
 * methods, instance properties and constructors. The lists are either filled once from collections
 * given to the constructor or grown afterwards by subclasses through the protected add methods.
 * The getters wrap the method, property and constructor lists in unmodifiable views, so later
 * additions show through them. Small static helpers for building lists, BSL numbers and undefined
 * values are offered to subclasses.
 */
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Базовый метаобъект для типов. Простая реализация {@link CompileMetaObjectBase}
 */
public class BslCtMetaObject
        extends CompileMetaObjectBase {

    private final G5TypeSpec                    owner;
    private final List<IMetaConstant>           constants;
    private final List<ITypeCtMetaMethod>       permanentMethods;
    private final List<ITypeCtMetaMethod>       staticMethods;
    private final List<ITypeCtMetaProperty>     permanentProperties;
    private final List<IParameterCollection>    constructors;

    public BslCtMetaObject(G5TypeSpec owner) {
        // Each list starts with room for one element; the counts only size the ArrayLists and do
        // not act as limits.
        this(owner, 1, 1, 1, 1);
    }

    public BslCtMetaObject(G5TypeSpec owner, int propertiesCount, int methodsCount, int staticMethodsCount,
                           int constructorsCount) {
        this.owner = owner;
        // Constants start with zero capacity, since this constructor takes no count for them.
        this.constants = new ArrayList<>(0);
        this.permanentMethods = new ArrayList<>(methodsCount);
        this.staticMethods = new ArrayList<>(staticMethodsCount);
        this.permanentProperties = new ArrayList<>(propertiesCount);
        this.constructors = new ArrayList<>(constructorsCount);
    }

    public BslCtMetaObject(G5TypeSpec owner, Collection<? extends ITypeCtMetaProperty> permanentProperties,
                           Collection<? extends ITypeCtMetaMethod> permanentMethods,
                           Collection<? extends ITypeCtMetaMethod> staticMethods,
                           Collection<? extends IParameterCollection> constructors) {
        this(owner, /*constants*/emptyList(), permanentProperties, permanentMethods, staticMethods, constructors);
    }

    public BslCtMetaObject(G5TypeSpec owner, Collection<? extends IMetaConstant> constants,
                           Collection<? extends ITypeCtMetaProperty> permanentProperties,
                           Collection<? extends ITypeCtMetaMethod> permanentMethods,
                           Collection<? extends ITypeCtMetaMethod> staticMethods,
                           Collection<? extends IParameterCollection> constructors) {
        // Sizes each list to its source collection first, so the addAll calls below fill it
        // without growing; every argument collection must be non-null because size is called on
        // it.
        this(owner, permanentProperties.size(), permanentMethods.size(), staticMethods.size(),
                constructors.size());
        // Element references are copied into this object's own lists, so later changes to the
        // argument collections do not reach it.
        this.constants.addAll(constants);
        this.permanentProperties.addAll(permanentProperties);
        this.permanentMethods.addAll(permanentMethods);
        this.staticMethods.addAll(staticMethods);
        this.constructors.addAll(constructors);
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        // The view is read-only for callers but still reflects methods added later through
        // addMethod.
        return Collections.unmodifiableList(permanentMethods);
    }

    @Override
    public Collection<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return Collections.unmodifiableList(staticMethods);
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return Collections.unmodifiableList(permanentProperties);
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return Collections.unmodifiableList(constructors);
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    @Override
    public List<? extends IMetaConstant> getMetaConstants() {
        return constants;
    }

    /**
     * Appends to the same list that getPermanentMetaProperties exposes; no check is made for
     * duplicate names.
     */
    protected final void addProperty(ITypeCtMetaProperty property) {
        this.permanentProperties.add(property);
    }

    protected final void addMethod(ITypeCtMetaMethod method) {
        this.permanentMethods.add(method);
    }

    protected final void addConstructor(IParameterCollection ctor) { this.constructors.add(ctor); }

    protected final void addStaticMethod(ITypeCtMetaMethod method) {
        this.staticMethods.add(method);
    }

    // Вспомогательные методы

    @SafeVarargs
    protected static <T> List<T> list(T... args) {
        // Arrays.asList wraps the varargs array without copying it, so the result is fixed in size
        // and read-only here, yet still shows changes made to an array that was passed in
        // directly.
        return Collections.unmodifiableList(Arrays.asList(args));
    }

    /**
     * Overload resolution chooses this form for a single argument; ImmutableList.of throws
     * NullPointerException when arg is null.
     */
    protected static <T> List<T> list(T arg) {
        return ImmutableList.of(arg);
    }

    protected static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static BigDecimal number(int value) {
        // The result has scale 0; for example, number(5) gives 5 and number(-3) gives -3.
        return BigDecimal.valueOf(value);
    }

    /**
     * Converts a Java null into the BSL Undefined value and returns any other value unchanged.
     */
    protected static Object nullToBslUndefined(@Nullable Object value) {
        return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
    }
}
