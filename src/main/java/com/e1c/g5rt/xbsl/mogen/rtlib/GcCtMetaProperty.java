/*
 * Property description for the global context. It has no owner, is identified by a namespace plus
 * its name, and keeps its writable setting as a bit in a flags field.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;

import java.util.Collection;

public class GcCtMetaProperty 
    extends CompileTimeMetaPropertyBase
    implements IGcCtMetaProperty
{

    /**
     * Bit mask within flags; it is the only bit defined here.
     */
    private static final int WRITABLE = 1;
    
    private final NamespaceTerm namespace;

    private final int flags;

    GcCtMetaProperty(
        NamespaceTerm ns,
        Term name,
        Collection<? extends IG5TypeRef> types,
        boolean isWriteable,
        int propertyNumberInDemux)
    {
        super(null, name, types, propertyNumberInDemux);
        this.namespace = ns;
        
        // Builds the mask in a local so the final field is assigned exactly once.
        var flags = 0;
        if (isWriteable) flags |= WRITABLE;
        this.flags = flags;
    }

    @Override
    public QNames getQNames() {
        return QNames.create(namespace, getNameTerm());
    }

    @Override
    public boolean isWriteable() {
        // True only when the constructor received isWriteable as true.
        return (this.flags & WRITABLE) != 0;
    }

    @Override
    public String toString() {
        // Full qualified name in its default form, the same as GcCtMetaMethod uses.
        return getQNames().getFullNameInDefault();
    }
}
