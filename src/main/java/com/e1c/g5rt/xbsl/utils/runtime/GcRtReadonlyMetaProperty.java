/*
 * Read-only variant of the qualified-name property, whose write path always fails.
 */
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Collection;

public abstract class GcRtReadonlyMetaProperty<T> extends GcRtMetaProperty<T>{
    
    public GcRtReadonlyMetaProperty(
            QNames name, Collection<? extends IG5TypeRef> types) {
        super(name, types);
    }
    
    @Override
    public boolean isWriteable() {
        return false;
    }
    
    /**
     * Final so that no subclass can make writes succeed, and set therefore always throws
     * UnsupportedOperationException.
     */
    @Override
    public final void setTo(T receiver, Object value, IBslProcess bslProcess) {
        throw new UnsupportedOperationException();
    }
}
