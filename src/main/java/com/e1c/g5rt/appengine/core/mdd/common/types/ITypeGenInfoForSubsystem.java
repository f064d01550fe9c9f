package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

/**
 * Информация для генерации типов подсистемы. Путь строится по английскому имени пространства имен.
 */
@RtMetadata("TypeGenInfoForSubsystem")
public interface ITypeGenInfoForSubsystem extends ITypeGenInfo
{
	/**
	 * One child segment holding the whole English namespace string, e.g. root / "a.b.c" for
	 * namespace a.b.c.
	 */
	@Override
	public default RtMetadataPath getPath()
	{
		return TYPE_METADATA_ROOT_PATH.createChildPath(namespace().en().asString());
	}
}
