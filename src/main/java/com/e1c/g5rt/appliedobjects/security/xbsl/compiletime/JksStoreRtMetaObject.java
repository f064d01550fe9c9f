/*
 * Routes JKS store method and constructor calls at run time to the supplied implementation, using
 * the dispatch numbers declared in JksStoreCtMetaObject. That class's INSTANCE also supplies the
 * method and constructor lists. Passwords arrive as Strings. The file-based method and constructor
 * also receive the current process.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class JksStoreRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux {

    private final IJksStoreBslInterface impl;

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;

    public JksStoreRtMetaObject(IJksStoreBslInterface bslClassImplementation) {
        // Only checked when the JVM runs with assertions enabled.
        assert MetaUtilsRt.checkBslImplName(IJksStoreBslInterface.class, bslClassImplementation);
        this.impl = bslClassImplementation;

        methods = createMethodsList(JksStoreCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(JksStoreCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return JksStoreCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Cases follow the compile-time numbers: 0 is ToBytes, 1 is WriteToStream and 2 is
     * WriteToFile. The Password casts rely on its declared string type, which defaults to the
     * empty string.
     */
    @Override
    public Object callMethodN(int number, Object obj, Object[] params, IBslProcess proc) {
        switch (number) {
            case 0:
                return impl.toBytes(obj, (String) params[0]);
            case 1:
                impl.writeToStream(obj, params[0], (String) params[1]);
                return null;
            case 2:
                impl.writeToFile(obj, params[0], (String) params[1], proc);
                return null;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] parameters, IBslProcess proc) {
        // Number 0 has no parameters, so parameters is not indexed for it. Numbers 1 and 2 both
        // read Data or File at index 0 and Password at index 1.
        return switch (number) {
            case 0 -> impl.constructor();
            case 1 -> impl.constructorFromData(parameters[0], (String) parameters[1]);
            case 2 -> impl.constructorFromFile(parameters[0], (String) parameters[1], proc);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
