package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

/**
 * Аргументы для обработчика {@link IXbslCallbackMethodType#ROUTING_KEY_SELECTION}.
 */
public final class RoutingKeySelectionXbslCallArgument extends AbstractXbslCallArgumentWithMessage {

	/**
	 * Создает сущность RoutingKeySelectionXbslCallArgument.
	 *
	 * @param processTypeId                 Идентификатор процесса.
	 * @param methodName                    Имя метода.
	 * @param currentNodeId                 Идентификатор текущего узла.
	 * @param message                       Сообщение, определенное в параметре вызова.
	 * @param participantId                 Идентификатор участника.
	 * @param participantPropertiesProvider Свойства участника.
	 */
	public RoutingKeySelectionXbslCallArgument(final String processTypeId, final String methodName,
			final UUID currentNodeId,
			final MessageDto message, @Nullable final UUID participantId,
			final IParticipantPropertiesProvider participantPropertiesProvider) {
		// currentNodeId is passed on as the base class's currentSchemaItemId.
		super(processTypeId, methodName, currentNodeId, message, participantId, participantPropertiesProvider);
	}

	@Override
	public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
		// Must stay in this class so the visit overload for RoutingKeySelectionXbslCallArgument is
		// selected at compile time.
		return visitor.visit(this);
	}
}
