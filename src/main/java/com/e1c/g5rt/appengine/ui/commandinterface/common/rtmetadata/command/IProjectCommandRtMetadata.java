package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Интерфейс идентифицирующий метаданные параметризированной по имени команды.
 */
@RtMetadata("CfgCommand")
public interface IProjectCommandRtMetadata extends IReferenceableRtMetadata {
	
	/**
	 * Имя команды
	 */
	@RtMetadataField
	QNames commandName();
	
	/**
	 * Тип команды
	 */
	@RtMetadataField
	IG5Type commandType();
	
	/**
	 * Есть модуль
	 */
	@RtMetadataField
	boolean hasModule();
	
	/**
	 * Активна
	 */
	@RtMetadataField
	boolean enabled();
	
	/**
	 * Важность
	 */
	@RtMetadataField
	CommandImportanceG5Enum importance();
	
	/**
	 * Видимость
	 */
	@RtMetadataField
	boolean visible();
	
	/**
	 * Важность действия
	 */
	@RtMetadataField
	ActionSeverityG5Enum actionSeverity();
	

}
