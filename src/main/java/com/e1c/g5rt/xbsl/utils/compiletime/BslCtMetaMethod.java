/*
 * Holds the compile-time description of a callable member shared by functions and procedures.
 * Beyond the parameter list kept by BslMetaParametersCollection, it stores the bilingual name, the
 * visibility scope, the override and abstract flags, and the generic parameters with the type
 * conditions placed on them. The many constructors chain down to two that set every field; the one
 * taking annotations passes them to the parent, while the other passes only owner and parameters.
 * Whether the member returns a value is left to subclasses, which supply hasReturnValue and
 * getReturnTypes.
 */
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Базовая этапа компиляции мета-функция (метод)
 */
public abstract class BslCtMetaMethod
        extends BslMetaParametersCollection
        implements ITypeCtMetaMethod {

    private final Term                      name;
    private final VisibilityScope           scope;

    /**
     * Unlike the name and scope, these two flags are protected and non-final, so subclasses can
     * change them after construction.
     */
    protected boolean                       override;
    protected boolean                       isAbstract;

    /**
     * Generic parameters in declaration order; genParamName and genParamBounds read them by the
     * same zero-based index.
     */
    private final List<BslMetaGenParameter>                   genParams;
    /**
     * Maps each type variable to the type references it is constrained to; it is empty for methods
     * built without generic parameters.
     */
    private final Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition;

    public BslCtMetaMethod(G5TypeSpec owner, Term name, VisibilityScope scope,
                           List<BslMetaParameter> parameters, boolean isOverride, boolean isAbstract, Set<G5Annotation> annotations) {
        super(owner, parameters, annotations);
        this.name       = name;
        this.scope      = scope;
        this.override   = isOverride;
        this.isAbstract = isAbstract;
        // Annotated methods get no generic parameters: both generic fields are set to shared empty
        // collections.
        this.genParams  = Collections.emptyList();
        this.condition  = Collections.emptyMap();
    }

    public BslCtMetaMethod(G5TypeSpec owner, Term name, VisibilityScope scope,
                           List<? extends BslMetaParameter> parameters, boolean isOverride,
                           boolean isAbstract, List<BslMetaGenParameter> genParams,
                           Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition) {
        // No annotations reach the parent on this path; only the constructor above passes them.
        super(owner, parameters);
        this.name       = name;
        this.scope      = scope;
        this.override   = isOverride;
        this.isAbstract = isAbstract;
        this.genParams  = genParams;
        this.condition  = condition;
    }

    public BslCtMetaMethod(G5TypeSpec owner, Term name, VisibilityScope scope,
                           List<? extends BslMetaParameter> parameters, boolean isOverride) {
        // Chains with isAbstract set to false, then through the next constructor with no generic
        // parameters and no conditions.
        this(owner, name, scope, parameters, isOverride, false /*isAbstract = false */);
    }

    public BslCtMetaMethod(G5TypeSpec owner, Term name, VisibilityScope scope,
                           List<? extends BslMetaParameter> parameters, boolean isOverride, boolean isAbstract) {
        this(owner, name, scope, parameters, isOverride, isAbstract, Collections.emptyList(), Collections.emptyMap());
    }

    public BslCtMetaMethod(G5TypeSpec owner, Term name, List<? extends BslMetaParameter> parameters,
                           List<BslMetaGenParameter> genParams, Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition) {
        // Generic methods built this way are always global and are neither override nor abstract.
        this(owner, name, VisibilityScope.GLOBAL, parameters, false /*isOverride*/, false /* isAbstract */, genParams, condition);
    }

    public BslCtMetaMethod(G5TypeSpec owner, Term name, List<BslMetaParameter> parameters, boolean isOverride) {
        this(owner, name, VisibilityScope.GLOBAL, parameters, isOverride, false, Collections.emptyList(), Collections.emptyMap());
    }

    public BslCtMetaMethod(G5TypeSpec owner, Term name, List<BslMetaParameter> parameters) {
        this(owner, name, parameters, false /*isOverride*/);
    }

    public BslCtMetaMethod(G5TypeSpec owner, Term name, VisibilityScope scope, List<BslMetaParameter> parameters) {
        this(owner, name, scope, parameters, false /*override*/, false /*isAbstract*/, Collections.emptyList(),
             Collections.emptyMap() /*condition*/);
    }

    public BslCtMetaMethod(G5TypeSpec owner, Term name, VisibilityScope scope, List<BslMetaParameter> parameters,
                           Set<G5Annotation> annotations) {
        this(owner, name, scope, parameters, false /*override*/, false /*isAbstract*/, annotations);
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return scope;
    }

    @Override
    public int genParamsCount() {
        return genParams.size();
    }

    @Override
    public Term genParamName(int paramNumber) {
        // paramNumber must be below genParamsCount; on a non-generic method, any index throws
        // IndexOutOfBoundsException from the empty list.
        return genParams.get(paramNumber).getName();
    }

    @Override
    public IGenericSpec.GenBounds genParamBounds(int paramNumber) {
        return genParams.get(paramNumber).getBound();
    }

    @Override
    public boolean isOverride() {
        return override;
    }

    @Override
    public boolean isAbstract() {
        return isAbstract;
    }

    @Override
    public String toString() {
        // Uses only the English part of the name Term.
        return this.name.en();
    }

    /**
     * Условия, заданные на обобщенные параметры.
     */
    @Override
    public Map<G5TypeVariable, Collection<? extends IG5TypeRef>> genTypeCondition() { return condition; }
}
