package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.types.utils.QName;

/**
 * ROOT представление набора схем данных в проекте. По сути это представление описывает содержимое файла scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata")
public interface IDataSchemaSetRtMetadata extends IRtMetadata, IReferenceableRtMetadata
{

	/**
	 * Класс данного представления
	 */
	String MD_CLASS_KEY = "DataSchemaSetRtMetadata";

	/**
	 * Корневой путь в хранилище для набора схем данных
	 */
	RtMetadataPath ROOT = new RtMetadataPath("DataSchemaSet");

	/**
	 * Создаёт путь до набора схем данных по полному имени элемента и суффиксу
	 *
	 * @param elementName
	 *            имя элемента
	 * @param suffix
	 *            суффикс пути
	 * @return путь
	 */
	static RtMetadataPath createPath(QName elementName, String suffix)
	{
		// Every set's path hangs under ROOT, keyed first by the element's full name and then by
		// the suffix. elementName must not be null. Two elements with the same full name and
		// suffix get the same path.
		return ROOT.createChildPath(elementName.getFullName(), suffix);
	}

	/**
	 * Признак набора схем данных
	 *
	 * @return признак набора схем данных
	 *
	 */
	@RtMetadataField
	DataSchemaKind schemaKind();

	/**
	 * Список схем данных
	 *
	 * @return список схем данных
	 *
	 */
	@RtMetadataField
	MdList<? extends IDataSchemaRtMetadata> schemas();

	/**
	 * Список ссылок на схемы
	 *
	 * @return список ссылок на схемы
	 *
	 */
	@RtMetadataField
	MdList<? extends INameLinkRtMetadata> schemaLink();

	/**
	 * Список ссылок на отображения
	 *
	 * @return список ссылок на отображения
	 *
	 */
	@RtMetadataField
	MdList<? extends IMapLinkRtMetadata> mapLinks();
}
