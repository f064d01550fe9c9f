/*
 * Declares the read side of a command value that carries a component. It has nine fields marked
 * for runtime metadata: the display and state values, the handler method name, the component's
 * type set and the component value itself. The reported value type comes only from componentType;
 * the other fields do not affect it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithComponentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * Интерфейс значения рантайм метаданных команды с компонентом.
 */
@RtMetadata("CommandWithComponent")
public interface ICommandWithComponentValueRtMetadata
	extends IValueRtMetadata.WithIdentity, IRtMetadata
{

	/**
	 * Представление.
	 */
	@RtMetadataField
	IValueRtMetadata presentation();

	/**
	 * Изображение.
	 */
	@RtMetadataField
	IValueRtMetadata image();

	/**
	 * Активна.
	 */
	@RtMetadataField
	IValueRtMetadata enabled();

	/**
	 * Важность.
	 */
	@RtMetadataField
	IValueRtMetadata importance();

	/**
	 * Видимость.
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
	 * Тип компонента
	 */
	@RtMetadataField
	G5TypeSet componentType();
	
	/**
	 * Значение компонента
	 */
	@RtMetadataField
	IValueRtMetadata component();
	
	/**
	 * Specializes the shared command-with-component type by componentType() and returns it as a
	 * type set, so two commands with different component types report different value types even
	 * when every other field is equal.
	 */
	@Override
	default Set<IG5Type> getValueType() {
		return CommandWithComponentG5Type.INSTANCE.specialize(componentType()).asTypeSet();
	}
}
