package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * Информация для генерации прикладного типа по элементу проекта.
 */
@RtMetadata("ITypeGenInfo")
public interface ITypeGenInfoForProjectElement extends ITypeGenInfo
{
	/**
	 * @return Область видимости типа
	 */
	@RtMetadataField
	public VisibilityScope scope();

	/**
	 * @return Уникальный идентификатор элемента конфигурации
	 */
	@RtMetadataField
	public String uuid();

	/**
	 * @return Синонимы названий для прикладного типа, полученный из конфигурации
	 */
	@RtMetadataField
	public Term cfgObjName();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public default RtMetadataPath getPath()
	{
		// The path is the root plus the full name built from the English namespace and the English
		// object name. Russian synonyms never affect it.
		return TYPE_METADATA_ROOT_PATH.createChildPath(NamespaceUtils.makeFullName(namespace().en(), cfgObjName().en()));
	}

	/**
	 * @return qName из английских имен пространства имен и объекта конфигурации
	 */
	public default QName getQName()
	{
		// Uses English names only; getQNames below keeps both languages.
		return QName.create(namespace().en(), cfgObjName().en());
	}

	/**
	 * @return qNames из пространства имен и имени объекта конфигурации
	 */
	public default QNames getQNames()
	{
		return QNames.create(namespace(), cfgObjName());
	}

	/**
	 * @param type прикладной тип
	 * @return путь информации о генерации для указанного типа
	 */
	public static RtMetadataPath pathForType(IG5ProjectType type)
	{
		// Mirrors getPath(): it uses the type's English namespace and English element name, so
		// both paths match when those names agree.
		return TYPE_METADATA_ROOT_PATH.createChildPath(
				NamespaceUtils.makeFullName(type.getQNames().getNamespace().en(), type.getElementQNames().enName()));
	}

	/**
	 * @param subPath дочерний путь
	 * @return путь, дочерний к {@link #TYPE_METADATA_ROOT_PATH}
	 */
	public static RtMetadataPath makeChildPath(final String subPath)
	{
		return TYPE_METADATA_ROOT_PATH.createChildPath(subPath);
	}

}
