/*
 * Runtime project type for one localized-strings element. Its id combines the shared TYPE_CLASS
 * with the element's configuration object id, so each element gets a distinct id under one type
 * class. The type reports that it applies in every environment kind.
 */
package com.e1c.g5rt.appengine.localization.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public final class LocalizedStringsG5ProjectType extends G5ProjectType
{

    /**
     * One descriptor shared by all instances; getTypeClass returns it and the constructor mixes it
     * into each type id.
     */
    public static final TypeClass<LocalizedStringsG5ProjectType> TYPE_CLASS =
        new TypeClass<>("G5LocalizedStringsType", LocalizedStringsG5ProjectType.class);

    public LocalizedStringsG5ProjectType(Term name, String cfgObjId, NamespaceTerm namespace, VisibilityScope scope)
    {
        // The superclass takes namespace before name, the reverse of this constructor's parameter
        // order.
        super(namespace, name, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId));
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }
}
