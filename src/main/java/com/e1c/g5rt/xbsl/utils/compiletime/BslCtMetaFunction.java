/*
 * Describes, at compile time, a callable member that yields a value. It adds a stored collection
 * of return type references to the name, scope, parameter and generic data kept by
 * BslCtMetaMethod, and reports hasReturnValue as true. Each constructor hands everything except
 * the return types to a matching parent constructor, then keeps the return types itself. The
 * shorter constructors fill in defaults by chaining: a missing override flag becomes false, and an
 * English/Russian name pair becomes a Term.
 */
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Lists;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Базовая мета-функция (метод, который возвращает результат)
 */
public class BslCtMetaFunction
        extends BslCtMetaMethod {

    /**
     * Holds the return type references, either as handed in or after G5Lists.compact, depending on
     * the constructor; getReturnTypes hands out this same collection.
     */
    private final Collection<? extends IG5TypeRef>
                                returnTypes;

    public BslCtMetaFunction(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> returns,
                             List<BslMetaParameter> parameters, boolean isOverride) {
        super(owner, name, parameters, isOverride);
        this.returnTypes = returns;
    }

    public BslCtMetaFunction(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> returns,
                             List<BslMetaParameter> parameters) {
        this(owner, name, returns, parameters, false /*isOverride*/);
    }

    public BslCtMetaFunction(G5TypeSpec owner, String nameEn, String nameRu,
                             Collection<? extends IG5TypeRef> returns, List<BslMetaParameter> parameters) {
        this(owner, Term.term(nameEn, nameRu), returns, parameters);
    }

    public BslCtMetaFunction(G5TypeSpec owner, Term name, VisibilityScope scope,
                             Collection<? extends IG5TypeRef> returns, List<BslMetaParameter> parameters,
                             boolean isOverride, boolean isAbstract) {
        super(owner, name, scope, parameters, isOverride, isAbstract);
        this.returnTypes = returns;
    }

    public BslCtMetaFunction(G5TypeSpec owner, Term name, VisibilityScope scope,
                             Collection<? extends IG5TypeRef> returns, List<BslMetaParameter> parameters,
                             boolean isOverride, boolean isAbstract, Set<G5Annotation> annotations) {
        super(owner, name, scope, parameters, isOverride, isAbstract, annotations);
        // Unlike the first two constructors, this one and the two below pass the return types
        // through G5Lists.compact before storing them.
        this.returnTypes = G5Lists.compact(returns);
    }

    public BslCtMetaFunction(G5TypeSpec owner, Term name, VisibilityScope scope,
                             Collection<? extends IG5TypeRef> returns, List<BslMetaParameter> parameters,
                             Set<G5Annotation> annotations) {
        super(owner, name, scope, parameters, annotations);
        this.returnTypes = G5Lists.compact(returns);
    }

    public BslCtMetaFunction(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> returns,
                             List<BslMetaParameter> parameters, List<BslMetaGenParameter> genParameters,
                             Map<G5TypeVariable, Collection<? extends IG5TypeRef>> genTypeCondition) {
        super(owner, name, parameters, genParameters, genTypeCondition);
        this.returnTypes = G5Lists.compact(returns);
    }

    @Override
    public final boolean hasReturnValue() { return true; }

    @Override
    public Collection<? extends IG5TypeRef> getReturnTypes() {
        return returnTypes;
    }
}
