/*
 * Declares the runtime metadata for one create-on-basis target and the helpers that address it.
 * Entries live under the MD_KEY root path, with one level per source type and one per target type.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.IG5Type;

/**
 * Адрес конкретного типа, методов создания на основании его типа объекта
 */
@RtMetadata("CreateOnBasisTargetsRtMd")
public interface CreateOnBasisTargetMetadata extends IReferenceableRtMetadata {
	public static final String MD_CLASS_KEY = "CreateOnBasisTargetsRtMd";

	public static final RtMetadataPathWithType<CreateOnBasisTargetMetadata> MD_KEY = new RtMetadataPathWithType<>(
			CreateOnBasisTargetMetadata.class, MD_CLASS_KEY);

	/**
	 * Builds the MD_KEY path, then sourceType, then targetType: the address of one target entry.
	 */
	public static RtMetadataPath getFullPath(IG5Type sourceType, IG5Type targetType) {
		return MD_KEY.getPath() //
				.createChildPath(sourceType) //
				.createChildPath(targetType);
	}

	public static RtMetadataPathWithType<CreateOnBasisTargetMetadata> getSourcePath(IG5Type sourceType) {
		return MD_KEY.createChild(sourceType);
	}

	public static boolean isCreateOnBasisTargetPath(RtMetadataPath path) {
		return path.beginsWith(MD_KEY.getPath());
	}

	/**
	 * Compares only the last segment with targetType.serializeById(); whether the path lies under
	 * MD_KEY is not checked here.
	 */
	public static boolean isPathForTarget(RtMetadataPath path, IG5Type targetType) {
		return path.getLastSegment().equals(targetType.serializeById());
	}

	/**
	 * Тип, создаваемый на основании источника.
	 */
	@Nullable
	@RtMetadataField
	IG5Type targetType();

}
