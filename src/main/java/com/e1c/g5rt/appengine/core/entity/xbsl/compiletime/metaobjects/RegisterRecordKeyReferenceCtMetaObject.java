/*
 * Structure meta-object for a register record key reference. The identifier field is exposed as an
 * override of the standard record key reference id property, keeping the field's declared types,
 * and every other field gets the default structure property.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.RecordKeyReferenceCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;

public class RegisterRecordKeyReferenceCtMetaObject
    extends StructureCompileMetaObject
{
    public RegisterRecordKeyReferenceCtMetaObject(G5TypeSpec owner, IStructureLayoutSpec layout)
    {
        super(owner, layout);
    }

    @Override
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec owner, IStructureLayoutSpec.Field field)
    {
        // Matching is by field name against the reference type's identifier constant.
        if (field.names().equals(G5ObjectReferenceProjectType.IDENTIFIER_NAME))
        {
            // Passing field.types() keeps the layout's types on the overriding property instead of
            // the base property's own.
            return BslMetaHelpers.override(owner, RecordKeyReferenceCtMetaObject.ID_PROP, field.types());
        }
        return super.createFieldProperty(owner, field);
    }
}
