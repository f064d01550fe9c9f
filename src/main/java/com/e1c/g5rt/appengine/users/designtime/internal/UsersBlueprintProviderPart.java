/*
 * Supplies the builtin blueprint for the users reference type. The blueprint is built once in a
 * static initializer and shared by every instance. It is a structure with a single identifier
 * field of UUID type, and that field carries a restrict-value facet on the empty UUID. The
 * blueprint is tied to a qualified name formed from the English namespace of
 * UsersObjectG5ProjectType and the English project element name from UsersConstants. getType and
 * getBlueprint only return these fixed values.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Users reference builtin types metadata.
 */
public final class UsersBlueprintProviderPart implements IBuiltinTypesBlueprintProviderPart {
	/**
	 * Declared before the static block, so by textual initialization order it is already built
	 * when the block puts it in the id field's facet list.
	 */
	private static final IRestrictValueFacetRtMetadata ID_RESTRICTION = RestrictValueFacetRtMetadataBuilder.create()
			.setRestrictedValue(ScalarValueRtMetadata.EMPTY_UUID).build();

	private static final StructuralTypeMirrorBlueprintMetadata BLUEPRINT;

	@Inject
	public UsersBlueprintProviderPart() {}

	@Override
	public IG5Type getType() {
		return UsersReferenceG5ProjectType.INSTANCE;
	}

	@Override
	public StructuralTypeMirrorBlueprintMetadata getBlueprint() {
		// Returns the same static object on every call, so any change made to it would be seen by
		// all callers.
		return BLUEPRINT;
	}

	static {
		StructureFieldBlueprintMetadata idField = new StructureFieldBlueprintMetadata(
				G5ObjectReferenceProjectType.IDENTIFIER_NAME,
				TypeDomain.create(UuidG5Type.INSTANCE, false, null),
				Collections.singletonList(ID_RESTRICTION),
				null);
		List<StructureFieldBlueprintMetadata> fields = Collections.singletonList(idField);
		BLUEPRINT = new StructuralTypeMirrorBlueprintMetadata(UsersReferenceG5ProjectType.INSTANCE, fields,
				QName.create(UsersObjectG5ProjectType.INSTANCE.getQNames().getNamespace().en(),
						UsersConstants.PRJ_ELEM_NAME.en()));
	}
}
