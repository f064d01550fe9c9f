/*
 * Debugger notification for a member call. The base class holds the target type, the call
 * metadata, the call type and the process; this subclass supplies two things: how to find the
 * member of the same kind in a meta-object, and whether that member is an override.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.core.debug.ICallNotification;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

import java.util.Collection;

/**
 * A call of a method, or a read or write of a property, that a frame reports to the
 * debugger when call instrumentation is on.
 */
final class MemberCallNotification<TMeta extends IMeta & INamedElement> extends CallNotificationBase<TMeta> {

    MemberCallNotification(@Nullable IG5Type targetType, TMeta callMetadata, ICallNotification.CallType callType,
            BslProcess currentProcess) {
        super(targetType, callMetadata, callType, currentProcess);
    }

    /**
     * The member of the same kind and name in the meta-object.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected @Nullable TMeta findMeta(IMetaObject meta) {
        Collection<? extends INamedElement> members;
        // Every call type other than METHOD is looked up among the properties, so property reads
        // and writes both search there.
        switch (callType) {
            case METHOD:
                members = meta.getPermanentMetaMethods();
                break;
            default:
                members = meta.getPermanentMetaProperties();
        }
        // Members are matched by English name only, not by signature; the cast gives the found
        // member the type of the reported one.
        return (TMeta) INamedElement.findByName(callMetadata.getNameTerm().en(), members);
    }

    @Override
    protected boolean isOverride(TMeta meta) {
        // A member that is neither a compile-time method nor a compile-time property never counts
        // as an override.
        return meta instanceof ITypeCtMetaMethod ? ((ITypeCtMetaMethod) meta).isOverride()
                : meta instanceof ITypeCtMetaProperty && ((ITypeCtMetaProperty) meta).isOverride();
    }
}
