/*
 * Compile-time description of the SOAP service type, exposing one instance method that the
 * built-in language can call. A single shared instance holds an immutable method list. The runtime
 * metaobject reads this list to build its own, so the list and its runtime dispatch must change
 * together.
 */
package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile time metaobject for the SOAP service type.
 *
 */
public final class SoapServiceCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay above INSTANCE. Static fields initialize in textual order, and the constructor of
     * INSTANCE reads OWNER through createMethodsList; if the order were reversed, the method would
     * be built with a null owner.
     */
    public static final G5TypeSpec OWNER = SoapServiceG5Type.INSTANCE;

    public static final SoapServiceCtMetaObject INSTANCE = new SoapServiceCtMetaObject();

    /**
     * Built once for each instance. Since there is only one instance, the list is built once.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private SoapServiceCtMetaObject() {}

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Registers the method under an English name and a localized name. The runtime metaobject
        // handles call number 0 by calling recomputeAccessPermissions, so adding or reordering
        // entries means changing that switch as well.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissions", //$NON-NLS-1$
                "\u041f\u0435\u0440\u0435\u0441\u0447\u0438\u0442\u0430\u0442\u044c\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0414\u043e\u0441\u0442\u0443\u043f\u0430",
                0) //$NON-NLS-1$
                .build());
        // The result is immutable, so callers cannot change the shared method list.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
