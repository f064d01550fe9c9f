/*
 * Lists for the compiler the settings of a mail server connection: host, port, authentication, the
 * two TLS switches and two timeouts. The list is built once while the singleton is created and is
 * returned unchanged by getPermanentMetaProperties. Unlike the attachment and password
 * authentication descriptions, none of these properties is marked read-only, so scripts may assign
 * them.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.EmailAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the EmailConnectionParameters type: the seven read-write properties that EmailConnectionParametersRtMetaObject numbers 0 to 6.
 */
public final class EmailConnectionParametersCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = EmailConnectionParametersG5Type.INSTANCE;

    public static final EmailConnectionParametersCtMetaObject INSTANCE = new EmailConnectionParametersCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private EmailConnectionParametersCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 7 matches the seven adds below. It only sizes the builder in
        // advance; a different count would still build correctly.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(7);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Server", "Сервер", 0).types(StringG5Type.typeSet()).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Port", "Порт", 1).types(NumberG5Type.typeSet()).build());
        // Typed by the authentication base type rather than by a concrete kind such as the
        // password one.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Authentication", "Аутентификация", 2).types(G5TypeSet.typeSet(EmailAuthenticationG5Type.INSTANCE)).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "UseSsl", "ИспользоватьSsl", 3).types(BooleanG5Type.typeSet()).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "AllowStartTls", "РазрешитьStartTls", 4).types(BooleanG5Type.typeSet()).build());
        // Both timeouts are typed as durations, while the port is typed as a plain number.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ConnectionTimeout", "ТаймаутПодключения", 5).types(DurationG5Type.typeSet()).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "DataTransferTimeout", "ТаймаутПередачиДанных", 6).types(DurationG5Type.typeSet()).build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
