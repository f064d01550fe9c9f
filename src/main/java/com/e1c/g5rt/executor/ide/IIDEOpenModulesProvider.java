package com.e1c.g5rt.executor.ide;

/**
 * Supplied by the IDE and handed to IdeSupportService when ExecutorIDEBslSupport is constructed.
 */
public interface IIDEOpenModulesProvider {
	/**
	 * Проверяет, открыт ли документ с предоставленным путем.
	 *
	 * @param path Путь к документу.
	 * @return Если {@code true} – документ открыт, иначе {@code false}
	 */
	boolean moduleIsOpen(String path);
}
