/*
 * Converts PrivilegeId values to and from plain strings for runtime metadata serialization, under
 * the type name PrivilegeId. transform writes the id's string and restore rebuilds it with
 * PrivilegeId.create, so the pair round-trips as long as create accepts what getId returns.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.utils.common.G5Preconditions;

import javax.inject.Inject;

public final class PrivilegeIdRtMetadataSerializationTransformer
		implements IRtMetadataSerializationTransformer<PrivilegeId, String> {

	private static final String PRIVILEGE_ID_TYPENAME = "PrivilegeId";

	@Inject
	public PrivilegeIdRtMetadataSerializationTransformer() {
	}

	@Override
	public Class<PrivilegeId> getInClass() {
		return PrivilegeId.class;
	}

	@Override
	public Class<String> getOutClass() {
		return String.class;
	}

	@Override
	public String getInClassSerializationName() {
		return PRIVILEGE_ID_TYPENAME;
	}

	@Override
	public String transform(PrivilegeId privilegeId, ITransformServices services) {
		// A null id fails fast here instead of being written as an absent value. The transform
		// services are not consulted.
		G5Preconditions.checkArgumentNotNull(privilegeId);

		return privilegeId.getId();
	}

	@Override
	public PrivilegeId restore(String privilegeString, IRestoreServices services) {
		// Null or empty strings are rejected before they reach PrivilegeId.create.
		G5Preconditions.checkIsNotNullOrEmpty(privilegeString);
		return PrivilegeId.create(privilegeString);
	}

}
