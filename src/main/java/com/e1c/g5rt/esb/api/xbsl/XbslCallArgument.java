package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.ArgumentChecker;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.io.Closeable;
import java.util.UUID;

/**
 * Базовые аргументы для обработчика xBSL-метода.
 */
public abstract class XbslCallArgument implements Closeable {

	private final String processTypeId;
	private final String methodName;
	private final UUID currentSchemaItemId;
	@Nullable
	private final UUID participantId;
	private final IParticipantPropertiesProvider participantPropertiesProvider;

	/**
	 * Базовый класс аргументов для xBSL-методов.
	 *
	 * @param processTypeId                 Идентификатор бизнес-процесса.
	 * @param methodName                    Имя метода.
	 * @param currentSchemaItemId           Идентификатор расположения границы участника в схеме процесса.
	 * @param participantId                 Идентификатор границы участника.
	 * @param participantPropertiesProvider Свойства границы участника.
	 */
	protected XbslCallArgument(final String processTypeId,
			final String methodName,
			final UUID currentSchemaItemId,
			@Nullable final UUID participantId,
			final IParticipantPropertiesProvider participantPropertiesProvider) {
		// Every field except participantId is required, and methodName must also be non-empty.
		ArgumentChecker.checkNotNull(processTypeId, "processId");
		ArgumentChecker.checkNotNullNotEmpty(methodName, "methodName");
		ArgumentChecker.checkNotNull(currentSchemaItemId, "currentNodeId");
		ArgumentChecker.checkNotNull(participantPropertiesProvider, "propertiesProvider");

		this.processTypeId = processTypeId;
		this.methodName = methodName;
		this.currentSchemaItemId = currentSchemaItemId;
		this.participantPropertiesProvider = participantPropertiesProvider;
		// participantId stays nullable: TranslatorCallArgument always passes null.
		this.participantId = participantId;
	}

	/**
	 * Возвращает идентификатор бизнес-процесса.
	 *
	 * @return Идентификатор бизнес-процесса, по которому передается сообщение.
	 */
	public String getProcessTypeId() {
		return processTypeId;
	}

	/**
	 * Возвращает имя метода.
	 *
	 * @return Имя метода.
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * Возвращает идентификатор расположения границы участника в схеме процесса.
	 *
	 * @return Идентификатор расположения границы участника в схеме процесса.
	 */
	public UUID getCurrentSchemaItemId() {
		// Never null, since the constructor checks it.
		return currentSchemaItemId;
	}

	/**
	 * Передает аргумент посетителю, соответствующему его типу.
	 */
	public abstract <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor);

	/**
	 * Never null, since the constructor rejects a null provider.
	 */
	public IParticipantPropertiesProvider getParticipantPropertiesProvider() {
		return participantPropertiesProvider;
	}

	@Nullable
	public UUID getParticipantId() {
		return participantId;
	}
}
