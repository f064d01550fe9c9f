package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Метаданные виртуальной таблицы среза последних регистра сведений. The annotation value repeats
 * MD_CLASS_KEY, so the two strings have to be changed together.
 */
@RtMetadata("InfoRgSliceLastMd")
public interface InformationRegisterSliceLastMetadata extends IRtMetadata {
	/**
	 * Class key of this metadata; MD_KEY is built from it.
	 */
	String MD_CLASS_KEY = "InfoRgSliceLastMd";

	/**
	 * Typed key that pairs this interface with MD_CLASS_KEY.
	 */
	RtMetadataPathWithType<InformationRegisterSliceLastMetadata> MD_KEY =
		new RtMetadataPathWithType<>(InformationRegisterSliceLastMetadata.class, MD_CLASS_KEY);

	/**
	 * Имена виртуальной таблицы.
	 */
	@RtMetadataField
	QNames getQNames();

	/**
	 * Имя главного набора данных регистра.
	 */
	@RtMetadataField
	QName getMainViewName();

	/**
	 * Тип значения периода.
	 */
	@RtMetadataField
	G5SimpleType getPeriodType();
}
