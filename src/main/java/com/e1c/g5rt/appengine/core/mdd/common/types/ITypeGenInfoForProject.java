package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

/**
 * Информация для генерации типов уровня проекта. Путь фиксирован и совпадает с
 * {@link #TYPE_METADATA_ROOT_PATH}.
 */
@RtMetadata("TypeGenInfoForProject")
public interface ITypeGenInfoForProject extends ITypeGenInfo
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	public default RtMetadataPath getPath()
	{
		// The path does not depend on the fields, so all project-level infos share this one path.
		return TYPE_METADATA_ROOT_PATH;
	}

}
