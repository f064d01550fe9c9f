/*
 * Describes, for compile time, the instance methods that scripts can call on
 * InformationRegisterG5Type: two methods, each registered under an English name and a Russian
 * alias with its own index. The list is built once, when the singleton is constructed, and
 * getPermanentMetaMethods returns that same list on every call.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class InformationRegisterCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = InformationRegisterG5Type.INSTANCE;
    /**
     * Must stay after OWNER: constructing INSTANCE runs createMethodsList, which passes OWNER to
     * the builders, and in the reverse order OWNER would still be null at that point.
     */
    public static final InformationRegisterCtMetaObject INSTANCE = new InformationRegisterCtMetaObject();

    // non-static methods
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private InformationRegisterCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);

        // РегистрСведений.ПересчитатьРазрешенияДоступа
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                        "RecomputeAccessPermissions",
                        "ПересчитатьРазрешенияДоступа",
                        0)
                .build());

        // РегистрСведений.ПересчитатьРазрешенияДоступаДляОбъектов
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                        "RecomputeAccessPermissionsForObjects",
                        "ПересчитатьРазрешенияДоступаДляОбъектов",
                        1)
                .build());

        // Being an ImmutableList, the result cannot be changed by callers of
        // getPermanentMetaMethods.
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
