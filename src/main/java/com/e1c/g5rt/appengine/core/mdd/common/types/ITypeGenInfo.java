package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Базовая информация, по которой платформа генерирует прикладные типы.
 */
@RtMetadata("ITypeGenInfoBase")
public interface ITypeGenInfo extends IRtMetadata
{
	/**
	 * Корневой путь информаций о генерации типов
	 */
	public static final RtMetadataPath TYPE_METADATA_ROOT_PATH = new RtMetadataPath("TypeGenerationInfo");

	/**
	 * @return значение типа объекта конфигурации
	 */
	@RtMetadataField
	public String cfgObjectType();

	/**
	 * @return пространство имен генерируемого типа
	 */
	@RtMetadataField
	public NamespaceTerm namespace();

	/**
	 * The base interface has no path of its own. Every concrete kind must override this; otherwise
	 * any call throws IllegalStateException.
	 */
	public default RtMetadataPath getPath()
	{
		throw new IllegalStateException("Use ITypeGenInfoForCfgObj or ITypeGenInfoForSubsystem as base interface");
	}
}
