package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Представление схемы данных в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.Schema")
public interface IDataSchemaRtMetadata extends IRtMetadata
{

	/**
	 * Базовое пространство имён (Namespace) для структуры записей и объектов в хранилище данных
	 *
	 * @return Базовое пространство имён (Namespace)
	 *
	 */
	@RtMetadataField
	String namespace();

	/**
	 * Список представлений отображений
	 *
	 * @return список представлений отображений
	 *
	 */
	@RtMetadataField
	MdList<? extends IMapRtMetadata> maps();
}
