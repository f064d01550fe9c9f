package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;

/**
 * Метаданные интерфейса модуля.
 */
@RtMetadata("BslModuleIfaceMd")
public interface BslModuleIfaceMd extends IReferenceableRtMetadata {

	/**
	 * Every interface path starts with the "modIface" segment.
	 */
	RtMetadataPathWithType<BslModuleIfaceMd> ROOT_PATH =
			new RtMetadataPathWithType<BslModuleIfaceMd>(BslModuleIfaceMd.class, "modIface");

	/**
	 * Базовый путь для всех модулей.
	 */
	static RtMetadataPathWithType<BslModuleIfaceMd> getRootPath() {
		return ROOT_PATH;
	}

	/**
	 * Путь для подтипа.
	 * @param type тип.
	 */
	static RtMetadataPathWithType<BslModuleIfaceMd> getRootForTypePath(final
	IG5PartialExtendableType type) {
		// The three overloads nest. The type path is a prefix of the type-and-environment path,
		// which is a prefix of getPath. Listing under a shorter prefix covers all deeper levels.
		return BslModuleIfaceMd.getRootPath().createChild(type.getUniqueId());
	}

	/**
	 * Путь для типа и окружения.
	 * @param type тип.
	 * @param envType окружение.
	 */
	static RtMetadataPathWithType<BslModuleIfaceMd> getRootForTypePath(
			final IG5PartialExtendableType type,
			final IEnvironmentType envType) {
		// This appends the environment id to the type-level path, so the same type in different
		// environments gets separate subtrees.
		return BslModuleIfaceMd.getRootForTypePath(type).createChild(envType.id());
	}

	/**
	 * Основной путь для иерархии.
	 * @param type тип.
	 * @param envType окружение.
	 * @param subId id подтипа.
	 */
	static RtMetadataPathWithType<BslModuleIfaceMd> getPath(
			final IG5PartialExtendableType type,
			final IEnvironmentType envType,
			final Namespace subId) {
		// The subId is appended as its string form. Namespaces with equal strings share one path.
		return BslModuleIfaceMd.getRootForTypePath(type, envType).createChild(subId.asString());
	}

	/**
	 * Извлекает ID окружения из пути, используемого для BslModuleIfaceMd.
	 * @param path путь
	 */
	static String getEnvId(final RtMetadataPath path) {
		// Only segment 1 is read; deeper segments such as subId are ignored. The path must have at
		// least two segments.
		return path.getSegment(1);
	}

	/**
	 * Данные.
	 */
	@RtMetadataField
	ModuleFullInterface data();
}
