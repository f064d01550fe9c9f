/*
 * Runtime side of the global context: it builds its method list from the compile-time declarations
 * in GlobalContextCtMetaObject and executes calls by dispatch number. The singleton's constructor
 * reads GlobalContextCtMetaObject.INSTANCE, so that class is initialized first. callMethodN casts
 * the receiver to GlobalContext and forwards the unpacked, cast arguments plus the process to the
 * matching method.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.xbsl.api.GcRtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.math.BigDecimal;
import java.util.List;

public final class GlobalContextRtMetaObject extends GcRtMetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
    private final List<IGcRtMetaMethod> methods;

    public static final GlobalContextRtMetaObject INSTANCE = new GlobalContextRtMetaObject();

    private GlobalContextRtMetaObject() {
        methods = createGcMethodsList(GlobalContextCtMetaObject.INSTANCE.getGlobalMetaMethods());
    }

    @Override
    public List<? extends IGcRtMetaMethod> getGlobalMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // A receiver that is not a GlobalContext fails here with a ClassCastException before any
        // dispatch.
        GlobalContext thisRef = (GlobalContext) receiver;
        // Method numbers as registered in GlobalContextCtMetaObject
        switch (number) {
        // Numeric parameters arrive as BigDecimal and are cast without checks, so a wrong argument
        // type surfaces as a ClassCastException.
        case 0:          return thisRef.pow((BigDecimal) params[0], (BigDecimal) params[1], bslProcess);
        case 1:          return thisRef.sqrt((BigDecimal) params[0], bslProcess);
        case 2:          return thisRef.sin((BigDecimal) params[0], bslProcess);
        case 3:          return thisRef.cos((BigDecimal) params[0], bslProcess);
        case 4:          return thisRef.tan((BigDecimal) params[0], bslProcess);
        case 5:          return thisRef.aSin((BigDecimal) params[0], bslProcess);
        case 6:          return thisRef.aCos((BigDecimal) params[0], bslProcess);
        case 7:          return thisRef.aTan((BigDecimal) params[0], bslProcess);
        case 8:          return thisRef.exp((BigDecimal) params[0], bslProcess);
        case 9:          return thisRef.log10((BigDecimal) params[0], bslProcess);
        case 10:         return thisRef.log((BigDecimal) params[0], bslProcess);
        // Min and Max take six slots: a G5TypeSet at params[0], then the five values passed
        // uncast, so the array must hold at least six elements even when optional values were
        // skipped.
        case 11:         return thisRef.min((G5TypeSet) params[0], params[1], params[2], params[3], params[4], params[5], bslProcess);
        case 12:         return thisRef.max((G5TypeSet) params[0], params[1], params[2], params[3], params[4], params[5], bslProcess);
        // Any number without a case here (for example 13) throws an exception carrying just the
        // number as its message.
        default:         throw new IllegalStateException(Integer.toString(number));
        }
    }
}
