package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Интерфейс идентифицирующий метаданные параметризированной по имени простой команды.
 */
@RtMetadata("CfgUsualCommand")
public interface IProjectUsualCommandRtMetadata extends IProjectCommandAutoInterfaceRtMetadata {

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
}
