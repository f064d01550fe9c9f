/*
 * Compile-time description of the catalog manager type's two methods, RecomputeAccessPermissions
 * and RecomputeAccessPermissionsForObjects. Each is registered under OWNER with a second name,
 * given as a Unicode-escaped string, and a zero-based index. The single INSTANCE builds its list
 * once and returns it from getPermanentMetaMethods. CatalogRtMetaObject derives its runtime
 * methods from that list and dispatches on the same indexes.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Создание метаданных стандартного реквизита (объект менеджер), заданных средствами модели,
 * на этапе компиляции для БСЛ сущности Справочник.
 * <p/>
 * CatalogCtMetaObject
 *
 */
public final class CatalogCtMetaObject
        extends CompileMetaObjectBase {

    /**
     * Владелец методов.
     */
    public final static G5TypeSpec OWNER = CatalogG5Type.INSTANCE;

    /**
     * Экземпляр метаописания.
     */
    public static final CatalogCtMetaObject INSTANCE = new CatalogCtMetaObject();

    /**
     * Built while INSTANCE is constructed; INSTANCE is declared after OWNER, so OWNER is already
     * set when this runs.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private CatalogCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize(2);
        // Index 0 here must match case 0 of CatalogRtMetaObject.callMethodN; renumbering one side
        // without the other would dispatch to the wrong method.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissions", "\u041f\u0435\u0440\u0435\u0441\u0447\u0438\u0442\u0430\u0442\u044c\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0414\u043e\u0441\u0442\u0443\u043f\u0430", 0)
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissionsForObjects", "\u041f\u0435\u0440\u0435\u0441\u0447\u0438\u0442\u0430\u0442\u044c\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0414\u043e\u0441\u0442\u0443\u043f\u0430\u0414\u043b\u044f\u041e\u0431\u044a\u0435\u043a\u0442\u043e\u0432", 1)
                .build());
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
