package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Метадата для хранения информации о типе данных для генерируемых типов хранимой пользовательской структуры.
 */
@RtMetadata(value = "TypeGenInfoForUserStorableStructure")
public interface ITypeGenInfoForUserStorableStructure extends ITypeGenInfoForProjectElement {

	/**
	 * Список интерфейсов, которые должен реализовать класс.
	 */
	@RtMetadataField
	MdList<String> contractTypeNames();
}
