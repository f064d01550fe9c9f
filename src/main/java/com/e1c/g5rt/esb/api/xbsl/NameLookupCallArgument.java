package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

/**
 * Аргументы для обработчика получения имени сообщения.
 */
public final class NameLookupCallArgument extends XbslCallArgument {
	/**
	 * Создает сущность NameLookupCallArgument.
	 *
	 * @param processTypeId                 Идентификатор процесса.
	 * @param methodName                    Имя метода.
	 * @param currentNodeId                 Идентификатор текущего узла.
	 * @param participantId                 Идентификатор участника.
	 * @param participantPropertiesProvider Свойства участника.
	 */
	public NameLookupCallArgument(final String processTypeId, final String methodName, final UUID currentNodeId,
			@Nullable final UUID participantId,
			final IParticipantPropertiesProvider participantPropertiesProvider) {
		// Carries no message, so this type extends XbslCallArgument directly.
		super(processTypeId, methodName, currentNodeId, participantId, participantPropertiesProvider);
	}

	@Override
	public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
		// Overload resolution on this concrete type selects the matching visit method.
		return visitor.visit(this);
	}

	/**
	 * Holds nothing to release, so closing is a no-op.
	 */
	@Override
	public void close() {
	}
}
