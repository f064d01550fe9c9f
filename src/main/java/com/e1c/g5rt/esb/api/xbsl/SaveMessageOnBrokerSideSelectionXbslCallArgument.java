package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

/**
 * Аргументы для обработчика {@link IXbslCallbackMethodType#SAVE_MESSAGE_ON_BROKER_SIDE_SELECTION}.
 */
public final class SaveMessageOnBrokerSideSelectionXbslCallArgument extends AbstractXbslCallArgumentWithMessage {

	/**
	 * Создает сущность SaveMessageOnBrokerSideSelectionXbslCallArgument.
	 *
	 * @param processTypeId                 Идентификатор процесса.
	 * @param methodName                    Имя метода.
	 * @param currentSchemaItemId           Идентификатор текущего узла.
	 * @param message                       Сообщение, определенное в параметре вызова.
	 * @param participantId                 Идентификатор участника.
	 * @param participantPropertiesProvider Свойства участника.
	 */
	public SaveMessageOnBrokerSideSelectionXbslCallArgument(final String processTypeId, final String methodName,
			final UUID currentSchemaItemId,
			final MessageDto message, final UUID participantId,
			final IParticipantPropertiesProvider participantPropertiesProvider) {
		// participantId is not annotated nullable here but reaches the base unchecked, and the
		// base accepts null.
		super(processTypeId, methodName, currentSchemaItemId, message, participantId, participantPropertiesProvider);
	}

	@Override
	public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
		// Overridden per type because visit(this) resolves by the static type of this; a base
		// implementation would call the wrong overload.
		return visitor.visit(this);
	}
}
