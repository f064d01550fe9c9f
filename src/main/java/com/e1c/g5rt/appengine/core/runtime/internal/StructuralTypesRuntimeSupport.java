/*
 * Chooses runtime support for a structural type by asking each registered Part in turn. It returns
 * the first non-null answer, and otherwise the default support from G5Structure.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;

import java.util.Set;

import javax.inject.Inject;

public final class StructuralTypesRuntimeSupport implements IStructuralTypesRuntimeSupport {
	
	private final Set<Part> parts;
	
	@Inject
	public StructuralTypesRuntimeSupport(Set<Part> parts) {
		this.parts = parts;
	}

	@Override
	public IStructuralTypeRuntimeSupport getRuntimeSupportForType(IG5StructuralType type, RtMetadataSnapshot mdSnapshot) {
		// The set's iteration order decides which part wins when more than one can handle the same
		// type. An empty set always yields the default.
		for (Part part : parts) {
			IStructuralTypeRuntimeSupport factory = part.findRuntimeSupportForType(type, mdSnapshot);
			if (factory != null) {
				return factory;
			}
		}
		return G5Structure.DefaultStructuralTypeRuntimeSupport.INSTANCE;
	}
	
}
