package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.api.PositionTable;

/**
 * Метаданные отладки для модуля.
 */
@RtMetadata("BslModuleDebugMd")
public interface BslModuleDebugMd extends IRtMetadata {

	/**
	 * "modDbg" differs from the index root "modDbgIdx", so debug info and its index live in
	 * separate trees.
	 */
	RtMetadataPathWithType<BslModuleDebugMd> ROOT_PATH =
			new RtMetadataPathWithType<BslModuleDebugMd>(BslModuleDebugMd.class, "modDbg");

	/**
	 * Базовый путь.
	 * @return Путь к {@link BslModuleDebugMd}.
	 */
	static RtMetadataPathWithType<BslModuleDebugMd> getRootPath() {
		return ROOT_PATH;
	}

	/**
	 * Основной путь для иерархии.
	 * @param type тип.
	 * @param envType окружение.
	 * @param subId id подтипа.
	 */
	static RtMetadataPathWithType<BslModuleDebugMd> getPath(
			final IG5PartialExtendableType type,
			final IEnvironmentType envType,
			final Namespace subId) {
		// Layout is modDbg / type unique id / environment id / subId. Null arguments throw
		// NullPointerException here.
		return BslModuleDebugMd.getRootPath()
				.createChild(type.getUniqueId())
				.createChild(envType.id())
				.createChild(subId.asString());
	}

	/**
	 * Отладочная информация.
	 * @return информация.
	 */
	@RtMetadataField
	PositionTable data();

	/**
	 * ID модуля, к которому принадлежит отладочная информация.
	 */
	@RtMetadataField
	String moduleId();
}
