/*
 * Describes, at compile time, a callable member that returns nothing. It adds no state to
 * BslCtMetaMethod and only fixes the return-related answers: hasReturnValue is false and the
 * return type list is empty. Its constructors mirror those of BslCtMetaFunction without the return
 * types, chaining to the parent for the name, scope, parameters, generics and annotations.
 */
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Базовый класс BSL-процедуры без возвращаемого значения
 */
public class BslCtMetaProcedure
        extends BslCtMetaMethod {

    public BslCtMetaProcedure(G5TypeSpec owner, Term name, List<BslMetaParameter> parameters) {
        super(owner, name, parameters);
    }

    public BslCtMetaProcedure(G5TypeSpec owner, String nameEn, String nameRu, List<BslMetaParameter> parameters) {
        // Builds the bilingual name Term from the English and Russian strings; the chain then sets
        // global scope and no override.
        this(owner, Term.term(nameEn, nameRu), parameters);
    }

    public BslCtMetaProcedure(G5TypeSpec owner, Term name, List<BslMetaParameter> parameters,
                              List<BslMetaGenParameter> genParameters,
                              Map<G5TypeVariable, Collection<? extends IG5TypeRef>> genTypeCondition) {
        super(owner, name, parameters, genParameters, genTypeCondition);
    }

    public BslCtMetaProcedure(G5TypeSpec owner, Term name, VisibilityScope scope,
                              List<BslMetaParameter> parameters, boolean isOverride, boolean isAbstract,
                              Set<G5Annotation> annotations) {
        super(owner, name, scope, parameters, isOverride, isAbstract, annotations);
    }

    public BslCtMetaProcedure(G5TypeSpec owner, Term name, VisibilityScope scope,
                              List<BslMetaParameter> parameters, Set<G5Annotation> annotations) {
        super(owner, name, scope, parameters, annotations);
    }

    @Override
    public final boolean hasReturnValue() { return false; }

    /**
     * The return type is narrowed to a List of IG5Type, which Java allows as a covariant override;
     * the shared empty list returned here is immutable.
     */
    @Override
    public final List<IG5Type> getReturnTypes() {
        return Collections.emptyList();
    }
}
