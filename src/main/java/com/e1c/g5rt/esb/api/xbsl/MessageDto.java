package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.ArgumentChecker;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;
import com.google.common.collect.ImmutableList;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Сообщение, предоставляемое для xBSL-обработчиков.
 */
public final class MessageDto {

	private final Header header;
	private final boolean isBodyChanged;
	@Nullable
	private final InputStream body;
	private final List<PathNode> path;
	@Nullable
	private final IParticipantPropertiesProvider participantPropertiesProvider;
	private final String id;
	private final boolean createdByConstructor;
	@Nullable
	private final OutputStream newBodyStream;
	/**
	 * Always -1 from createMessageForAppengine; otherwise whatever the caller passed, unchecked.
	 */
	private final long bodySize;

	/**
	 * Создает объект сообщения для прикладного кода.
	 *
	 * @param id Идентификатор сообщения.
	 * @param header Заголовок сообщения.
	 * @param body Тело сообщения.
	 * @param path Путь сообщения.
	 * @param participantPropertiesProvider Поставщик свойств участника.
	 * @param newBodyStream Выходной поток для записи нового тела сообщения.
	 * @return Сообщение для прикладного кода.
	 */
	public static MessageDto createMessageForAppengine(final String id, final Header header,
			@Nonnull final InputStream body, final List<PathNode> path,
			final IParticipantPropertiesProvider participantPropertiesProvider,
			@Nullable final OutputStream newBodyStream) {
		// The body is required here, unlike in createMessageForEsb, where it may be null.
		ArgumentChecker.checkNotNull(id, "id");
		ArgumentChecker.checkNotNull(header, "header");
		ArgumentChecker.checkNotNull(body, "body");
		ArgumentChecker.checkNotNull(participantPropertiesProvider, "participantPropertiesProvider");

		// Messages built here never start as changed or created by constructor, and their size is
		// always -1. copyOf snapshots the path, so later edits to the caller's list are not seen;
		// a null list or null element is rejected.
		return new MessageDto(id, header, body, false, false,
				ImmutableList.copyOf(path), participantPropertiesProvider, newBodyStream, -1);
	}

	/**
	 * Создает объект сообщения для xBSL-кода.
	 *
	 * @param id                Идентификатор сообщения.
	 * @param header            Заголовок сообщения.
	 * @param body              Тело сообщения.
	 * @param newBodyStream     Выходной поток для записи нового тела сообщения.
	 * @param isBodyModified    {@code true} если тело содержит изменения.
	 * @param isCreatedByConstructor {@code true} если создано в конструкторе.
	 * @param bodySize длина тела сообщения.
	 * @return Сообщение для xBSL-кода.
	 */
	public static MessageDto createMessageForEsb(final String id, final Header header,
			@Nullable final InputStream body,
			@Nullable final OutputStream newBodyStream,
			final boolean isBodyModified, final boolean isCreatedByConstructor,
			final long bodySize) {
		// Only id and header are checked; the body, stream and size are taken as given.
		ArgumentChecker.checkNotNull(id, "id");
		ArgumentChecker.checkNotNull(header, "header");

		// An ESB-side message never carries a path or a participant properties provider: the path
		// is always empty and the provider always null.
		return new MessageDto(id, header, body, isBodyModified, isCreatedByConstructor,
				ImmutableList.of(), null, newBodyStream, bodySize);
	}

	/**
	 * Private, so the two factories are the only way to build a message, and each decides which
	 * fields are checked.
	 */
	private MessageDto(final String id, final Header header,
			@Nullable final InputStream body, final boolean isBodyChanged,
			final boolean createdByConstructor, final List<PathNode> path,
			@Nullable final IParticipantPropertiesProvider participantPropertiesProvider,
			@Nullable final OutputStream newBodyStream, final long bodySize) {
		this.id = id;
		this.body = body;
		this.isBodyChanged = isBodyChanged;
		this.header = header;
		this.path = path;
		this.participantPropertiesProvider = participantPropertiesProvider;
		this.createdByConstructor = createdByConstructor;
		this.newBodyStream = newBodyStream;
		this.bodySize = bodySize;
	}

	public Header getHeader() {
		return header;
	}

	@Nullable
	public InputStream getBody() {
		return body;
	}

	public boolean isBodyChanged() {
		return isBodyChanged;
	}

	public List<PathNode> getPath() {
		return path;
	}

	@Nullable
	public IParticipantPropertiesProvider getParticipantPropertiesProvider() {
		return participantPropertiesProvider;
	}

	public String getId() {
		return id;
	}

	public boolean isCreatedByConstructor() {
		return createdByConstructor;
	}

	@Nullable
	public OutputStream getNewBodyStream() {
		return newBodyStream;
	}

	public long getBodySize() {
		return bodySize;
	}
}
