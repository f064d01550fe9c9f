/*
 * Describes, for the compiler, the script-callable methods of the contact confirmation operation
 * type, each returning a confirming operation status. A single instance builds the immutable
 * descriptor list when the class loads. The runtime metaobject reuses that list through INSTANCE.
 * The indices 0, 1 and 2 given here are the numbers its switch dispatches on, so renumbering must
 * be mirrored there.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.appengine.core.users.common.types.UserContactKindG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.OperationConfirmationMethodG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.ContactConfirmationOperationG5Type;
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
 * Compile metaobject of the contact confirmation operation type.
 */
@SuppressWarnings({
    "checkstyle:LineLength",
    "checkstyle:RedundantModifier",
})
public final class ContactConfirmationOperationCtMetaObject extends CompileMetaObjectBase
{

    /**
     * Метатип, описывающий данный метаобъект.
     *
     */
    public static final G5TypeSpec OWNER = ContactConfirmationOperationG5Type.INSTANCE;

    /**
     * Единственный экземпляр метаобъекта.
     *
     */
    public static final ContactConfirmationOperationCtMetaObject INSTANCE = new ContactConfirmationOperationCtMetaObject();

    // OWNER is initialized before INSTANCE because it is declared first; this initializer runs
    // inside INSTANCE's constructor and reads OWNER, so reversing the declarations would pass null
    // to the builder.
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private ContactConfirmationOperationCtMetaObject()
    {
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // Presized for the three descriptors below; the size is only a hint.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
        // Unlike contact addition, Start here takes no string value; both parameters are typed by
        // G5 type instances, which is why the runtime passes both without a cast. ContactKind is
        // position 0 and OperationConfirmationMethod position 1.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Start", "Начать", 0) // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS$
                .returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))
                .params(2)
                .p("ContactKind", "ВидКонтакта", G5TypeSet.typeSet(UserContactKindG5Type.INSTANCE)) // $NON-NLS$
                .p("OperationConfirmationMethod", "СпособПодтвержденияОперации", G5TypeSet.typeSet(OperationConfirmationMethodG5Type.INSTANCE)) // $NON-NLS$
                .build()
        );
        // No parameters are declared; index 1 pairs with case 1 in the runtime switch.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "ResendConfirmationCode", "ПовторитьОтправкуКодаПодтверждения", 1) // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS$
                .returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))
                .build()
        );
        // Code is declared as a string, so the runtime casts params[0] to String for this call.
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
