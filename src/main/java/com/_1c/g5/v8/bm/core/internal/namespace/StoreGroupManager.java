/*
 * Keeps one named version in step across eleven fixed stores and every attribute index store the
 * registry reports, so that create, load, export, snapshot, merge, delete, close, check and size
 * act on the whole set at once. The manager holds the store objects, and a StoreGroup holds one
 * version per store. Each operation walks the stores and gives each one its own version from the
 * group. Creation and loading first fill a store-to-version map in getAllStores order, undo what
 * was already done if a store fails, and then pack the map into a StoreGroup. Snapshot writing and
 * snapshot reading share a single stream, so both must visit the stores in the same order.
 */
package com._1c.g5.v8.bm.core.internal.namespace;

import com._1c.g5.v8.bm.core.internal.IBackReferenceStore;
import com._1c.g5.v8.bm.core.internal.IBlobContentStore;
import com._1c.g5.v8.bm.core.internal.IBlobMetaStore;
import com._1c.g5.v8.bm.core.internal.IBmIdStore;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexStoreRegistry;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.IFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.IFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.ILowerCaseFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.IObjectDataStore;
import com._1c.g5.v8.bm.core.internal.IObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.IReverseFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.IVersionedStore;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.ecore.EAttribute;

/**
 * Менеджер, реализующий набор методов для управления версиями на наборе хранилищ.
 * <p>
 * Т.к. для отдельной именованной версии (пространства имен) необходимо поддерживать версии всех хранилищ проекта, был
 * введен класс {@code StoreGroup}, который содержит версии всех хранилищ, соответствующие определенному пространству
 * имен. Для управления этими группами хранилищ разработаны методы, реализующие специфическую логику для версий всех
 * хранилищ одновременно.
 */
public class StoreGroupManager
{

    /**
     * Each of the eleven fixed stores plays two roles: its methods are called, and it is the
     * identity key that getVersionByStore and createStoreGroupFromVersions use to find its version
     * in a group or map.
     */
    private final IObjectDataStore objectDataStore;
    private final IBlobContentStore blobContentStore;
    private final IBlobMetaStore blobMetaStore;
    private final IBmIdStore idStore;
    private final IFqnRegistryStore fqnRegistryStore;
    private final IReverseFqnRegistryStore reverseFqnRegistryStore;
    private final IFqnMappingStore fqnMappingStore;
    private final ILowerCaseFqnMappingStore lowerCaseFqnMappingStore;
    private final ITopObjectIndexStore topObjectIndexStore;
    private final IContainedObjectIndexStore containedObjectIndexStore;
    private final IBackReferenceStore backReferenceStore;
    /**
     * The store list is built from this registry again on each call, so the attribute index stores
     * registered at call time take part, not those present at construction.
     */
    private final IByAttributeIndexStoreRegistry byAttributeIndexStoreRegistry;

    /**
     * References are stored as given. Later lookups compare stores with ==, so versions in a
     * StoreGroup match only these exact store instances.
     */
    public StoreGroupManager(IObjectDataStore objectDataStore, IBlobContentStore blobContentStore,
        IBlobMetaStore blobMetaStore, IBmIdStore idStore, IFqnRegistryStore fqnRegistryStore,
        IReverseFqnRegistryStore reverseFqnRegistryStore, IFqnMappingStore fqnMappingStore,
        ILowerCaseFqnMappingStore lowerCaseFqnMappingStore, ITopObjectIndexStore topObjectIndexStore,
        IContainedObjectIndexStore containedObjectIndexStore, IBackReferenceStore backReferenceStore,
        IByAttributeIndexStoreRegistry byAttributeIndexStoreRegistry)
    {
        this.objectDataStore = objectDataStore;
        this.blobContentStore = blobContentStore;
        this.blobMetaStore = blobMetaStore;
        this.idStore = idStore;
        this.fqnRegistryStore = fqnRegistryStore;
        this.reverseFqnRegistryStore = reverseFqnRegistryStore;
        this.fqnMappingStore = fqnMappingStore;
        this.lowerCaseFqnMappingStore = lowerCaseFqnMappingStore;
        this.topObjectIndexStore = topObjectIndexStore;
        this.containedObjectIndexStore = containedObjectIndexStore;
        this.backReferenceStore = backReferenceStore;
        this.byAttributeIndexStoreRegistry = byAttributeIndexStoreRegistry;
    }

    /**
     * Позволяет создать новую версию для каждого из хранилищ.
     *
     * @param id идентификатор версии, заполняется числом
     * @param parent родительская версия, может быть null
     * @return созданная группа версий
     * @throws InternalStoreException
     */
    public StoreGroup createStoreGroup(long id, StoreGroup parent) throws InternalStoreException
    {
        // For example, id 255 becomes "ver-ff", and every store's version in the group gets that
        // same name.
        String strId = formatVersionId(id);
        // The map is filled in store order. If a store fails, it holds exactly the versions
        // created so far, which is what the rollback below removes.
        Map<IVersionedStore, IStoreVersion> versionsByStore = new HashMap<>();
        try
        {
            for (IVersionedStore store : getAllStores())
            {
                // With a null parent, every store gets a null parent version. Otherwise each store
                // gets its own version taken from the parent group.
                versionsByStore.put(store, store.createVersion(strId, getVersionByStore(parent, store)));
            }
        }
        catch (InternalStoreException e)
        {
            // В случае ошибки - удаляем уже созданные - это позволит не создавать "мусор"
            for (Entry<IVersionedStore, IStoreVersion> entry : versionsByStore.entrySet())
            {
                // Each delete is tried on its own, so one failed cleanup does not stop the others.
                // Its error is attached to the first exception instead of replacing it.
                try
                {
                    entry.getKey().deleteVersion(entry.getValue());
                }
                catch (InternalStoreException e1)
                {
                    e.addSuppressed(e1);
                }
            }
            // The original failure is rethrown, so the caller sees why creation failed, and
            // cleanup errors are reachable through getSuppressed.
            throw e;
        }

        // This is reached only when every store returned a version. The map is then turned into
        // the group's named fields.
        return createStoreGroupFromVersions(versionsByStore);
    }

    /**
     * Builds a group by having each store read its version from one shared stream, in getAllStores
     * order, which is the order saveStoreGroupSnapshot writes. Any other order would make a store
     * read another store's section. If a store fails, the versions already read are deleted and
     * the exception is rethrown, as in createStoreGroup.
     */
    public StoreGroup createStoreGroupFromSnapshot(long id, InputStream in) throws InternalStoreException
    {
        String strId = formatVersionId(id);
        Map<IVersionedStore, IStoreVersion> versionsByStore = new HashMap<>();
        try
        {
            for (IVersionedStore store : getAllStores())
            {
                // Each store reads from the same stream in turn, so it must consume exactly its
                // own section and leave the stream placed at the start of the next one.
                versionsByStore.put(store, store.createVersionFromSnapshot(strId, in));
            }
        }
        catch (InternalStoreException e)
        {
            // В случае ошибки - удаляем уже созданные - это позволит не создавать "мусор"
            for (Entry<IVersionedStore, IStoreVersion> entry : versionsByStore.entrySet())
            {
                try
                {
                    entry.getKey().deleteVersion(entry.getValue());
                }
                catch (InternalStoreException e1)
                {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }

        return createStoreGroupFromVersions(versionsByStore);
    }

    /**
     * Создает внешние версии хранилищ в заданной папке
     *
     * @param id идентификатор версии, заполняется числом
     * @param parent родительская версия, может быть null
     * @param path путь, где должны храниться все необходимые файлы
     * @return созданная группа версий
     * @throws InternalStoreException при возникновении ошибки управления хранилищем, от которой невозможно
     * восстановиться
     * @see StoreGroupManager#loadExternalStoreGroup(long, StoreGroup, Path)
     */
    public StoreGroup createExternalStoreGroup(long id, StoreGroup parent, Path path) throws InternalStoreException
    {
        String strId = formatVersionId(id);
        Map<IVersionedStore, IStoreVersion> versionsByStore = new HashMap<>();
        try
        {
            for (IVersionedStore store : getAllStores())
            {
                // This works like createStoreGroup, except every store gets the same folder, so
                // all stores' files for this id live side by side under one path.
                versionsByStore.put(store,
                    store.createExternallyStoredVersion(strId, getVersionByStore(parent, store), path));
            }
        }
        catch (InternalStoreException e)
        {
            // В случае ошибки - удаляем уже созданные - это позволит не создавать "мусор"
            for (Entry<IVersionedStore, IStoreVersion> entry : versionsByStore.entrySet())
            {
                try
                {
                    // Only versions created during this call are in the map, so the rollback
                    // touches nothing that existed before.
                    entry.getKey().deleteVersion(entry.getValue());
                }
                catch (InternalStoreException e1)
                {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }

        return createStoreGroupFromVersions(versionsByStore);
    }

    /**
     * Позволяет поучить ссылку на объект хранилища из набора существующих.
     *
     * @param id идентификатор версии, заполняется числом
     * @param parent родительская версия, может быть null
     * @return загруженная группа версий
     * @throws InternalStoreException
     */
    public StoreGroup loadStoreGroup(long id, StoreGroup parent) throws InternalStoreException
    {
        String strId = formatVersionId(id);
        Map<IVersionedStore, IStoreVersion> versionsByStore = new HashMap<>();
        try
        {
            for (IVersionedStore store : getAllStores())
            {
                // Loading opens versions that already exist instead of creating them, so the
                // failure path below closes them rather than deleting them.
                versionsByStore.put(store, store.loadVersion(strId, getVersionByStore(parent, store)));
            }
        }
        catch (InternalStoreException e)
        {
            // В случае ошибки - закрываем уже полученные ссылки на версии сторов (дабы избежать "вечного" открытого
            // состояния хранилища при ошибке загрузки
            for (Entry<IVersionedStore, IStoreVersion> entry : versionsByStore.entrySet())
            {
                try
                {
                    // Closing is tried for each store separately, and errors are attached to the
                    // original exception, which is rethrown afterwards.
                    entry.getKey().closeVersion(entry.getValue());
                }
                catch (InternalStoreException e1)
                {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }

        return createStoreGroupFromVersions(versionsByStore);
    }

    /**
     * Позволяет получить ссылку на хранилища, для которых все необходимые для хранения файлы расположены в заданной
     * папке
     *
     * @param id идентификатор версии, заполняется числом
     * @param parent родительская версия, может быть null
     * @param path путь, по которому храняится вся необходимая информация по хранилищам
     * @return загруженная группа версий
     * @throws InternalStoreException при возникновении ошибки управления хранилищем, от которой невозможно
     * восстановиться
     * @see StoreGroupManager#createExternalStoreGroup(long, StoreGroup, Path)
     */
    public StoreGroup loadExternalStoreGroup(long id, StoreGroup parent, Path path) throws InternalStoreException
    {
        String strId = formatVersionId(id);
        Map<IVersionedStore, IStoreVersion> versionsByStore = new HashMap<>();
        try
        {
            for (IVersionedStore store : getAllStores())
            {
                // The path and id should be the ones given to createExternalStoreGroup, since each
                // store looks for its files there under the "ver-<hex>" name.
                versionsByStore.put(store,
                    store.loadExternallyStoredVersion(strId, getVersionByStore(parent, store), path));
            }
        }
        catch (InternalStoreException e)
        {
            // В случае ошибки - закрываем уже полученные ссылки на версии сторов (дабы избежать "вечного" открытого
            // состояния хранилища при ошибке загрузки
            for (Entry<IVersionedStore, IStoreVersion> entry : versionsByStore.entrySet())
            {
                try
                {
                    entry.getKey().closeVersion(entry.getValue());
                }
                catch (InternalStoreException e1)
                {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }

        return createStoreGroupFromVersions(versionsByStore);
    }

    /**
     * Writes every store's version of the group into one destination folder. The attribute index
     * stores are visited in the group map's iteration order, not sorted by name as in
     * saveStoreGroupSnapshot.
     */
    public void exportStoreGroup(StoreGroup group, Path destinationPath) throws InternalStoreException
    {
        try
        {
            // Creates the folder and any missing parent folders. A folder that already exists is
            // not an error.
            Files.createDirectories(destinationPath);
        }
        catch (IOException e)
        {
            // The IOException is wrapped, so callers deal with a single exception type, and no
            // store is exported when the folder cannot be made.
            throw new InternalStoreException(e);
        }

        // There is no rollback: the first store that throws ends the export, and stores earlier in
        // this sequence have already written their files.
        objectDataStore.exportVersion(group.objectDataStoreVersion, destinationPath);
        blobContentStore.exportVersion(group.blobContentStoreVersion, destinationPath);
        blobMetaStore.exportVersion(group.blobMetaStoreVersion, destinationPath);
        idStore.exportVersion(group.idStoreVersion, destinationPath);
        fqnRegistryStore.exportVersion(group.fqnRegistryStoreVersion, destinationPath);
        reverseFqnRegistryStore.exportVersion(group.reverseFqnRegistryStoreVersion, destinationPath);
        fqnMappingStore.exportVersion(group.fqnMappingStoreVersion, destinationPath);
        lowerCaseFqnMappingStore.exportVersion(group.lowerCaseFqnMappingStoreVersion, destinationPath);
        topObjectIndexStore.exportVersion(group.topObjectIndexStoreVersion, destinationPath);
        containedObjectIndexStore.exportVersion(group.containedObjectIndexStoreVersion, destinationPath);
        backReferenceStore.exportVersion(group.backReferenceStoreVersion, destinationPath);

        for (Entry<IObjectIndexStore, IStoreVersion> entry : group.byAttributeIndexStoreVersions.entrySet())
        {
            entry.getKey().exportVersion(entry.getValue(), destinationPath);
        }
    }

    /**
     * Позволяет сохранить снимок версии хранилища в выходной поток.
     *
     * @param group версия
     * @param out поток для выгрузки
     * @throws InternalStoreException при невозможности получить версию для сохранения в поток и при ошибке таковое
     * сохранение
     * @see IVersionedStore#saveVersionSnapshot(IStoreVersion, OutputStream)
     * @see IVersionedStore#createVersionFromSnapshot(String, InputStream)
     */
    public void saveStoreGroupSnapshot(StoreGroup group, OutputStream out) throws InternalStoreException
    {
        // The write order must match getAllStores exactly, because createStoreGroupFromSnapshot
        // reads the stream back store by store in that order.
        objectDataStore.saveVersionSnapshot(group.objectDataStoreVersion, out);
        blobContentStore.saveVersionSnapshot(group.blobContentStoreVersion, out);
        blobMetaStore.saveVersionSnapshot(group.blobMetaStoreVersion, out);
        idStore.saveVersionSnapshot(group.idStoreVersion, out);
        fqnRegistryStore.saveVersionSnapshot(group.fqnRegistryStoreVersion, out);
        reverseFqnRegistryStore.saveVersionSnapshot(group.reverseFqnRegistryStoreVersion, out);
        fqnMappingStore.saveVersionSnapshot(group.fqnMappingStoreVersion, out);
        lowerCaseFqnMappingStore.saveVersionSnapshot(group.lowerCaseFqnMappingStoreVersion, out);
        topObjectIndexStore.saveVersionSnapshot(group.topObjectIndexStoreVersion, out);
        containedObjectIndexStore.saveVersionSnapshot(group.containedObjectIndexStoreVersion, out);
        backReferenceStore.saveVersionSnapshot(group.backReferenceStoreVersion, out);
        // Sorting by attribute name gives the same order createStoreList uses, whatever order the
        // registry's map iterates in.
        List<IObjectIndexStore> sortedAttributeStores = getSortedAttributeIndexStores(byAttributeIndexStoreRegistry);
        for (IObjectIndexStore store : sortedAttributeStores)
        {
            // Stores come from the current registry and versions from the group. A store with no
            // entry in the group's map gets a null version here.
            store.saveVersionSnapshot(group.byAttributeIndexStoreVersions.get(store), out);
        }
    }

    /**
     * Позволяет закрыть все версии хранилищ пачкой
     *
     * @param group
     * @throws InternalStoreException
     */
    public void closeStoreGroup(StoreGroup group) throws InternalStoreException
    {
        // Closes the stores in a fixed order. The first exception ends the call, so the versions
        // of the stores after the failing one stay open.
        objectDataStore.closeVersion(group.objectDataStoreVersion);
        blobContentStore.closeVersion(group.blobContentStoreVersion);
        blobMetaStore.closeVersion(group.blobMetaStoreVersion);
        idStore.closeVersion(group.idStoreVersion);
        fqnRegistryStore.closeVersion(group.fqnRegistryStoreVersion);
        reverseFqnRegistryStore.closeVersion(group.reverseFqnRegistryStoreVersion);
        fqnMappingStore.closeVersion(group.fqnMappingStoreVersion);
        lowerCaseFqnMappingStore.closeVersion(group.lowerCaseFqnMappingStoreVersion);
        topObjectIndexStore.closeVersion(group.topObjectIndexStoreVersion);
        containedObjectIndexStore.closeVersion(group.containedObjectIndexStoreVersion);
        backReferenceStore.closeVersion(group.backReferenceStoreVersion);
        for (Entry<IObjectIndexStore, IStoreVersion> entry : group.byAttributeIndexStoreVersions.entrySet())
        {
            entry.getKey().closeVersion(entry.getValue());
        }
    }

    /**
     * Позволяет удалить все хранилища пачкой
     *
     * @param group пространство имен для удаления
     * @param rerun является ли данное удаление повторным
     * @throws InternalStoreException если версия какого-либо хранилища отсутствует, а удаление не повторное
     */
    public void deleteStoreGroup(StoreGroup group, boolean rerun) throws InternalStoreException
    {
        // Nothing is undone on failure: an exception leaves the earlier stores' versions already
        // deleted. With rerun true, null versions are skipped, so a repeated call can run through
        // a group that was partly deleted. With rerun false, the first null version throws.
        deleteVersion(objectDataStore, group.objectDataStoreVersion, rerun);
        deleteVersion(blobContentStore, group.blobContentStoreVersion, rerun);
        deleteVersion(blobMetaStore, group.blobMetaStoreVersion, rerun);
        deleteVersion(idStore, group.idStoreVersion, rerun);
        deleteVersion(fqnRegistryStore, group.fqnRegistryStoreVersion, rerun);
        deleteVersion(reverseFqnRegistryStore, group.reverseFqnRegistryStoreVersion, rerun);
        deleteVersion(fqnMappingStore, group.fqnMappingStoreVersion, rerun);
        deleteVersion(lowerCaseFqnMappingStore, group.lowerCaseFqnMappingStoreVersion, rerun);
        deleteVersion(topObjectIndexStore, group.topObjectIndexStoreVersion, rerun);
        deleteVersion(containedObjectIndexStore, group.containedObjectIndexStoreVersion, rerun);
        deleteVersion(backReferenceStore, group.backReferenceStoreVersion, rerun);
        for (Entry<IObjectIndexStore, IStoreVersion> entry : group.byAttributeIndexStoreVersions.entrySet())
        {
            deleteVersion(entry.getKey(), entry.getValue(), rerun);
        }
    }

    /**
     * Позволяет соединить версии всех хранилищ двух пространств имен
     *
     * @param source пространство имен, из которого сливаются данные
     * @param target пространство имен, в которое сливаются данные
     * @param rerun является ли данное слияние повторным
     * @throws InternalStoreException
     */
    public void mergeStoreGroups(StoreGroup source, StoreGroup target, boolean rerun) throws InternalStoreException
    {
        // Each store merges its source version into its target version. With rerun true, a store
        // whose source version is null is skipped. With rerun false, it throws "Source version is
        // null" after the earlier stores have already merged.
        mergeVersions(objectDataStore, source.objectDataStoreVersion, target.objectDataStoreVersion, rerun);
        mergeVersions(blobContentStore, source.blobContentStoreVersion, target.blobContentStoreVersion, rerun);
        mergeVersions(blobMetaStore, source.blobMetaStoreVersion, target.blobMetaStoreVersion, rerun);
        mergeVersions(idStore, source.idStoreVersion, target.idStoreVersion, rerun);
        mergeVersions(fqnRegistryStore, source.fqnRegistryStoreVersion, target.fqnRegistryStoreVersion, rerun);
        mergeVersions(reverseFqnRegistryStore, source.reverseFqnRegistryStoreVersion,
            target.reverseFqnRegistryStoreVersion, rerun);
        mergeVersions(fqnMappingStore, source.fqnMappingStoreVersion, target.fqnMappingStoreVersion, rerun);
        mergeVersions(lowerCaseFqnMappingStore, source.lowerCaseFqnMappingStoreVersion,
            target.lowerCaseFqnMappingStoreVersion, rerun);
        mergeVersions(topObjectIndexStore, source.topObjectIndexStoreVersion, target.topObjectIndexStoreVersion, rerun);
        mergeVersions(containedObjectIndexStore, source.containedObjectIndexStoreVersion,
            target.containedObjectIndexStoreVersion, rerun);
        mergeVersions(backReferenceStore, source.backReferenceStoreVersion, target.backReferenceStoreVersion, rerun);

        // Only attribute index stores found in the source map are merged. The target version is
        // looked up with the same store key and is passed on even when it is null.
        for (Entry<IObjectIndexStore, IStoreVersion> entry : source.byAttributeIndexStoreVersions.entrySet())
        {
            IObjectIndexStore indexStore = entry.getKey();
            mergeVersions(indexStore, entry.getValue(), target.byAttributeIndexStoreVersions.get(indexStore), rerun);
        }
    }

    /**
     * Позволяет проверить пустоту пространства имен
     *
     * @param group пространство имен
     * @return пустое или нет
     * @throws InternalStoreException
     */
    public boolean isEmptyStoreGroup(StoreGroup group) throws InternalStoreException
    {
        // The && chain stops at the first non-empty store, and later stores are not asked. An
        // empty attribute map counts as empty, so a group without attribute indexes depends only
        // on the eleven fixed stores.
        return objectDataStore.isEmptyVersion(group.objectDataStoreVersion)
            && blobMetaStore.isEmptyVersion(group.blobMetaStoreVersion)
            && blobContentStore.isEmptyVersion(group.blobContentStoreVersion)
            && idStore.isEmptyVersion(group.idStoreVersion)
            && fqnRegistryStore.isEmptyVersion(group.fqnRegistryStoreVersion)
            && reverseFqnRegistryStore.isEmptyVersion(group.reverseFqnRegistryStoreVersion)
            && fqnMappingStore.isEmptyVersion(group.fqnMappingStoreVersion)
            && lowerCaseFqnMappingStore.isEmptyVersion(group.lowerCaseFqnMappingStoreVersion)
            && topObjectIndexStore.isEmptyVersion(group.topObjectIndexStoreVersion)
            && containedObjectIndexStore.isEmptyVersion(group.containedObjectIndexStoreVersion)
            && backReferenceStore.isEmptyVersion(group.backReferenceStoreVersion) && isEmpty(
            group.byAttributeIndexStoreVersions);
    }

    /**
     * Запрет записи в пространство имен; пока не реализован.
     *
     * @param group пространство имен для изменения
     * @param rerun является ли данное действие повторным
     */
    public void forbidStoreGroupWriteAccess(StoreGroup group, boolean rerun) throws InternalStoreException
    {
        // do nothing
    }

    /**
     * Проверяет, что для каждого хранилища в группе задана версия.
     */
    public void validateStoreGroup(StoreGroup group) throws InternalStoreException
    {
        // The first null version throws an exception whose message is that store's runtime class
        // simple name followed by " version is null". Later stores are not checked.
        validateStoreVersionNotNull(group.objectDataStoreVersion, objectDataStore);
        validateStoreVersionNotNull(group.blobMetaStoreVersion, blobMetaStore);
        validateStoreVersionNotNull(group.blobContentStoreVersion, blobContentStore);
        validateStoreVersionNotNull(group.idStoreVersion, idStore);
        validateStoreVersionNotNull(group.fqnRegistryStoreVersion, fqnRegistryStore);
        validateStoreVersionNotNull(group.reverseFqnRegistryStoreVersion, reverseFqnRegistryStore);
        validateStoreVersionNotNull(group.fqnMappingStoreVersion, fqnMappingStore);
        validateStoreVersionNotNull(group.lowerCaseFqnMappingStoreVersion, lowerCaseFqnMappingStore);
        validateStoreVersionNotNull(group.topObjectIndexStoreVersion, topObjectIndexStore);
        validateStoreVersionNotNull(group.containedObjectIndexStoreVersion, containedObjectIndexStore);
        validateStoreVersionNotNull(group.backReferenceStoreVersion, backReferenceStore);
        // Attribute index versions are checked from the group's own map, so a store that is
        // registered but has no entry in that map is not checked.
        for (Entry<IObjectIndexStore, IStoreVersion> entry : group.byAttributeIndexStoreVersions.entrySet())
        {
            validateStoreVersionNotNull(entry.getValue(), entry.getKey());
        }
    }

    /**
     * Позволяет получить общий размер одного пространства имен.
     *
     * @param group пространство имен
     * @return размер
     */
    public long getStoreGroupTotalSize(StoreGroup group)
    {
        // Adds each fixed store's size for its version to the total over the attribute index
        // stores. The unit is whatever getStoreSize reports.
        return objectDataStore.getStoreSize(group.objectDataStoreVersion) + blobMetaStore.getStoreSize(
            group.blobMetaStoreVersion) + blobContentStore.getStoreSize(group.blobContentStoreVersion)
            + idStore.getStoreSize(group.idStoreVersion) + fqnRegistryStore.getStoreSize(group.fqnRegistryStoreVersion)
            + reverseFqnRegistryStore.getStoreSize(group.reverseFqnRegistryStoreVersion) + fqnMappingStore.
            getStoreSize(group.fqnMappingStoreVersion) + lowerCaseFqnMappingStore.getStoreSize(
            group.lowerCaseFqnMappingStoreVersion) + topObjectIndexStore.getStoreSize(
            group.topObjectIndexStoreVersion) + containedObjectIndexStore.getStoreSize(
            group.containedObjectIndexStoreVersion) + backReferenceStore.getStoreSize(group.backReferenceStoreVersion)
            + getTotalSize(group.byAttributeIndexStoreVersions);
    }

    /* Service methods */
    private static String formatVersionId(long id)
    {
        // %x prints the id in lowercase hex without padding: 26 gives "ver-1a". A negative id
        // gives its 64-bit two's complement form, so -1 gives "ver-ffffffffffffffff".
        return String.format("ver-%x", id);
    }

    /**
     * The order of this list decides the snapshot read order and the order of creation and
     * loading. It also decides which versions exist when a failure triggers rollback.
     */
    private static List<IVersionedStore> createStoreList(IObjectDataStore objectDataStore,
        IBlobContentStore blobContentStore, IBlobMetaStore blobMetaStore, IBmIdStore idStore,
        IFqnRegistryStore fqnRegistryStore, IReverseFqnRegistryStore reverseFqnRegistryStore,
        IFqnMappingStore fqnMappingStore, ILowerCaseFqnMappingStore lowerCaseFqnMappingStore,
        ITopObjectIndexStore topObjectIndexStore, IContainedObjectIndexStore containedObjectIndexStore,
        IByAttributeIndexStoreRegistry byAttributeIndexStoreRegistry, IBackReferenceStore backReferenceStore)
    {
        // The 11 reserves room for the fixed stores added below, plus one slot for each attribute
        // index store.
        List<IVersionedStore> result =
            new ArrayList<>(11 + byAttributeIndexStoreRegistry.getAllIndexStores().size());
        result.add(objectDataStore);
        result.add(blobContentStore);
        result.add(blobMetaStore);
        result.add(idStore);
        result.add(fqnRegistryStore);
        result.add(reverseFqnRegistryStore);
        result.add(fqnMappingStore);
        result.add(lowerCaseFqnMappingStore);
        result.add(topObjectIndexStore);
        result.add(containedObjectIndexStore);
        result.add(backReferenceStore);
        // Attribute index stores always come last, after backReferenceStore, just as
        // saveStoreGroupSnapshot writes them.
        result.addAll(getSortedAttributeIndexStores(byAttributeIndexStoreRegistry));
        return result;
    }

    private static List<IObjectIndexStore> getSortedAttributeIndexStores(
        IByAttributeIndexStoreRegistry byAttributeIndexStoreRegistry)
    {
        // The registry's map is keyed by attribute. Only the values are returned, but the keys set
        // the order.
        Map<EAttribute, IObjectIndexStore> allIndexStores = byAttributeIndexStoreRegistry.getAllIndexStores();
        List<EAttribute> sortedKeys = new ArrayList<>(allIndexStores.keySet());
        // String.compareTo orders by UTF-16 code units, so "code" sorts before "name" and "Zeta"
        // before "alpha". The sort is stable, so attributes with equal names keep their key-set
        // order.
        Collections.sort(sortedKeys, (EAttribute attr1, EAttribute attr2) ->
            attr1.getName().compareTo(attr2.getName()));
        List<IObjectIndexStore> result = new ArrayList<>(sortedKeys.size());
        for (EAttribute attribute : sortedKeys)
        {
            // Each sorted attribute is mapped back to its index store, so the result has as many
            // entries as the registry has stores.
            result.add(allIndexStores.get(attribute));
        }
        return result;
    }

    private static void deleteVersion(IVersionedStore store, IStoreVersion version, boolean rerun)
        throws InternalStoreException
    {
        // A null version is accepted only on a rerun, and the store is never asked to delete null.
        if (version != null)
        {
            store.deleteVersion(version);
        }
        else if (!rerun)
        {
            throw new InternalStoreException("Unexpected null version");
        }
    }

    private static void mergeVersions(IVersionedStore store, IStoreVersion sourceVersion, IStoreVersion targetVersion,
        boolean rerun) throws InternalStoreException
    {
        // Only the source version is checked. A null target version is handed to the store as is.
        if (sourceVersion != null)
        {
            store.mergeVersions(sourceVersion, targetVersion);
        }
        else if (!rerun)
        {
            throw new InternalStoreException("Source version is null");
        }
    }

    private static void validateStoreVersionNotNull(IStoreVersion version, IVersionedStore store)
        throws InternalStoreException
    {
        if (version == null)
        {
            // The simple class name tells which store in the group is missing its version.
            throw new InternalStoreException(store.getClass().getSimpleName() + " version is null");
        }
    }

    /**
     * A fresh list is built on each call, reading the registry every time.
     */
    private Iterable<IVersionedStore> getAllStores()
    {
        return createStoreList(objectDataStore, blobContentStore, blobMetaStore, idStore, fqnRegistryStore,
            reverseFqnRegistryStore, fqnMappingStore, lowerCaseFqnMappingStore, topObjectIndexStore,
            containedObjectIndexStore, byAttributeIndexStoreRegistry, backReferenceStore);
    }

    /* Get version by store */
    private IStoreVersion getVersionByStore(StoreGroup group, IVersionedStore store)
    {
        // Without a parent group, every store starts a version with no parent.
        if (group == null)
        {
            return null;
        }

        // This is an identity comparison, so it matches only the exact instances held in the
        // fields.
        if (store == objectDataStore)
        {
            return group.objectDataStoreVersion;
        }
        else if (store == blobContentStore)
        {
            return group.blobContentStoreVersion;
        }
        else if (store == blobMetaStore)
        {
            return group.blobMetaStoreVersion;
        }
        else if (store == idStore)
        {
            return group.idStoreVersion;
        }
        else if (store == fqnRegistryStore)
        {
            return group.fqnRegistryStoreVersion;
        }
        else if (store == reverseFqnRegistryStore)
        {
            return group.reverseFqnRegistryStoreVersion;
        }
        else if (store == fqnMappingStore)
        {
            return group.fqnMappingStoreVersion;
        }
        else if (store == lowerCaseFqnMappingStore)
        {
            return group.lowerCaseFqnMappingStoreVersion;
        }
        else if (store == topObjectIndexStore)
        {
            return group.topObjectIndexStoreVersion;
        }
        else if (store == containedObjectIndexStore)
        {
            return group.containedObjectIndexStoreVersion;
        }
        else if (store == backReferenceStore)
        {
            return group.backReferenceStoreVersion;
        }
        else
        {
            // by attributes
            return group.byAttributeIndexStoreVersions.get(store);
        }
    }

    /* Creation of StoreGroup */
    private StoreGroup createStoreGroupFromVersions(Map<IVersionedStore, IStoreVersion> versionsByStore)
    {
        // A fixed store missing from the map comes out as a null field. validateStoreGroup is the
        // check that reports such fields.
        return new StoreGroup(versionsByStore.get(objectDataStore), versionsByStore.get(blobContentStore),
            versionsByStore.get(blobMetaStore), versionsByStore.get(idStore),
            versionsByStore.get(fqnRegistryStore), versionsByStore.get(reverseFqnRegistryStore),
            versionsByStore.get(fqnMappingStore), versionsByStore.get(lowerCaseFqnMappingStore),
            versionsByStore.get(topObjectIndexStore), versionsByStore.get(containedObjectIndexStore),
            versionsByStore.get(backReferenceStore), getByAttributeIndexStoreVersions(versionsByStore));
    }

    private Map<IObjectIndexStore, IStoreVersion> getByAttributeIndexStoreVersions(
        Map<IVersionedStore, IStoreVersion> versionsByStore)
    {
        Map<IObjectIndexStore, IStoreVersion> result = new HashMap<>();
        // Keys come from the registry at this moment, so the map gets one entry per registered
        // store, with null for any store absent from versionsByStore.
        for (IObjectIndexStore store : byAttributeIndexStoreRegistry.getAllIndexStores().values())
        {
            result.put(store, versionsByStore.get(store));
        }
        return result;
    }

    private boolean isEmpty(Map<IObjectIndexStore, IStoreVersion> byAttributeIndexVersions)
        throws InternalStoreException
    {
        // Stops at the first non-empty version. An empty map returns true.
        for (Entry<IObjectIndexStore, IStoreVersion> entry : byAttributeIndexVersions.entrySet())
        {
            if (!entry.getKey().isEmptyVersion(entry.getValue()))
            {
                return false;
            }
        }
        return true;
    }

    private long getTotalSize(Map<IObjectIndexStore, IStoreVersion> byAttributeIndexVersions)
    {
        long result = 0;
        for (Entry<IObjectIndexStore, IStoreVersion> entry : byAttributeIndexVersions.entrySet())
        {
            // Adds each attribute index store's size for its version. An empty map adds zero.
            result += entry.getKey().getStoreSize(entry.getValue());
        }
        return result;
    }

}
