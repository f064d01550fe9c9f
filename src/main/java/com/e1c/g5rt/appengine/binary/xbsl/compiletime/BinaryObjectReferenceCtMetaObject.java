/*
 * Describes the members of the binary object reference type for the compiler. The type has a
 * single instance method, named Load in English and Загрузить in Russian, whose result type is the
 * binary object type. The list is built once in the private constructor of the INSTANCE singleton
 * and then handed out unchanged.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BinaryObjectReferenceCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay above INSTANCE. Static fields initialize in textual order, and constructing
     * INSTANCE builds the method list with OWNER, which would still be null if the two were
     * swapped.
     */
    public static final G5TypeSpec OWNER = BinaryObjectReferenceG5Type.INSTANCE;

    public static final BinaryObjectReferenceCtMetaObject INSTANCE = new BinaryObjectReferenceCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private BinaryObjectReferenceCtMetaObject() {
        methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);

        // #region Методы

        // Загрузить()
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Load", "Загрузить", 0)
                .returns(G5TypeSet.typeSet(BinaryObjectG5Type.INSTANCE))
                .build());

        // #endregion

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
