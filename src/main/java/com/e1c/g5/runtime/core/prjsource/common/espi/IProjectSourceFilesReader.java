package com.e1c.g5.runtime.core.prjsource.common.espi;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;

import java.util.Collection;

import java8.util.function.Consumer;

public interface IProjectSourceFilesReader extends AutoCloseable
{
	/**
	 * Метод выполняет поочерёдное считывание исходников проекта без формирования кеша в памяти
	 */
	void iterate(final Consumer<SourceFile> consumer);
	
	/**
	 *  Метод производит загрузку исходников проекта
	 *  @return коллекция загруженных исходников
	 */
	Collection<? extends SourceFile> read();

	/**
	 *  Метод производит загрузку исходников проекта без содержимого
	 *  @return коллекция загруженных исходников
	 */
	Collection<? extends SourceFile> readWithoutContent();

	/**
	 * Redeclared without checked exceptions, so try-with-resources around a reader needs no catch
	 * for close().
	 */
	@Override
	void close();

}
