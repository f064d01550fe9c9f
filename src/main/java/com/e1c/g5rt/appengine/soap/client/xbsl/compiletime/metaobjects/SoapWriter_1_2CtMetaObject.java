/*
 * Describes at compile time the SOAP 1.2 writer type as a singleton with one instance method,
 * CreateHeader, which returns an XML writer. The runtime dispatcher relies on its method number
 * and parameter order.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.soap.client.common.types.SoapRoleG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapWriter_1_2G5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SoapWriter_1_2CtMetaObject
    extends CompileMetaObjectBase
{
    public static final G5TypeSpec OWNER = SoapWriter_1_2G5Type.INSTANCE;
    /**
     * Must stay after OWNER: the constructor reads OWNER, which would still be null if this field
     * were initialized first.
     */
    public static final SoapWriter_1_2CtMetaObject INSTANCE = new SoapWriter_1_2CtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private SoapWriter_1_2CtMetaObject()
    {
        this.methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

        // Method number 0 must match the runtime dispatcher. Name and Namespace are required
        // strings, and MustUnderstand and Relay default to false. Role accepts a SOAP role, a
        // string or Undefined and defaults to Undefined.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateHeader", "СоздатьЗаголовок", 0)
            .returns(G5TypeSet.typeSet(XmlWriterG5Type.INSTANCE))
            .params(5)
            .p("Name", "Имя", StringG5Type.typeSet())

            .p("Namespace", "ПространствоИмен", StringG5Type.typeSet())

            .p("MustUnderstand", "ДолженПонимать", BooleanG5Type.typeSet(), Boolean.FALSE)

            .p("Role", "Роль", G5TypeSet.typeSetUndef(SoapRoleG5Type.INSTANCE,
                    StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)

            .p("Relay", "Реле", BooleanG5Type.typeSet(), Boolean.FALSE)
            .build());

        return nonStaticMethods.build();
    }

    /**
     * The list is immutable and built once in the private constructor.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
