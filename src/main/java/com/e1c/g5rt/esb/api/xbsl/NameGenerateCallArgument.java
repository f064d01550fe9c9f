package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

/**
 * Аргументы для обработчика генерации имени сообщения.
 */
public final class NameGenerateCallArgument extends AbstractXbslCallArgumentWithMessage {

	/**
	 * Создает сущность NameGenerateCallArgument.
	 *
	 * @param processId                     Идентификатор процесса.
	 * @param methodName                    Имя метода.
	 * @param currentNodeId                 Идентификатор текущего узла.
	 * @param message                       Сообщение, определенное в параметре вызова.
	 * @param participantId                 Идентификатор участника.
	 * @param participantPropertiesProvider Свойства участника.
	 */
	public NameGenerateCallArgument(final String processId, final String methodName, final UUID currentNodeId,
			final MessageDto message, @Nullable final UUID participantId,
			final IParticipantPropertiesProvider participantPropertiesProvider) {
		super(processId, methodName, currentNodeId, message, participantId, participantPropertiesProvider);
	}

	/**
	 * Kept in the subclass so that the visit overload for NameGenerateCallArgument is chosen at
	 * compile time; moving it up would route calls to a different overload.
	 */
	@Override
	public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
		return visitor.visit(this);
	}
}
