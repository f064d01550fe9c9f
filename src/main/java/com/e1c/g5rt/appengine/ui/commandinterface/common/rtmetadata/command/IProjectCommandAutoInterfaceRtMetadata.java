package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Интерфейс идентифицирующий метаданные параметризированной по имени команды через
 * CfgCommandAutoInterface.
 */
@RtMetadata("CfgCommandAutoInterface")
public interface IProjectCommandAutoInterfaceRtMetadata extends IProjectCommandRtMetadata {

	/**
	 * Включена автоматически в командный интерфейс
	 */
	@RtMetadataField
	boolean includeInAutoInterface();

}
