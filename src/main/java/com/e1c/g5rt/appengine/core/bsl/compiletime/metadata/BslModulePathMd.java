package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.regex.Pattern;

/**
 * Метаданные, предоставляющая информацию о том, где расположен исходный код модуля
 */
@RtMetadata("BslModulePathMd")
public interface BslModulePathMd extends IRtMetadata {

	RtMetadataPathWithType<BslModulePathMd> ROOT_PATH = new RtMetadataPathWithType<>(
			BslModulePathMd.class, "modPath");

	/**
	 * Pattern.quote makes replaceAll treat "/" literally and not as a regex.
	 */
	String QUOTED_DELIMITER = Pattern.quote("/");

	@RtMetadataField
	IG5ExtendableType ownerType();

	@RtMetadataField
	Namespace namespace();

	/**
	 * Возвращает путь с указанием адреса BSL-файла с исходным кодом модуля
	 * (символы "/" заменяются на "|").
	 */
	static RtMetadataPathWithType<BslModulePathMd> getPath(final String modulePath) {
		// For example, "a/b/c.bsl" becomes "a|b|c.bsl", one child of modPath. A path that already
		// holds "|" gives the same segment as one with "/" in that place. A null modulePath throws
		// NullPointerException.
		final String fixedPath = modulePath.replaceAll(QUOTED_DELIMITER, "|");
		return ROOT_PATH.createChild(fixedPath);
	}
}
