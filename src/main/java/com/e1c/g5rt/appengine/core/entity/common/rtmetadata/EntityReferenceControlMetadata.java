package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Registered under MD_KEY. Metadata for each entity type lives at the child of ROOT for that type.
 */
@RtMetadata(EntityReferenceControlMetadata.MD_KEY)
public interface EntityReferenceControlMetadata extends IRtMetadata {

	String MD_KEY = "RefCtrlMd";
	RtMetadataPathWithType<EntityReferenceControlMetadata> ROOT = new RtMetadataPathWithType<>(
		EntityReferenceControlMetadata.class, MD_KEY);

	@RtMetadataField
	boolean useDeletionMark();

	@RtMetadataField
	MdList<AttributeDeleteInfo> attributes();

	// тип сущности
	@RtMetadataField
	IEntityType entityType();

	/**
	 * Является ли путь path путем представляющим контроль ссылочной целостности
	 * для типа type
	 *
	 * @param path путь
	 * @param type тип для проверки
	 * @return true, если является
	 */
	static boolean isReferenceControlPath(RtMetadataPath path, IEntityType type) {
		// Matches only the direct child of ROOT for this exact type; paths of other types or
		// deeper paths give false.
		return path.equals(ROOT.createChild(type).getPath());
	}

}
