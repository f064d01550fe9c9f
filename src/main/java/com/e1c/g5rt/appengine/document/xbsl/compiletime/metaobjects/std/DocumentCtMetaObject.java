/*
 * Describes, for the compiler, the two parameterless instance methods that script code can call on
 * the document type, each under an English and a Russian name. The single INSTANCE is built once
 * in the static block. DocumentRtMetaObject reuses its method list and dispatches calls by the
 * same numbers.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.document.common.types.std.DocumentG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DocumentCtMetaObject extends CompileMetaObjectBase{

    public static final G5TypeSpec OWNER;
    public static final DocumentCtMetaObject INSTANCE;

    private final List<ITypeCtMetaMethod> methods;

    private DocumentCtMetaObject(){
        methods = createMethodsList();
    }

    /**
     * OWNER must be assigned before INSTANCE, because the constructor builds the method list from
     * OWNER and would otherwise see null.
     */
    static
    {
      OWNER = DocumentG5Type.INSTANCE;
      INSTANCE = new DocumentCtMetaObject();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
       final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
       // The trailing number is the index that DocumentRtMetaObject.callMethodN switches on: 0
       // goes to recomputeAccessPermissions and 1 to recomputeAccessPermissionsForObjects.
       nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissions", "ПересчитатьРазрешенияДоступа", 0).build());
       nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecomputeAccessPermissionsForObjects", "ПересчитатьРазрешенияДоступаДляОбъектов", 1).build());
       return nonStaticMethods.build();
    }
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods(){
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
