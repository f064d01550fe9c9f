/*
 * Describes the unified mobile client type to the compiler. It names UnifiedMobileClientG5Type as
 * owner and exposes one instance method, Register (Зарегистрировать), which takes a string Link
 * and a Login. The private constructor of the singleton builds the list once, and
 * UnifiedMobileClientRtMetaObject derives its runtime methods from it.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime;

import com.e1c.g5rt.appengine.unifiedmobileclient.common.UnifiedMobileClientG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The type UnifiedMobileClientCtMetaObject.
 */
public final class UnifiedMobileClientCtMetaObject extends CompileMetaObjectBase {

    /** The owner G5-type */
    public static final G5TypeSpec OWNER = UnifiedMobileClientG5Type.INSTANCE;

    public static final UnifiedMobileClientCtMetaObject INSTANCE = new UnifiedMobileClientCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private UnifiedMobileClientCtMetaObject() {
        super();
        this.methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // The trailing 0 is the method number and must match case 0 in
        // UnifiedMobileClientRtMetaObject.callMethodN. Login's type set also allows Undefined, and
        // unlike Link it gets MetaUtilsCt.UNDEF as a further argument.
        final ITypeCtMetaMethod methRegister = CtMetaMethodBuilder
                .meth(OWNER, "Register", "Зарегистрировать", 0) //$NON-NLS-1$ //$NON-NLS-2$
                .params(2)
                .p("Link", "Ссылка", StringG5Type.typeSet()) //$NON-NLS-1$ //$NON-NLS-2$
                .p("Login", "Логин", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF) //$NON-NLS-1$ //$NON-NLS-2$
                .build();
        nonStaticMethods.add(methRegister);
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
