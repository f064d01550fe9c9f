/*
 * Declares, for compile time, the two instance methods of ExchangePlanG5Type and no properties.
 * Each method is given two names as strings and an index. The single INSTANCE builds the immutable
 * method list once, while the class initializes. getPermanentMetaMethods and owner hand that list
 * and the owner type to callers. Indices 0 and 1 are the numbers ExchangePlanRtMetaObject switches
 * on in callMethodN.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ExchangePlanCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec
        OWNER = ExchangePlanG5Type.INSTANCE;

    /**
     * OWNER must stay declared above INSTANCE. Creating INSTANCE runs the field initializer that
     * calls createMethodsList, which reads OWNER, and a later declaration would leave OWNER null
     * at that moment.
     */
    public static final ExchangePlanCtMetaObject
        INSTANCE = new ExchangePlanCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private ExchangePlanCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissions", "\u041f\u0435\u0440\u0435\u0441\u0447\u0438\u0442\u0430\u0442\u044c\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0414\u043e\u0441\u0442\u0443\u043f\u0430", 0).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissionsForObjects", "\u041f\u0435\u0440\u0435\u0441\u0447\u0438\u0442\u0430\u0442\u044c\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0414\u043e\u0441\u0442\u0443\u043f\u0430\u0414\u043b\u044f\u041e\u0431\u044a\u0435\u043a\u0442\u043e\u0432", 1).build());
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
