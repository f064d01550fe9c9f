/*
 * Declares the read side of a navigation command value. It has seven marked fields: presentation,
 * image, form type and the enabled, importance, visible and action-severity values. There is no
 * handler name or parameter, and the value type is fixed rather than derived from any field.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * Интерфейс значения рантайм метаданных навигационной команды.
 */
@RtMetadata("NavigationCommand")
public interface INavigationCommandValueRtMetadata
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
	 * Тип формы.
	 */
	@RtMetadataField
	IValueRtMetadata formType();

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
	 * Важность действия.
	 */
	@RtMetadataField
	IValueRtMetadata actionSeverity();

	/**
	 * Returns the same NavigationCommandG5Type set for every navigation command, whatever its
	 * field values are.
	 */
	@Override
	default Set<IG5Type> getValueType() {
		return NavigationCommandG5Type.INSTANCE.asTypeSet();
	}
}
