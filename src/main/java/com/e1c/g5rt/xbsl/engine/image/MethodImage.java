/*
 * Holds everything the engine needs to run one compiled method, and answers the compile-time
 * method questions from it: the parameter count, and the name, types, annotations and default
 * value at each index. The parameter lists run in step, so index i in paramNames, paramTypes,
 * paramAnnotations and defValues describes the same parameter. The count comes from paramNames
 * alone. Lists are copied into immutable lists when the image is built. The arrays, annotation
 * sets and additional data are kept as given, so callers must not change them afterwards.
 */
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A compiled method: where its code starts, its parameters, local variables, lambdas and try
 * blocks. Its flags and visibility scope are packed into one modifiers int, as in VariableImage.
 */
public final class MethodImage implements ICompileTimeMetaMethod, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Object[] EMPTY_OBJS = new Object[0];
    /**
     * The constructor puts this one shared array in place of any empty variables array, so every
     * method without variables refers to the same instance.
     */
    public static final VariableImage[] EMPTY_VARS = new VariableImage[0];

    /**
     * Flag bits of the modifiers int, tested by isStatic, hasReturnValue and isAnonymous. For
     * example, modifiers 3 is a static method that returns a value, and 6 is an anonymous method
     * that returns a value.
     */
    public static final int STATIC = 1;
    public static final int FUNCTION = 1 << 1;
    /**
     * A method made for a lambda; it has no name of its own.
     */
    public static final int ANONYMOUS = 1 << 2;
    /**
     * The visibility scope sits in the same bits as in VariableImage, so both images decode it the
     * same way.
     */
    public static final int VISIBILITY_SCOPE_MASK = VariableImage.VISIBILITY_SCOPE_MASK;
    public static final int VISIBILITY_SCOPE_POS = VariableImage.VISIBILITY_SCOPE_POS;

    private final @Nullable G5TypeSpec owner;
    private final Term name;
    private final int modifiers;
    private final VariableImage[] variables;
    private final List<LambdaImage> lambdas;
    /**
     * Null at the positions of parameters without a default value.
     */
    private final Object[] defValues;
    private final TryBlockImage[] tryBlocks;
    private final List<G5TypeSet> paramTypes;
    private final List<Set<G5Annotation>> paramAnnotations;
    private final List<Term> paramNames;
    private final int startAddr;
    private final List<IG5Type> returnTypes;
    private final Set<G5Annotation> annotations;
    private final @Nullable Term explicitPresentation;
    private final @Nullable Map<String, Map<Object, List<Object>>> additionalData;

    public MethodImage(@Nullable G5TypeSpec owner, Term name, int modifiers, VariableImage[] variables,
            List<LambdaImage> lambdas, Object[] defValues, TryBlockImage[] tryBlocks, List<G5TypeSet> paramTypes,
            List<Set<G5Annotation>> paramAnnotations, List<Term> paramNames, int startAddr,
            Collection<IG5Type> returnTypes, Set<G5Annotation> annotations, @Nullable Term explicitPresentation,
            @Nullable Map<String, Map<Object, List<Object>>> additionalData) {
        this.owner = owner;
        this.name = name;
        this.modifiers = modifiers;
        this.variables = variables.length == 0 ? EMPTY_VARS : variables;
        // ImmutableList.copyOf copies the list and rejects null elements, so a null lambda,
        // parameter type, annotation set, name or return type fails here with a
        // NullPointerException rather than later.
        this.lambdas = ImmutableList.copyOf(lambdas);
        this.defValues = defValues;
        this.tryBlocks = tryBlocks;
        this.paramTypes = ImmutableList.copyOf(paramTypes);
        this.paramAnnotations = ImmutableList.copyOf(paramAnnotations);
        this.paramNames = ImmutableList.copyOf(paramNames);
        this.startAddr = startAddr;
        this.returnTypes = ImmutableList.copyOf(returnTypes);
        this.annotations = annotations;
        this.explicitPresentation = explicitPresentation;
        this.additionalData = additionalData;
    }

    @Override
    public @Nullable G5TypeSpec owner() {
        return owner;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    public int getModifiers() {
        return modifiers;
    }

    public boolean isStatic() {
        return (modifiers & STATIC) != 0;
    }

    public boolean hasReturnValue() {
        return (modifiers & FUNCTION) != 0;
    }

    public boolean isAnonymous() {
        return (modifiers & ANONYMOUS) != 0;
    }

    public VisibilityScope getVisibilityScope() {
        // Masks out the scope bits and shifts them down to an ordinal of VisibilityScope; if the
        // shifted bits give 2, the result is the third constant. The order of the enum constants
        // must therefore match the numbers written into modifiers.
        return VisibilityScope.values()[(modifiers & VISIBILITY_SCOPE_MASK) >> VISIBILITY_SCOPE_POS];
    }

    public int getVariableCount() {
        return variables.length;
    }

    public VariableImage getVariable(int i) {
        return variables[i];
    }

    public int getLambdasCount() {
        return lambdas.size();
    }

    public LambdaImage getLambda(int i) {
        return lambdas.get(i);
    }

    public int getTryBlocksCount() {
        return tryBlocks.length;
    }

    public TryBlockImage getTryBlock(int i) {
        return tryBlocks[i];
    }

    public int getStartAddr() {
        return startAddr;
    }

    public List<IG5Type> getReturnTypes() {
        return returnTypes;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return annotations;
    }

    public @Nullable Term getExplicitPresentation() {
        return explicitPresentation;
    }

    public @Nullable Map<String, Map<Object, List<Object>>> getAdditionalData() {
        return additionalData;
    }

    @Override
    public int getParametersCount() {
        return paramNames.size();
    }

    @Override
    public boolean parameterHasDefaultValue(int i) {
        // A defValues array shorter than the parameter list leaves the trailing parameters without
        // a default, so an index past its end gives false rather than an exception.
        return i < defValues.length && defValues[i] != null;
    }

    @Override
    public Object getParameterDefaultValue(int i) {
        return defValues[i];
    }

    public List<G5TypeSet> getParamTypes() {
        return paramTypes;
    }

    @Override
    public G5TypeSet getParameterTypes(int i) {
        return paramTypes.get(i);
    }

    @Override
    public Term getParameterNameTerm(int i) {
        return paramNames.get(i);
    }

    @Override
    public Set<G5Annotation> getParameterAnnotations(int i) {
        return paramAnnotations.get(i);
    }

    @Override
    public String toString() {
        // Uses the English form of the name term.
        return name.en();
    }
}
