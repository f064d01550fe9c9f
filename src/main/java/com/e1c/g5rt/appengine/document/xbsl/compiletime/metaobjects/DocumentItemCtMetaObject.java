/*
 * Compile-time meta-object for a document item type, built on the shared object-entity item
 * meta-object and given the document's base reference and version-stamp properties. It also offers
 * a static check, read from runtime entity metadata, of whether a string-typed auto-numbered
 * number attribute uses a prefix and a postfix.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.ObjectEntityItemCtMetaObject;
import com.e1c.g5rt.appengine.document.common.scripting.DocumentLanguageModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.DocumentObjectCtMetaObject;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

public final class DocumentItemCtMetaObject extends ObjectEntityItemCtMetaObject {

	public DocumentItemCtMetaObject(DocumentObjectG5ProjectType itemType, IStructureLayout layout,
			DocumentLanguageModel model, boolean forServer) {
		super(itemType, layout, model, forServer);
	}

	/**
	 * Both base properties come from the standard document object meta-object, so every document
	 * item type shares them.
	 */
	@Override
	protected ITypeCtMetaProperty getBaseReferenceProperty() {
		return DocumentObjectCtMetaObject.REFERENCE_PROP;
	}

	@Override
	protected ITypeCtMetaProperty getBaseVersionStampProperty() {
		return DocumentObjectCtMetaObject.VERSIONSTAMP_PROP;
	}

	/*
	 * Returns whether the string number attribute with auto numbering uses a prefix and a postfix.
	 */
	public static Pair<Boolean, Boolean> isPrefixAndPostfixAllowed(RuntimeEntityMetadata metadata) {
		boolean prefixAllowed = false;
		boolean posfixAllowed = false;

		// The number attribute is looked up by its fixed UUID; a missing attribute, or one whose
		// single type is not a string, leaves both flags false.
		IAttributeMetadata codeAttr = metadata.getProperty(NumberAttributeMetadata.NUMBER_ATTR_UUID);
		if (codeAttr != null && codeAttr.getTypeSet().getSingleType().equals(StringG5Type.INSTANCE)) {
			NumberAttributeMetadata numberMD = (NumberAttributeMetadata) codeAttr;
			// Without auto-numbering metadata both flags stay false; otherwise each part counts as
			// allowed for any usage other than NONE.
			if (numberMD.getAutoNumberingMetadata() != null) {
				prefixAllowed = numberMD.getAutoNumberingMetadata().prefixUsage()
						!= AutoNumberingMetadata.NumberingPartUsage.NONE;
				posfixAllowed = numberMD.getAutoNumberingMetadata().postfixUsage()
						!= AutoNumberingMetadata.NumberingPartUsage.NONE;
			}
		}

		// First element is the prefix flag, second the postfix flag; e.g. prefix usage NONE with
		// any other postfix usage gives (false, true).
		return new Pair<>(prefixAllowed, posfixAllowed);
	}
}
