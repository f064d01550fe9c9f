/*
 * Compile-time meta-object for a document reference type, built from the reference's structure
 * layout. Server builds add a load-object method overridden to return the document's entity type
 * or undefined, plus an object-copy method built from a reference language model; every build gets
 * an overridden presentation method. The identifier field is exposed through the standard document
 * reference ID property instead of a generic field property.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityReferenceCtMembers;
import com.e1c.g5rt.appengine.document.common.scripting.DocumentReferenceLanguageModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.DocumentReferenceCtMetaObject;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;

public final class DocumentItemReferenceCtMetaObject extends StructureCompileMetaObject {

	public DocumentItemReferenceCtMetaObject(DocumentReferenceG5ProjectType refType, IStructureLayout layout,
			RuntimeEntityMetadata metadata, boolean forServer) {
		super(refType, layout);
		if (forServer) {
			// The return type is narrowed to the entity type of this document's type pack, with
			// undefined also allowed.
			addMethod(BslMetaHelpers.override(refType, DocumentReferenceCtMetaObject.LOADOBJECT_METH,
					G5TypeSet.typeSetUndef(refType.getTypePack().getEntityType())));

			DocumentReferenceLanguageModel model = new DocumentReferenceLanguageModel(refType.getTypePack(), metadata);
			addMethod(CommonEntityReferenceCtMembers.createObjectCopyMethod(model));
		}

		addMethod(BslMetaHelpers.override(refType, PresentableCtMetaObject.PRESENTATION_METH));
	}

	@Override
	protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec type, IStructureLayoutSpec.Field field) {
		// Only the field whose names equal the identifier name is remapped; every other field
		// keeps the property the superclass builds.
		if (field.names().equals(G5ObjectReferenceProjectType.IDENTIFIER_NAME)) {
			return BslMetaHelpers.override(type, DocumentReferenceCtMetaObject.ID_PROP, field.types());
		} else {
			return super.createFieldProperty(type, field);
		}
	}
}
