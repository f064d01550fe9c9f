/*
 * Turns BslModuleTypesMd entries into module type bundles. The parent segment of each entry's path
 * identifies the owning type, and the last segment is the sub-namespace. Two owner cases produce
 * no types; every other entry is passed to BslModuleHelper.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Collections;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Поставщик информации о типах модулей BSL.
 */
public final class BslTypesCollectorPart implements ITypesCollectorPart {
	@Inject
	BslTypesCollectorPart() {
	}

	@Override
	public RtMetadataPath getMetadataPath() {
		// Always the fixed root path of BslModuleTypesMd.
		return BslModuleTypesMd.ROOT_PATH.getPath();
	}

	@Override
	public Collection<TypeBundle> createTypes(RtMetadataPath path, IRtMetadata typesMetadata,
			Function<String, G5TypeSpec> typesById, Function<QName, G5TypeSpec> typesByName) {
		// Assumes that metadata under this path is BslModuleTypesMd; any other kind would throw
		// ClassCastException.
		BslModuleTypesMd typeInfoMetadata = (BslModuleTypesMd) typesMetadata;

		// Path example: for ".../Std::Configuration.Manager/Std" the type id is the parent segment
		// and "Std" is the sub-id, so nothing is created. The same owner with last segment "Ext"
		// produces types in namespace "Ext".
		String typeId = path.getParent().getLastSegment();
		if (typeId.endsWith("UserCmpnServerManagerType")) {
			// Для этого типа модульные типы не создаются.
			return Collections.emptyList();
		}
		if(typeId.endsWith("Std::Configuration.Manager") && 
				path.getLastSegment().equals("Std")) {
			// "Std::Configuration.Manager" не создаёт модульный тип в пространстве "Std".
			return Collections.emptyList();
		}

		Namespace subId = Namespace.create(path.getLastSegment());
		return BslModuleHelper.produceBslTypesFromMd(typeInfoMetadata, subId);
	}
}
