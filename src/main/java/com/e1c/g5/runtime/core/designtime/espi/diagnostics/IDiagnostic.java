package com.e1c.g5.runtime.core.designtime.espi.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Диагностика.
 * Данное сообщение формируется в процессе валидации модели, и описывает найденную проблему.
 * Может содержать информацию о своем происхождении.
 */
public interface IDiagnostic
{
	/**
	 * Возвращает описание диагностики.
	 * 
	 * @return Описание диагностики
	 */
	String getDescription();
	
	/**
	 * Возвращает текст сообщения.
	 * 
	 * @return Текст сообщения
	 */
	String getMessage();
	
	/**
	 * Возвращает код диагностики.
	 * 
	 * @return Код диагностики
	 */
	String getCode();
	
	/**
	 * Пути к исходникам, к которым относится диагностика
	 * 
	 * @return Набор путей
	 */
	List<SourcePath> getPaths();
	
	/**
	 * Путь к исходнику, к которому относится диагностика.
	 * 
	 * @return Путь
	 * @throws IllegalStateException
	 *             если путей получено не 1
	 */
	default SourcePath getPath()
	{
		// Zero paths and several paths both throw. Diagnostics with several paths must be read
		// through getPaths().
		if (getPaths().size() != 1)
		{
			throw new IllegalStateException();
		}
		return getPaths().get(0);
	}
	
	/**
	 * Метод определяет уникальный идентификатор диагностики для отслеживания, от какого узла исходит
	 */
	@Nullable
	UUID getId();
	
	/**
	 * Метод устанавливает уникальный идентификатор диагностики для отслеживания, от какого узла исходит
	 */
	void setId(UUID id);
	
	/**
	 * Формирует описание диагностики (в общем виде).
	 * 
	 * @param path
	 *            Путь к исходнику, вызвавшему диагностику
	 * @param message
	 *            Сообщение диагностики
	 * @param line
	 *            Строка
	 * @param col
	 *            Колонка (учитывается, только если задана строка)
	 * @return Описание диагностики
	 */
	static String description(final SourcePath path, final String message, @Nullable final Integer line, @Nullable final Integer col)
	{
		final StringBuilder builder = new StringBuilder();
		builder.append(path);
		if (line != null && line > 0)
		{
			builder.append(" ["); //$NON-NLS-1$
			builder.append(line);
			if(col != null && col > 0)
			{
				builder.append(":") //$NON-NLS-1$
					.append(col);
			}
			builder.append("]"); //$NON-NLS-1$
		}
		builder.append(": ").append(message); //$NON-NLS-1$
		return builder.toString();
	}
	
	/**
	 * Формирует сообщение с диагностиками
	 */
	static String diagnosticsToMessage(final Collection<? extends IDiagnostic> diagnostics)
	{

		// One diagnostic per line, rendered by its toString, with the code in parentheses when
		// non-empty, e.g. "text (E1)". An empty collection yields "".
		return diagnostics.stream()
				.map(d -> d.toString() + (d.getCode() == null || d.getCode().isEmpty() ? "" : " (" + d.getCode() + ")"))
				.collect(Collectors.joining("\n"));
	}
}
