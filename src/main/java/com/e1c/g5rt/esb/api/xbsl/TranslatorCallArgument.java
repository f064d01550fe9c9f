package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

/**
 * Аргументы обработчика трансляции вызова, определенного в параметре.
 */
public final class TranslatorCallArgument extends AbstractXbslCallArgumentWithMessage {

	/**
	 * Создает сущность TranslatorCallArgument.
	 *
	 * @param processTypeId                 Идентификатор процесса.
	 * @param methodName                    Имя метода.
	 * @param currentNodeId                 Идентификатор текущего узла.
	 * @param message                       Сообщение, определенное в параметре вызова.
	 * @param participantPropertiesProvider Свойства участника.
	 */
	public TranslatorCallArgument(final String processTypeId, final String methodName, final UUID currentNodeId,
			final MessageDto message, final IParticipantPropertiesProvider participantPropertiesProvider) {
		// A translator call never has a participant id, so getParticipantId always returns null
		// for this type.
		super(processTypeId, methodName, currentNodeId, message, null, participantPropertiesProvider);
	}

	@Override
	public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
		// Per-type override so visit(this) binds to this class's overload.
		return visitor.visit(this);
	}
}
