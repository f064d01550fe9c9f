package com.e1c.g5rt.lsp.commons.g5.index;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Predicate;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * Индекс файлов и их объявленных/доступных посредством ссылок символов.
 */
public interface IReferenceIndex {

	/**
	 * ReferenceIndex also takes this lock inside each method. It is reentrant, so a caller may
	 * hold the read lock across several calls to get one consistent view.
	 */
	ReadWriteLock getLock();

	/**
	 * Построить индекс для одной сущности.
	 * @param rootObject Сущность
	 */
	void buildIndex(EObject rootObject);

	/**
	 * Получить все уникально идентифицируеммые символы файла, на которые могут ссылаться из других файлов.
	 * @param fileUri URI измененного файла
	 */
	Collection<PlatformUri> getExportedDefinitionUris(URI fileUri);

	/**
	 * Найти все определения по переданному PlatformUri.
	 * @param uri URI символа
	 * @return Список всех определений символа
	 */
	List<DefinitionDescriptor> findDefinitionsByPlatformUri(PlatformUri uri);

	/**
	 * Найти все имплементации контракта по переданному PlatformUri.
	 * @param uri URI контракта
	 * @return Список всех имплементаций контракта
	 */
	List<DefinitionDescriptor> findImplementationsByPlatformUri(PlatformUri uri);

	/**
	 * Проанализировать индекс и найти все файлы, в которых могут быть затрагены импортированные из конкретного файла объекты.
	 * @param changedFiles Список измененных файлов
	 * @return Список всех файлов, в которых могут быть затронуты изменения
	 */
	Collection<URI> findAffectedFiles(Collection<URI> changedFiles);
	
	/**
	 * Найти все ссылки, которые соответствуют переданным критериям.
	 * @param targetUris URI к которым применяется фильтр.
	 * @return Список URI-источников ссылок, и URI-определений контрактов, которые соответствуют фильтру.
	 */
	Collection<URI> findReferences(Predicate<URI> targetUris);

	
	/**
	 * Удаление файла из индекса.
	 * @param fileUri URI удаляемого файла
	 */
	void removeFromIndex(URI fileUri);

	/**
	 * Получить список всех, объявленных в индексе, локализованных строк.
	 * @return Список PlatformUri
	 */
    Collection<PlatformUri> getAllLocalizedStrings();
}
