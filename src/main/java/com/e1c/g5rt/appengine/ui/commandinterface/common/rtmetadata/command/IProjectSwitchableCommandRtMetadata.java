package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Интерфейс идентифицирующий метаданные параметризированной по имени переключаемой команды.
 */
@RtMetadata("CfgSwitchableCommand")
public interface IProjectSwitchableCommandRtMetadata extends IProjectCommandAutoInterfaceRtMetadata{

	/**
	 * Активное представление
	 */
	@RtMetadataField
	IValueRtMetadata activePresentation();
	
	/**
	 * Активное изображение
	 */
	@RtMetadataField
	IValueRtMetadata activeImage();
	
	/**
	 * Неактивное представление
	 */
	@RtMetadataField
	IValueRtMetadata inactivePresentation();
	
	/**
	 * Неактивное изображение
	 */
	@RtMetadataField
	IValueRtMetadata inactiveImage();
	
	/**
	 * Активен
	 */
	@RtMetadataField
	boolean active();
	
}
