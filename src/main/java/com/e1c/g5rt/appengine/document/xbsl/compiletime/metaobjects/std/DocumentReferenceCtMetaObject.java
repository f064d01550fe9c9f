/*
 * Declares the compile-time shape of a document reference: a read-only Id property of UUID type
 * that overrides the entity reference's Id, plus three methods. LoadObject takes one Boolean
 * parameter named Lock with default FALSE, and its return type set is built by typeSetUndef over
 * the document object type. Presentation and ToString return String and override members of
 * PresentableG5Type and ObjectG5Type. The Id property and LoadObject are public constants, and
 * DocumentReferenceRtMetaObject builds its lists from INSTANCE.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentObjectG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DocumentReferenceCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER;

    public static final ITypeCtMetaProperty ID_PROP;

    public static final ITypeCtMetaMethod LOADOBJECT_METH;

    public static final DocumentReferenceCtMetaObject INSTANCE;

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private DocumentReferenceCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
    }

    static
    {
        // Assigned first, because both descriptors below and the constructor read OWNER.
        OWNER = DocumentReferenceG5Type.INSTANCE;

        ID_PROP =
                  CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
                  .override(EntityReferenceG5Type.INSTANCE)
                  .types(UuidG5Type.typeSet())
                  .readonly().build();

        // params(1) announces one parameter and exactly one p(...) call follows it. The FALSE
        // default applies when callers give no Lock value.
        LOADOBJECT_METH =
            CtMetaMethodBuilder.meth(OWNER, "LoadObject", "ЗагрузитьОбъект", 0)
            .returns(G5TypeSet.typeSetUndef(DocumentObjectG5Type.INSTANCE))
            .params(1)
            .p("Lock", "Заблокировать", BooleanG5Type.typeSet(), Boolean.FALSE)
            .build();

        // Created last so that createMethodsList and createPropertiesList find LOADOBJECT_METH and
        // ID_PROP already set. A null entry would make the ImmutableList builder throw.
        INSTANCE = new DocumentReferenceCtMetaObject();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The order gives the indices 0, 1 and 2 that DocumentReferenceRtMetaObject.callMethodN
        // dispatches: loadObject, presentation and toString.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
        nonStaticMethods.add(LOADOBJECT_METH);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 1).override(PresentableG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 2).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods(){
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
       final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
       properties.add(ID_PROP);
       return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
      return properties;
    }



    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
