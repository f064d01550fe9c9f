/*
 * Describes to the compiler the four properties of an email attachment value: three strings and
 * one boolean, all read-only. The single INSTANCE builds the list once while it is created. It
 * then hands the same immutable list to every caller of getPermanentMetaProperties, and owner ties
 * each property back to the attachment type.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.EmailAttachmentG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the EmailAttachment type: read-only properties for the values that Email.AttachFile and Email.AttachData take.
 */
public final class EmailAttachmentCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = EmailAttachmentG5Type.INSTANCE;

    public static final EmailAttachmentCtMetaObject INSTANCE = new EmailAttachmentCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private EmailAttachmentCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
        // The last argument is the property's number, and the four run from 0 to 3 in list order.
        // Each entry gives an English name and a Russian name, then the allowed type set.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Название", 0).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ContentType", "ТипСодержимого", 1).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 2).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "InlineInText", "ВстроенноеВТекст", 3).types(BooleanG5Type.typeSet()).readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        // Returns the shared immutable list, so a caller that tries to add to it gets an
        // UnsupportedOperationException instead of changing the description.
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
