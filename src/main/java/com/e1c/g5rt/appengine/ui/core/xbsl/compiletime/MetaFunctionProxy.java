/*
 * Compile-time meta-method that adds a name and optional return types to a parameter collection.
 * Its parameters are the base collection's parameters followed by its own, resolved by
 * ParameterCollectionProxy.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collection;
import java.util.List;

/**
 * Мета-метод, задаваемый присоединяемыми методами классов UI.
 */
public final class MetaFunctionProxy extends ParameterCollectionProxy
        implements
        ITypeCtMetaMethod
{

    private final Term name;
    /**
     * Null means the method returns no value; hasReturnValue tests exactly that.
     */
    private final G5TypeSet returnTypes;

    public MetaFunctionProxy(Term name,
                             IParameterCollection baseParams,
                             G5TypeSpec owner,
                             List<BslMetaParameter> ownParameters,
                             G5TypeSet returnTypes)
    {
        super(baseParams, owner, ownParameters);

        this.name = name;
        this.returnTypes = returnTypes;
    }

    @Override
    public boolean hasReturnValue()
    {
        // An empty but non-null set still counts as having a return value.
        return returnTypes != null;
    }

    @Override
    public Collection<? extends IG5TypeRef> getReturnTypes()
    {
        // Returns null when there is no return value, so check hasReturnValue first.
        return returnTypes;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

}
