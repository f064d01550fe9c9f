/*
 * Tells the compiler about the IMAP connection parameters type: one SecurityParameters property
 * and one four-parameter constructor. The singleton builds both immutable lists once, in field
 * order, while it is created, and returns the same lists on every call. Every constructor
 * parameter after Server is given a default, so Server is the only one declared without one.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the ImapConnectionParameters type, as Pop3ConnectionParametersCtMetaObject with the IMAP over SSL port 993 as default.
 */
public final class ImapConnectionParametersCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = ImapConnectionParametersG5Type.INSTANCE;

    public static final ImapConnectionParametersCtMetaObject INSTANCE = new ImapConnectionParametersCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private ImapConnectionParametersCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Typed by the secure connection parameters type from the security package. It is not
        // marked read-only, so it can be assigned after construction.
        properties.add(CtMetaPropBuilder.prop(OWNER, "SecurityParameters", "ПараметрыЗащиты", 0).types(G5TypeSet.typeSet(SecureConnectionParametersG5Type.INSTANCE)).build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // params(4) declares four parameters, and the four p calls that follow supply them in
        // order.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(4)
                .p("Server", "Сервер", StringG5Type.typeSet())
                .p("Port", "Port", NumberG5Type.typeSet(), MetaUtilsCt.number(993L))
                .p("Authentication", "Аутентификация", G5TypeSet.typeSet(EmailAuthenticationG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .p("SecurityParameters", "ПараметрыЗащиты", G5TypeSet.typeSet(SecureConnectionParametersG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .build());
        return constructors.build();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
