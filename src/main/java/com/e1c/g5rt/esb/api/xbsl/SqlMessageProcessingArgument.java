package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

/**
 * Аргументы SQL-обработчика сообщения.
 */
public final class SqlMessageProcessingArgument extends AbstractXbslCallArgumentWithMessage {

	private final String connectionString;

	/**
	 * Создает сущность SqlMessageProcessingArgument.
	 *
	 * @param processTypeId                 Идентификатор процесса.
	 * @param methodName                    Имя метода.
	 * @param currentSchemaItemId           Идентификатор текущего узла.
	 * @param message                       Сообщение, определенное в параметре вызова.
	 * @param participantId                 Идентификатор участника.
	 * @param participantPropertiesProvider Свойства текущего участника.
	 * @param connectionString              Строка соединения.
	 */
	public SqlMessageProcessingArgument(final String processTypeId, final String methodName,
			final UUID currentSchemaItemId,
			final MessageDto message, @Nullable final UUID participantId,
			final IParticipantPropertiesProvider participantPropertiesProvider,
			final String connectionString) {
		super(processTypeId, methodName, currentSchemaItemId, message, participantId, participantPropertiesProvider);
		// The connection string is stored as given, with no null or empty check.
		this.connectionString = connectionString;
	}

	public String getConnectionString() {
		return connectionString;
	}

	@Override
	public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
		// Kept here so overload resolution picks the visit method for
		// SqlMessageProcessingArgument; the visitor's result is returned unchanged.
		return visitor.visit(this);
	}
}
