/*
 * Builds the compile-time description of a settings storage item reference type from its structure
 * layout. The constructor adds the methods. On the server it overrides the load-object method with
 * this storage's entity type and adds an object copy method, and the presentation method is added
 * in either case. Field properties come from the layout, but the identifier field is replaced by
 * the standard ID property.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityReferenceCtMembers;
import com.e1c.g5rt.appengine.settingsstorage.common.scripting.SettingsStorageReferenceLanguageModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std.SettingsStorageReferenceCtMetaObject;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;

public final class SettingsStorageItemReferenceCtMetaObject
    extends StructureCompileMetaObject
{
    public SettingsStorageItemReferenceCtMetaObject(SettingsStorageReferenceG5ProjectType referenceType,
                                                    IStructureLayout layout, RuntimeEntityMetadata itemMetadata,
                                                    boolean isServer)
    {
        super(referenceType, layout);

        // Load and copy methods are declared only when compiling for the server; without the flag
        // the reference gets only the presentation method.
        if (isServer)
        {
            // Narrows the standard LoadObject return to a type set built with typeSetUndef from
            // this storage's entity type.
            addMethod(BslMetaHelpers.override(referenceType,
                SettingsStorageReferenceCtMetaObject.LOADOBJECT_METH,
                G5TypeSet.typeSetUndef(referenceType.getTypePack().getEntityType())
            ));

            // The language model is built from the type pack and the item metadata only to create
            // the copy method.
            SettingsStorageReferenceLanguageModel languageModel
                = new SettingsStorageReferenceLanguageModel(referenceType.getTypePack(), itemMetadata);
            addMethod(CommonEntityReferenceCtMembers.createObjectCopyMethod(languageModel));
        }

        addMethod(BslMetaHelpers.override(referenceType, PresentableCtMetaObject.PRESENTATION_METH));
    }

    @Override
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec structureDefType, IStructureLayoutSpec.Field field)
    {
        // A field whose names match the identifier name reuses the standard ID property, typed
        // with the field's own types; every other field falls back to the default property.
        if (field.names().equals(G5ObjectReferenceProjectType.IDENTIFIER_NAME))
        {
            return BslMetaHelpers.override(structureDefType, SettingsStorageReferenceCtMetaObject.ID_PROP,
                field.types());
        }

        return super.createFieldProperty(structureDefType, field);
    }
}
