package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.IG5Type;

/**
 * Интерфейс идентифицирующий метаданные параметризированной по имени навигационной команды.
 */
@RtMetadata("CfgNavigationCommand")
public interface IProjectNavigationCommandRtMetadata extends IProjectCommandAutoInterfaceRtMetadata {

	/**
	 * Представление
	 */
	@RtMetadataField
	IValueRtMetadata presentation();

	/**
	 * Изображение
	 */
	@RtMetadataField
	IValueRtMetadata image();

	/**
	 * Тип открываемой формы
	 */
	@RtMetadataField
	IG5Type formType();

}
