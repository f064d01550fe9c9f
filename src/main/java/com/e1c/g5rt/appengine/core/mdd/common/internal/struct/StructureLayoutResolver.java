/*
 * Finds the layout of a structural type, taking it from the type itself or from runtime metadata
 * in a given snapshot. createProvider binds one snapshot so callers can then look up layouts by
 * type alone.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.struct;

import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

import javax.inject.Inject;

public final class StructureLayoutResolver implements IStructureLayoutResolver {

	private final IRtMetadataResolver mdResolver;

	@Inject
	StructureLayoutResolver(IRtMetadataResolver mdResolver) {
		this.mdResolver = mdResolver;
	}

	@Override
	public IStructureLayout findLayout(
			IG5StructuralType type,
			RtMetadataSnapshot mdSnapshot) {
		// Types implementing SelfLayout carry their own layout, so metadata is not consulted for
		// them.
		if (type instanceof IG5StructuralType.SelfLayout) {
			return ((IG5StructuralType.SelfLayout) type).getLayout();
		}
		// For other types, the layout is looked up at a path typed on the structural type. The
		// result is null when the snapshot has no entry for it.
		return mdResolver.findRtMetadata(IStructureLayoutRtMetadata.typedPath(type), mdSnapshot);
	}

	@Override
	public IStructureLayoutProvider createProvider(RtMetadataSnapshot mdSnapshot) {
		// The returned provider captures the snapshot, so each lookup through it uses that
		// snapshot and the same SelfLayout shortcut.
		return type -> findLayout(type, mdSnapshot);
	}
}
