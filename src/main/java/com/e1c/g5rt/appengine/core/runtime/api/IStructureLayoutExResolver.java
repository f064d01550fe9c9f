/*
 * Resolves extended structure layouts for structural types against a metadata snapshot. It narrows
 * the parent resolver's return types to the extended forms, and getLayout is built on top of
 * findLayout.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.LayoutNotFoundException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

/**
 * Предоставляет описания структур для структурных типов.
 */
@ApplicationScope
public interface IStructureLayoutExResolver extends IStructureLayoutResolver {

	@Override
	IStructureLayoutEx findLayout(IG5StructuralType type, RtMetadataSnapshot mdSnapshot);

	/**
	 * Calls findLayout and throws LayoutNotFoundException for the type when that returns null. As
	 * a result getLayout never returns null, and implementations only need to supply findLayout.
	 */
	@Override
	default IStructureLayoutEx getLayout(IG5StructuralType type, RtMetadataSnapshot mdSnapshot) {
		var result = findLayout(type, mdSnapshot);
		if (result == null)
			throw new LayoutNotFoundException(type);
		return result;
	}

	@Override
	IStructureLayoutExProvider createProvider(RtMetadataSnapshot mdSnapshot);
}
