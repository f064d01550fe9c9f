package com.e1c.g5rt.executor.ide;

import com.e1c.annotations.Nullable;

/**
 * Handed to IdeSupportService at construction and also exposed through getSourceProvider.
 */
public interface IIDESourceProvider {

	/**
	 * Возвращает текст модуля.
	 *
	 * @param path Путь.
	 * @return Текст модуля или {@code null}.
	 */
	@Nullable
	String getModuleContent(String path);
}
