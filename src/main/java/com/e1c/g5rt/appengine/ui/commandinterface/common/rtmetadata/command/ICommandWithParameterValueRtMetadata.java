/*
 * Declares the read side of a command value with a typed parameter, which
 * CommandWithParameterValueRtMetadataBuilder implements and fills. It has eight marked fields: the
 * display and state values, the handler method name and the parameter type set. The reported value
 * type is derived from parameterType alone.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * Интерфейс значения рантайм метаданных команды с типизированным параметром
 */
@RtMetadata("CommandWithParameter")
public interface ICommandWithParameterValueRtMetadata
	extends IValueRtMetadata.WithIdentity, IRtMetadata
{
	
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
	 * Активна
	 */
	@RtMetadataField
	IValueRtMetadata enabled();
	
	/**
	 * Важность
	 */
	@RtMetadataField
	IValueRtMetadata importance();
	
	/**
	 * Видимость
	 */
	@RtMetadataField
	IValueRtMetadata visible();
	
	/**
	 * Важность действия
	 */
	@RtMetadataField
	IValueRtMetadata actionSeverity();
	
	/**
	 * Имя метода обработчика
	 */
	@RtMetadataField
	String handlerMethodName();
	
	/**
	 * Тип параметра
	 */
	@RtMetadataField
	G5TypeSet parameterType();
	
	/**
	 * Specializes the shared command-with-parameter type by parameterType() and returns it as a
	 * type set. The builder does not override this default, so the value set through
	 * setParameterType determines its value type.
	 */
	@Override
	default Set<IG5Type> getValueType() {
		return CommandWithParameterG5Type.INSTANCE.specialize(parameterType()).asTypeSet();
	}

}
