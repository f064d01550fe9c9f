/*
 * Project type factory part for elements of the localized-strings kind. getProjectElementTypes
 * reports the single term it answers for, and createTypes turns the generation info for one such
 * element into exactly one LocalizedStringsG5ProjectType. That type copies the element's name,
 * uuid, namespace and scope.
 */
package com.e1c.g5rt.appengine.localization.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.localization.common.LocalizedStringsConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public final class LocalizedStringsTypesFactory implements IProjectTypeFactoryPart
{

    @Inject
    LocalizedStringsTypesFactory()
    {
    }

    @Override
    public Set<Term> getProjectElementTypes()
    {
        // An immutable one-element set, so callers cannot add terms to it.
        return Collections.singleton(LocalizedStringsConstants.LOCALIZED_STRINGS_TYPE_TERM);
    }

    @Override
    public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
                                                  Function<String, G5TypeSpec> typeById,
                                                  Function<QName, G5TypeSpec> typeByName,
                                                  G5CompatibilityMode cmptMode)
    {
        // The cast assumes the caller passes project-element info for the term listed above; any
        // other ITypeGenInfo throws ClassCastException.
        ITypeGenInfoForProjectElement lsInfo = (ITypeGenInfoForProjectElement)typeGenInfo;
        // The element's uuid becomes the cfgObjId part of the new type's id.
        LocalizedStringsG5ProjectType type = new LocalizedStringsG5ProjectType(lsInfo.cfgObjName(),
            lsInfo.uuid(), lsInfo.namespace(), lsInfo.scope());
        // Immutable one-element list: one element always yields one type.
        return Collections.singletonList(type);
    }

}
