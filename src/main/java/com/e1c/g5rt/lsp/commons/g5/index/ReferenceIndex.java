/*
 * Holds the in-memory reference index: a map from each resource URI to the
 * ResourceReferencesDescriptor computed for it, guarded by one ReentrantReadWriteLock. buildIndex
 * picks the computer registered for the root object's EClass and replaces that resource's entry
 * under the write lock, and removeFromIndex drops it. The queries take the read lock and scan
 * every descriptor in turn, matching on exports for definitions, implementations and localized
 * strings, and on references for affected files and findReferences. getLock hands the same lock to
 * other code.
 */
package com.e1c.g5rt.lsp.commons.g5.index;

import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Predicate;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Индекс файлов и их объявленных/доступных посредством ссылок символов.
 */
@Singleton
public final class ReferenceIndex implements IReferenceIndex{

	private static final Logger LOGGER = Logger.getLogger(ReferenceIndex.class);
	
	/**
	 * Looked up with the object's exact EClass, so a subclass of a registered EClass finds no
	 * computer.
	 */
	private final Map<EClass, IReferenceIndexComputer> indexComputers;

	/**
	 * Индекс файлов.
	 */
	private final Map<URI, ResourceReferencesDescriptor> index = new HashMap<>();

	/**
	 * Read lock for queries, write lock for puts and removals; being reentrant, a thread already
	 * holding it can take it again.
	 */
	private final ReadWriteLock lock = new ReentrantReadWriteLock();

	@Inject
	public ReferenceIndex(Map<EClass, IReferenceIndexComputer> indexComputers) {
		this.indexComputers = indexComputers;
	}

	@Override
	public ReadWriteLock getLock() {
		return lock;
	}

	/**
	 * Построить индекс для одной сущности.
	 * @param rootObject Сущность
	 */
	@Override
	public void buildIndex(EObject rootObject) {
		G5Preconditions.checkArgumentNotNull(rootObject);
		
		IReferenceIndexComputer referenceIndexComputer = indexComputers.get(rootObject.eClass());
		// A missing computer and an object without a resource both log the same warning and leave
		// the index unchanged.
		if (referenceIndexComputer == null || rootObject.eResource() == null) {
			LOGGER.warn("Cannot find index builder for class " + rootObject.eClass().getName());
			return;
		}

		// The computation runs outside the lock and only the put is exclusive; a new result fully
		// replaces any earlier entry for the resource URI, while a null result keeps the old one.
		ResourceReferencesDescriptor referenceDescriptor = referenceIndexComputer.computeIndexForObject(rootObject);
		if (referenceDescriptor != null) {
			lock.writeLock().lock();
			try {
				index.put(rootObject.eResource().getURI(), referenceDescriptor);
			} finally {
				lock.writeLock().unlock();
			}
		}
	}

	/**
	 * Найти все определения по переданному PlatformUri.
	 * @param uri URI символа
	 * @return Список всех определений символа
	 */
	@Override
	public List<DefinitionDescriptor> findDefinitionsByPlatformUri(PlatformUri uri) {
		List<DefinitionDescriptor> definitionDescriptors = new ArrayList<>();
		lock.readLock().lock();
		try {
			for (ResourceReferencesDescriptor referenceDescriptor: index.values()) {
				referenceDescriptor.getExports().forEach((platformUri, definitionDescriptor)-> {
					if (platformUri.equals(uri)) {
						definitionDescriptors.add(definitionDescriptor);
					}
				});
			}
			// Sorted by DefinitionType declaration order, IMPLEMENTATION, CONTRACT, REGULAR,
			// LOCALIZED_STRING, so implementations come first; the sort is stable, so entries of
			// equal type keep the HashMap iteration order.
			definitionDescriptors.sort(Comparator.comparingInt(definitionDescriptor -> definitionDescriptor.getType().ordinal()));
		} finally {
			lock.readLock().unlock();
		}
		return definitionDescriptors;
	}

	/**
	 * Найти все имплементации контракта по переданному PlatformUri.
	 * @param uri URI контракта
	 * @return Список всех имплементаций контракта
	 */
	@Override
	public List<DefinitionDescriptor> findImplementationsByPlatformUri(PlatformUri uri) {
		List<DefinitionDescriptor> definitionDescriptors = new ArrayList<>();
		lock.readLock().lock();
		try {
			for (ResourceReferencesDescriptor referenceDescriptor: index.values()) {
				referenceDescriptor.getExports().forEach((platformUri, definitionDescriptor)-> {
					// Matches on the contract an entry implements, not on its own key; only
					// IMPLEMENTATION descriptors carry one, so only implementations are returned.
					if (definitionDescriptor.hasContractUri() && definitionDescriptor.getContractUri().equals(uri)) {
						definitionDescriptors.add(definitionDescriptor);
					}
				});
			}
			definitionDescriptors.sort(Comparator.comparingInt(definitionDescriptor -> definitionDescriptor.getType().ordinal()));
		} finally {
			lock.readLock().unlock();
		}
		return definitionDescriptors;
	}

	/**
	 * Проанализировать индекс и найти все файлы, в которых могут быть затрагены импортированные из конкретного файла объекты.
	 * @param changedFiles Список измененных файлов
	 * @return Список всех файлов, в которых могут быть затронуты изменения
	 */
	@Override
	public Collection<URI> findAffectedFiles(Collection<URI> changedFiles) {
		Set<PlatformUri> exportedUris = new HashSet<>(changedFiles.size());

		for (URI uri : changedFiles) {
			exportedUris.addAll(getExportedDefinitionUris(uri));
		}

		Set<URI> filesWithReferences = new HashSet<>();
		// With no exports no file can reference them, so the scan and its lock are skipped and an
		// empty set is returned.
		if (exportedUris.isEmpty()) {
			return filesWithReferences;
		}

		lock.readLock().lock();
		try {
			// Cost grows with exports times files times references per file; each file is added
			// once because the result is a set, and a changed file that references its own exports
			// is included too.
			for (PlatformUri exportedUri : exportedUris) {
				for (ResourceReferencesDescriptor referenceDescriptor: index.values()) {
					if (referenceDescriptor.getReferences().entrySet().stream().anyMatch(
							referenceEntry-> referenceEntry.getValue().equals(exportedUri))) {
						filesWithReferences.add(referenceDescriptor.getResourceUri());
					}
				}
			}
		} finally {
			lock.readLock().unlock();
		}

		return filesWithReferences;
	}

	@Override
	public Collection<URI> findReferences(Predicate<URI> targetUris) {
		Set<URI> acceptedSourceUris = new HashSet<>();

		lock.readLock().lock();
		try {
			for (ResourceReferencesDescriptor referenceDescriptor : index.values()) {
				for (Map.Entry<URI, PlatformUri> entry : referenceDescriptor.getReferences().entrySet()) {
					// Each reference target is turned into an EMF URI for the predicate, and the
					// result collects the fragment URIs of the referring elements, not file URIs.
					if (targetUris.test(URI.createURI(entry.getValue().getUri()))) {
						acceptedSourceUris.add(entry.getKey());
					}
				}
				for (Map.Entry<PlatformUri, DefinitionDescriptor> entry : referenceDescriptor.getExports().entrySet()) {
					// Implementations whose contract passes the predicate are added by their own
					// declaration URI, so a search for a contract also yields its implementations.
					if (entry.getValue().hasContractUri()
							&& targetUris.test(URI.createURI(entry.getValue().getContractUri().getUri()))) {
						acceptedSourceUris.add(entry.getValue().getUri());
					}
				}
			}
		} finally {
			lock.readLock().unlock();
		}
		return acceptedSourceUris;
	}

	/**
	 * Получить все уникально идентифицируеммые символы файла, на которые могут ссылаться из других файлов.
	 * @param fileUri URI измененного файла
	 */
	@Override
	public Collection<PlatformUri> getExportedDefinitionUris(URI fileUri) {
		G5Preconditions.checkArgumentNotNull(fileUri);
		
		lock.readLock().lock();
		try {
			// An unknown file yields the exports of a new descriptor built for that URI, instead
			// of null or an exception.
			return index.getOrDefault(fileUri, new ResourceReferencesDescriptor(fileUri)).getExports().keySet();
		} finally {
			lock.readLock().unlock();
		}
	}

	/**
	 * Удаление файла из индекса.
	 * @param fileUri URI удаляемого файла
	 */
	@Override
	public void removeFromIndex(URI fileUri) {
		G5Preconditions.checkArgumentNotNull(fileUri);
		
		lock.writeLock().lock();
		try {
			// Removing a URI that is not indexed changes nothing.
			index.remove(fileUri);
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public Collection<PlatformUri> getAllLocalizedStrings() {
		// A list, not a set: a localized string exported from several files appears once per file.
		List<PlatformUri> platformUris = new ArrayList<>();

		lock.readLock().lock();
		try {
			for (ResourceReferencesDescriptor value : index.values()) {
				for (Map.Entry<PlatformUri, DefinitionDescriptor> entry : value.getExports().entrySet()) {
					if (entry.getValue().getType() == DefinitionType.LOCALIZED_STRING) {
						platformUris.add(entry.getKey());
					}
				}
			}
		} finally {
			lock.readLock().unlock();
		}

		return platformUris;
	}

}
