/*
 * Defines the single project type that a global client event element adds to the type system. The
 * constructor passes namespace, name and scope to the singleton superclass and derives the type id
 * from the shared type class plus the element's configuration object id. The type reports the
 * client as both its environment kind and its default one. Qualified names are built once from
 * namespace and name at construction and returned as is afterwards.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public final class GlobalClientEventG5ProjectType
    extends G5SingletonProjectType
    implements IG5ExtendableType {
    
    /**
     * Shared by every instance: it feeds the type id built in the constructor and is what
     * getTypeClass returns, so the two always agree.
     */
    public static final TypeClass<GlobalClientEventG5ProjectType> TYPE_CLASS =
        new TypeClass<>("ClientEvent", GlobalClientEventG5ProjectType.class); //$NON-NLS-1$
    
    private final QNames names;
    
    /**
     * Package-private, so instances are created by code in this package, such as the types
     * factory.
     */
    GlobalClientEventG5ProjectType(NamespaceTerm ns, Term name,
            String cfgObjId, VisibilityScope scope) {
        
        super(ns, name, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId));
        
        names = QNames.create(ns, name);
    }
    
    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.CLIENT;
    }
    
    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        return EnvironmentKind.CLIENT;
    }
    
    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }
    
    @Override
    public QNames getQNames() {
        return names;
    }
    
}
