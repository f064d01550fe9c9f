/*
 * Describes, for the compiler, the script-callable methods of the account addition operation type.
 * A single instance is built when the class loads and holds an immutable list of method
 * descriptors. The runtime metaobject in this package reads that same list through INSTANCE to
 * build its own method table. The index given to each descriptor is the number its dispatcher
 * switches on.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.AccountAdditionOperationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile metaobject of the account addition operation type.
 */
@SuppressWarnings({
    "checkstyle:LineLength",
    "checkstyle:RedundantModifier",
})
public final class AccountAdditionOperationCtMetaObject extends CompileMetaObjectBase
{

    /**
     * Метатип, описывающий данный метаобъект.
     *
     */
    public static final G5TypeSpec OWNER = AccountAdditionOperationG5Type.INSTANCE;

    /**
     * Единственный экземпляр метаобъекта.
     *
     */
    public static final AccountAdditionOperationCtMetaObject INSTANCE = new AccountAdditionOperationCtMetaObject();

    // Static fields initialize in declaration order, so OWNER is already set when INSTANCE's
    // constructor runs this initializer; declaring INSTANCE above OWNER would pass a null owner to
    // the builder.
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private AccountAdditionOperationCtMetaObject()
    {
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Index 0 must match case 0 in the runtime switch; the single parameter is typed only as
        // an authentication provider.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0) // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS$
                .returns(G5TypeSet.typeSet(SelfServiceOperationStatusG5Type.INSTANCE))
                .params(1)
                .p("AuthProvider", "ПоставщикАутентификации", G5TypeSet.typeSet(AuthenticationProviderG5Type.INSTANCE)) // $NON-NLS$
                .build()
        );
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

}
