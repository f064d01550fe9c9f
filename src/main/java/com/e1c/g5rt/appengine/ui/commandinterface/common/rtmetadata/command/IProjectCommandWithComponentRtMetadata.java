package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * Интерфейс идентифицирующий метаданные параметризированной по имени команды c компонентом
 */
@RtMetadata("CfgCommandWithComponent")
public interface IProjectCommandWithComponentRtMetadata extends IProjectCommandRtMetadata {
	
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
	 * Тип компонента
	 */
	@RtMetadataField
	G5TypeSet componentType();

}
