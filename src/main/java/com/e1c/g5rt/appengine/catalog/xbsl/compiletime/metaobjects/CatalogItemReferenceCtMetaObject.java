/*
 * Builds the compile-time type of a catalog item reference on top of a structure meta object whose
 * fields come from the given layout. The constructor adds server-only members and then a
 * presentation method that exists on both sides. The server-only members are an object-loading
 * method typed to the catalog entity type or Undefined, and an object-copy method built from a
 * catalog reference language model. The field-property hook exposes the identifier field as the
 * catalog's shared ID property.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.scripting.CatalogReferenceLanguageModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.CatalogReferenceCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityReferenceCtMembers;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;

/**
 * Describes the type of the catalog item reference
 */
public final class CatalogItemReferenceCtMetaObject extends StructureCompileMetaObject {

    /**
     * Creates a new instance of the catalog object reference
     *
     * @param refType      catalog ref type
     * @param layout       type layout which should store reference values
     * @param metadata user entity metadata
     * @param forServer    for server or not
     */
    public CatalogItemReferenceCtMetaObject(CatalogReferenceG5ProjectType refType,
            IStructureLayout layout, RuntimeEntityMetadata metadata, boolean forServer) {
        super(refType, layout);
        // On the client side only the presentation method is added below.
        if (forServer) {
            // Reuses the shared LOADOBJECT_METH definition but narrows its return type to this
            // catalog's entity type plus Undefined.
            addMethod(BslMetaHelpers.override(refType, CatalogReferenceCtMetaObject.LOADOBJECT_METH,
                    G5TypeSet.typeSetUndef(refType.getTypePack().getEntityType())));
            // The language model is built only here, because only the copy method needs it.
            CatalogReferenceLanguageModel model = new CatalogReferenceLanguageModel(refType.getTypePack(),
                    metadata);
            addMethod(CommonEntityReferenceCtMembers.createObjectCopyMethod(model));
        }
        // Added whatever the value of forServer is.
        addMethod(BslMetaHelpers.override(refType, PresentableCtMetaObject.PRESENTATION_METH));
    }

    @Override
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec type, IStructureLayoutSpec.Field field) {
        // The field named like the reference identifier is mapped onto the shared ID_PROP while
        // keeping the field's own types; every other field gets the default property.
        if (field.names().equals(G5ObjectReferenceProjectType.IDENTIFIER_NAME)) {
            return BslMetaHelpers.override(type, CatalogReferenceCtMetaObject.ID_PROP, field.types());

        } else {
            return super.createFieldProperty(type, field);
        }
    }

}
