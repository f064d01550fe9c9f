/*
 * Describes, for the compiler, the script-callable methods of the account deletion operation type,
 * each returning a confirming operation status. A single instance builds the immutable descriptor
 * list when the class loads. The runtime metaobject reuses that list through INSTANCE. The indices
 * 0, 1 and 2 set here are the numbers its switch dispatches on, so renumbering or reordering must
 * be mirrored there.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.AccountDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.status.ConfirmingSelfServiceOperationStatusG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile metaobject of the account deletion operation type.
 */
@SuppressWarnings({
    "checkstyle:LineLength",
    "checkstyle:RedundantModifier",
})
public final class AccountDeletionOperationCtMetaObject extends CompileMetaObjectBase
{

    /**
     * Метатип, описывающий данный метаобъект.
     *
     */
    public static final G5TypeSpec OWNER = AccountDeletionOperationG5Type.INSTANCE;

    /**
     * Единственный экземпляр метаобъекта.
     *
     */
    public static final AccountDeletionOperationCtMetaObject INSTANCE = new AccountDeletionOperationCtMetaObject();

    // OWNER is declared above INSTANCE, so it is already set when this initializer runs during
    // INSTANCE's construction; reversing them would hand the builder a null owner.
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private AccountDeletionOperationCtMetaObject()
    {
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size is only a presizing hint for the three descriptors added below; adding
        // another would still work.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
        // AccountId is declared as a string, which is why the runtime casts params[0] to String
        // for this call.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Start", "Начать", 0) // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS$
                .returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))
                .params(1)
                .p("AccountId", "ИдУчетнойЗаписи", StringG5Type.typeSet()) // $NON-NLS$
                .build()
        );
        // No params call is made, so this method takes no arguments; its index 1 pairs with case 1
        // in the runtime switch.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "ResendConfirmationCode", "ПовторитьОтправкуКодаПодтверждения", 1) // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS$
                .returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))
                .build()
        );
        // Code sits at position 0 of this call's own argument array, independent of Start's
        // parameter.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Confirm", "Подтвердить", 2) // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS$
                .returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))
                .params(1)
                .p("Code", "Код", StringG5Type.typeSet()) // $NON-NLS$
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
