/*
 * Builds the CreateObjectCopy signature for entity references: an Id of UUID type with a SKIPPED
 * default, then one parameter per attribute kept by skipInCreateCopyMethod, returning the given
 * entity item type.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

import lombok.val;

public class CommonEntityReferenceMethods {
	private CommonEntityReferenceMethods() {
	}
	
	public static MethodSymbol createObjectCopyMethod(Collection<ParameterSymbol> attributesParams, G5TypeSet entityItemType){
		val builder = MethodSymbol
				.builder(CommonEntityReferenceNames.Methods.CREATE_OBJECT_COPY)
				.addParameter(
						CommonEntityReferenceNames.Parameters.ID,
						UuidG5Type.typeSet(),
						ParameterSymbol.ParameterDefault.SKIPPED
				)
				.setReturnType(entityItemType);

		for (val attr : attributesParams) {
			if (!skipInCreateCopyMethod(attr.getName())) {
				builder.addParameter(
						attr.getName(),
						attr.getTypes(),
						attr.getDefault());
			}
		}
		
		return builder.build();
	}

	/**
	 * Unlike CommonEntityMethods.skipInCtor, system terms are kept; only the reference,
	 * presentation, version stamp, deletion mark and deletion mark instant attributes are dropped.
	 */
	private static boolean skipInCreateCopyMethod(Term attr) {
		return
				attr.equals(EntityConstants.REFERENCE_ATTRIBUTE_NAME)
				|| attr.equals(EntityConstants.PRESENTATION_ATTRIBUTE_NAME)
				|| attr.equals(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME)
				|| attr.equals(EntityConstants.DELETION_MARK_ATTRIBUTE_NAME)
				|| attr.equals(EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME);
	}
}
