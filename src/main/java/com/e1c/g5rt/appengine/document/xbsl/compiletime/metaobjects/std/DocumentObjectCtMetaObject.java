/*
 * Declares the compile-time shape of a document object: a read-only version stamp of UUID type, a
 * read-only reference typed as a document reference, and the methods IsNew returning Boolean and
 * ToString returning String. Both property descriptors are public constants, so other code can
 * refer to the same objects, and the lists built from them are immutable.
 * DocumentObjectRtMetaObject takes both lists from INSTANCE and maps each numbered entry to a call
 * on its implementation.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentObjectG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DocumentObjectCtMetaObject extends CompileMetaObjectBase{

    public static final G5TypeSpec OWNER;
    public static final DocumentObjectCtMetaObject INSTANCE;

    public static final ITypeCtMetaProperty VERSIONSTAMP_PROP;
    public static final ITypeCtMetaProperty REFERENCE_PROP;

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private DocumentObjectCtMetaObject(){
        methods = createMethodsList();
        properties = createPropertiesList();
    }

    static {
      // Order matters here: OWNER first, then both property descriptors, then INSTANCE. The
      // constructor puts the properties into an ImmutableList, and ImmutableList rejects null
      // entries.
      OWNER = DocumentObjectG5Type.INSTANCE;
      VERSIONSTAMP_PROP =
        CtMetaPropBuilder.prop(OWNER, "VersionStamp", "МеткаВерсии", 0)
          .types(UuidG5Type.typeSet())
          .readonly().build();
      // Overrides the reference property declared on EntityObjectG5Type and narrows its type to a
      // document reference. Its number 1 matches case 1 of the runtime getPropertyN.
      REFERENCE_PROP =
          CtMetaPropBuilder.prop(OWNER, "Reference", "Ссылка", 1)
          .override(EntityObjectG5Type.INSTANCE)
          .types(G5TypeSet.typeSet(DocumentReferenceG5Type.INSTANCE))
          .readonly().build();

      INSTANCE = new DocumentObjectCtMetaObject();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
       final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
       nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsNew", "ЭтоНовый", 0).returns(BooleanG5Type.typeSet()).build());
       // ToString overrides the member from ObjectG5Type, and index 1 maps to impl.toString in the
       // runtime switch.
       nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 1).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
       return nonStaticMethods.build();
    }
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods(){
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
       final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
       properties.add(VERSIONSTAMP_PROP);
       properties.add(REFERENCE_PROP);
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
