package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

/**
 * Аргументы для обработчика обновления метрик.
 */
public final class MetricsUpdaterCallArgument extends AbstractXbslCallArgumentWithMessage {

	/**
	 * Создает сущность MetricsUpdaterCallArgument.
	 *
	 * @param processId                     Идентификатор процесса.
	 * @param methodName                    Имя метода.
	 * @param currentSchemaItemId           Идентификатор текущего элемента схемы.
	 * @param message                       Сообщение, определенное в параметре вызова.
	 * @param participantId                 Идентификатор участника.
	 * @param participantPropertiesProvider Свойства участника.
	 */
	public MetricsUpdaterCallArgument(final String processId, final String methodName,
			final UUID currentSchemaItemId,
			final MessageDto message, @Nullable final UUID participantId,
			final IParticipantPropertiesProvider participantPropertiesProvider) {
		super(processId, methodName, currentSchemaItemId, message, participantId, participantPropertiesProvider);
	}

	/**
	 * Each subclass overrides accept itself, so visitor.visit(this) is bound at compile time to
	 * the overload for this exact type. A shared base implementation would pick the base overload
	 * instead.
	 */
	@Override
	public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
		return visitor.visit(this);
	}
}
