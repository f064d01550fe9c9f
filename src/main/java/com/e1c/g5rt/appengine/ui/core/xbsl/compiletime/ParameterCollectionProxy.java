/*
 * Presents one parameter list made of a base collection's parameters followed by extra meta
 * parameters. Each per-index query goes to the base collection when the index is below the base
 * count. Otherwise it goes to the own list, with the index shifted down by that count. The base
 * count is read again on every query and is not cached. Parameter annotations are empty for every
 * index, and the collection as a whole carries the named-parameters annotation.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Коллекция параметров, дополняющая параметры базовой коллекции собственными параметрами,
 * следующими после базовых.
 */
public class ParameterCollectionProxy implements IParameterCollection
{

    final IParameterCollection baseParams;
    final List<BslMetaParameter> ownParameters;
    final G5SimpleType owner;

    @SuppressWarnings("null" )
    public ParameterCollectionProxy(IParameterCollection baseParams,
                                    G5TypeSpec owner,
                                    List<BslMetaParameter> ownParameters)
    {
        super();
        this.baseParams = baseParams;
        // The owner must be a G5SimpleType; any other G5TypeSpec fails here with a
        // ClassCastException.
        this.owner = (G5SimpleType)owner;
        this.ownParameters = ownParameters;
    }

    @Override
    public G5TypeSpec owner()
    {
        return owner;
    }

    @Override
    public int getParametersCount()
    {
        // For example, three base parameters and two own ones give five, indexed 0 to 4.
        return baseParams.getParametersCount() + ownParameters.size();
    }

    @Override
    public boolean parameterHasDefaultValue(int p)
    {
        if (p < baseParams.getParametersCount())
        {
            return baseParams.parameterHasDefaultValue(p);
        }

        return ownParameter(p)
            .hasDefaultValue();
    }

    @Override
    public Object getParameterDefaultValue(int p)
    {
        if (p < baseParams.getParametersCount())
        {
            return baseParams.getParameterDefaultValue(p);
        }

        return ownParameter(p)
                .getDefaultValue();
    }

    @SuppressWarnings("null" )
    @Override
    public Collection<? extends IG5TypeRef> getParameterTypes(int p)
    {
        if (p < baseParams.getParametersCount())
        {
            return baseParams.getParameterTypes(p);
        }

        return ownParameter(p).getTypes();
    }

    @Override
    public Set<G5Annotation> getParameterAnnotations(int p)
    {
        // This also applies to base indices, so annotations on a base parameter are not passed on.
        return Collections.emptySet();
    }

    @Override
    public Term getParameterNameTerm(int p)
    {
        if (p < baseParams.getParametersCount())
        {
            return baseParams.getParameterNameTerm(p);
        }

        return ownParameter(p).getName();
    }

    private BslMetaParameter ownParameter(int p)
    {
        // Maps a combined index into the own list: with three base parameters, index 4 becomes own
        // index 1. An index at or past the total count makes List.get throw
        // IndexOutOfBoundsException.
        return ownParameters.get(p - baseParams.getParametersCount());
    }

    @Override
    public Set<G5Annotation> getAnnotations()
    {
        return NamedParamsG5Annotation.NAMED_PARAMS_ANN;
    }

}
