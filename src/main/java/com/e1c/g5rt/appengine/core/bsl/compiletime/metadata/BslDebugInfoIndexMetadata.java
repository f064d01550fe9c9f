package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Маркер объекта метаданных.
 */
@RtMetadata("modDbgIdx")
public interface BslDebugInfoIndexMetadata extends IRtMetadata {
	/**
	 * Путь к корневой метаданной. По этому пути хранится перечень путей к отладочной информации
	 * модуля и ID модуля, к которому принадлежит отладочная информация.
	 */
	RtMetadataPathWithType<BslDebugInfoIndexMetadata> ROOT_PATH =
			new RtMetadataPathWithType<BslDebugInfoIndexMetadata>(BslDebugInfoIndexMetadata.class,
					"modDbgIdx");

	/**
	 * Получить путь к корневой метаданной по ID модуля.
	 *
	 * @param moduleId ID модуля.
	 */
	static RtMetadataPathWithType<BslDebugInfoIndexMetadata> getModuleIdPath(final String moduleId) {
		// The module id goes through encodeFullPath before it becomes a child of ROOT_PATH. Every
		// index entry for that module sits under this one path.
		return ROOT_PATH.createChild(RtMetadataPath.encodeFullPath(moduleId));
	}

	/**
	 * Получить путь к метаданной с указанием путей в качестве значений. По такому пути будет
	 * храниться строка с запакованными путями локального модуля и его отладочной информации.
	 * @param moduleId ID локального модуля.
	 * @param targetPath путь, по которому хранится {@link BslModuleDebugMd} локального модуля.
	 */
	static RtMetadataPathWithType<BslDebugInfoIndexMetadata> createIndexPath(final String moduleId,
			final RtMetadataPathWithType<BslModuleDebugMd> targetPath) {
		// The target path is serialized first and then encoded as a single child under the
		// module's path. getPathFromIndex undoes this in reverse order: decode, then deserialize.
		// Change both together.
		String rawTargetPath = targetPath.getPath().serializeToString();

		RtMetadataPathWithType<BslDebugInfoIndexMetadata> modPath = getModuleIdPath(moduleId);

		return modPath.createChild(RtMetadataPath.encodeFullPath(rawTargetPath));
	}

	/**
	 * Получить путь к метаданной из строки, хранящейся по индексу.
	 * @param indexValue содержимое метаданной, по которой хранится {@link BslModuleDebugMd}
	 *                   локального модуля.
	 */
	static RtMetadataPathWithType<BslModuleDebugMd> getPathFromIndex(final String indexValue) {
		// The input must be a string produced by the encoding in createIndexPath. Decoding has to
		// come before deserializing.
		RtMetadataPath path = RtMetadataPath.deserializeFromString(
				RtMetadataPath.decodeFullPath(indexValue));

		// The result is typed as BslModuleDebugMd whatever the string held.
		return new RtMetadataPathWithType<>(BslModuleDebugMd.class, path);
	}
}
