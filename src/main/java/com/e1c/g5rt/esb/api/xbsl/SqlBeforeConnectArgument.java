package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

/**
 * Аргументы обработчика {@link IXbslCallbackMethodType#SQL_BEFORE_CONNECT}.
 */
public final class SqlBeforeConnectArgument extends AbstractXbslCallArgumentWithMessage {
	private final String connectionString;

	/**
	 * Создает сущность SqlBeforeConnectArgument.
	 *
	 * @param processTypeId                 Идентификатор процесса.
	 * @param methodName                    Имя метода.
	 * @param currentNodeId                 Идентификатор текущего узла.
	 * @param participantId                 Идентификатор участника.
	 * @param message                       Сообщение, определенное в параметре вызова.
	 * @param participantPropertiesProvider Свойства участника, инициировавшего событие.
	 * @param connectionString              Строка соединения.
	 */
	public SqlBeforeConnectArgument(final String processTypeId, final String methodName, final UUID currentNodeId,
			@Nullable final UUID participantId, final MessageDto message,
			final IParticipantPropertiesProvider participantPropertiesProvider,
			final String connectionString) {
		super(processTypeId, methodName, currentNodeId, message, participantId, participantPropertiesProvider);
		// The connection string is stored without a null or empty check.
		this.connectionString = connectionString;
	}

	@Override
	public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
		// Dispatches to the visit overload for SqlBeforeConnectArgument, chosen at compile time.
		return visitor.visit(this);
	}

	/**
	 * Replaces the inherited close with a no-op and does not call super, so closing this argument
	 * runs none of the parent's close logic.
	 */
	@Override
	public void close() {
	}

	public String getConnectionString() {
		return connectionString;
	}
}
