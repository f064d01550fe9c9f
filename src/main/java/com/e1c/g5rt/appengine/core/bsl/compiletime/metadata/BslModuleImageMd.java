package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

/**
 * Метаданные образа {@link ModuleImage}.
 */
@RtMetadata("BslModuleImageMd")
public interface BslModuleImageMd extends IRtMetadata {

	/**
	 * Every image path starts with the "modImg" segment.
	 */
	RtMetadataPathWithType<BslModuleImageMd> ROOT_PATH =
			new RtMetadataPathWithType<BslModuleImageMd>(BslModuleImageMd.class, "modImg");

	/**
	 * Базовый путь.
	 */
	static RtMetadataPathWithType<BslModuleImageMd> getRootPath() {
		return ROOT_PATH;
	}

	/**
	 * Путь для подтипа с учетом окружения.
	 * @param type тип.
	 * @param envType окружение.
	 */
	static RtMetadataPathWithType<BslModuleImageMd> getRootForTypePath(
			final IG5PartialExtendableType type,
			final IEnvironmentType envType) {
		// This produces modImg / type unique id / environment id. getPath repeats the same chain
		// and adds subId, so the two must change together to stay prefix-compatible.
		return BslModuleImageMd.getRootPath()
				.createChild(type.getUniqueId())
				.createChild(envType.id());
	}

	/**
	 * Основной путь для иерархии.
	 * @param type тип.
	 * @param envType окружение.
	 * @param subId id подтипа.
	 */
	static RtMetadataPathWithType<BslModuleImageMd> getPath(
			final IG5PartialExtendableType type,
			final IEnvironmentType envType,
			final Namespace subId) {
		// The result is always a child of getRootForTypePath(type, envType) for the same
		// arguments.
		return BslModuleImageMd.getRootPath()
				.createChild(type.getUniqueId())
				.createChild(envType.id())
				.createChild(subId.asString());
	}

	/**
	 * Образ.
	 */
	@RtMetadataField
	ModuleImage data();
}
