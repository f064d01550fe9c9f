package com.e1c.g5.runtime.core.prjsource.common.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Consumer;

/**
 * Главное хранилище файлов исходного кода
 */
public interface IProjectSourceFilesRepository
{
	/**
	 * Возвращает коллекцию файлов исходного кода
	 * 
	 * @return Коллекция файлов исходного кода
	 * 
	 * @see #getSourceFilesMap()
	 */
	default Collection<SourceFile> getSourceFiles()
	{
		// Built from the path-keyed map, so at most one file per SourcePath is returned.
		return getSourceFilesMap().values();
	}
	
	/**
	 * Возвращает коллекцию файлов исходного кода с пустым содержимым
	 * 
	 * @return Коллекция файлов исходного кода
	 */
	Collection<SourceFile> getSourceFilesWithoutContent();

	default Collection<SourceFile> getSourceFiles(String projectPath)
	{
		return getSourceFilesMap(projectPath).values();
	}
	
	/**
	 * Выполнить с файлом, который помещен в подготовленную область исходников (prepared).
	 * 
	 * @param action
	 *            Операция
	 * @see #addPreparedSourceFilesFull(Collection)               
	 */
	void doWithPreparedSources(Consumer<SourceFile> action);
	
	/**
	 * Keys rely on SourcePath equality by segments, so "a\b" and "a/b" parsed by
	 * SourcePath.of(String) are the same key.
	 */
	Map<SourcePath, SourceFile> getSourceFilesMap();
	Map<SourcePath, SourceFile> getSourceFilesMap(String projectPath);

	/**
	 * Добавить файлы исходного кода в область подготовленных исходников (prepared).
	 * 
	 * @param sourceFiles
	 *            Список файлов исходного кода
	 */
	void addPreparedSourceFilesFull(Collection<SourceFile> sourceFiles);

	void addPreparedSourceFiles(Collection<SourceFile> sourceFiles, Collection<SourcePath> updatedPaths);
	
	/**
	 * Добавление порции файлов в подготовленные исходники.
	 */
	void addPreparedSourceFilesChunk(Collection<SourceFile> sourceFiles, Collection<SourcePath> sourcePathForRemove);

	/**
	 * Удаление файлов из подготовленной области (prepared).
	 */
	void deletePreparedSourceFiles();
	
	/**
	 *  Перенос исходников из подготовленной области в основную
	 */
	void applyPreparedSourcesFiles();
	
	IProjectSourceFilesReader getSourceFilesReader(final String projectPath);
	/**
	 * The legacy project path may be null. The current project path may not.
	 */
	IProjectSourceFilesReader getSourceFilesReaderWithLegacySupport(@Nullable final String legacyProjectPath, final String projectPath);
}
