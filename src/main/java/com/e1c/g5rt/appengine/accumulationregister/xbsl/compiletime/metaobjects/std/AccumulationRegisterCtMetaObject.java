/*
 * Tells the compiler which instance methods script code may call on an accumulation register
 * value, both owned by AccumulationRegisterG5Type. The single shared instance builds an immutable
 * method list once in its constructor. getPermanentMetaMethods returns that same list on every
 * call, and owner reports the type the methods belong to.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаобъект компилируемого контекста типа {@link AccumulationRegisterG5Type}
 */
public final class AccumulationRegisterCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccumulationRegisterG5Type.INSTANCE;

    /**
     * INSTANCE is declared after OWNER because static fields initialise in text order: the
     * constructor passes OWNER to the method builders, and with the two lines swapped it would
     * pass null.
     */
    public static final AccumulationRegisterCtMetaObject INSTANCE = new AccumulationRegisterCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private AccumulationRegisterCtMetaObject() {
        methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
        // Each entry gives an English and a Russian name for the same method. The list keeps
        // insertion order, so RecomputeAccessPermissions comes before
        // RecomputeAccessPermissionsForObjects.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissions", "ПересчитатьРазрешенияДоступа", 0).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissionsForObjects", "ПересчитатьРазрешенияДоступаДляОбъектов", 1).build());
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
