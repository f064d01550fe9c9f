package com._1c.g5.v8.bm.core.internal.object;

import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IStorableObjectData;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryNotificationInfo;
import java.util.Iterator;
import java.util.List;

import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationListener;

import org.mapdb.LongConcurrentLRUMap;

/**
 * Кеш данных объектов ({@link IStorableObjectData}).
 * <p>
 * Позволяет переиспользовать разобранные из персистентного хранилища данные объектов.
 * <p>
 * Данные разом помещаются в кеш или удаляются. Помещаются данные персистентных единиц.
 */
public final class ObjectDataCache
{

    /**
     * At most 160,000 units. The LRU map trims down to 120,000 once this is reached.
     */
    private final static int CACHE_SIZE = 160 * 1000;

    /**
     * Created eagerly, so the memory listener is registered once per class loader.
     */
    private final static ObjectDataCache instance = new ObjectDataCache();

    // Используется для предотвращения гонки при сбросе кеша.
    private final Object resetLock = new Object();

    // Текущая карта кеша. Метод reset заменяет ее новой пустой.
    private volatile InternalLongConcurrentLruMap map = new InternalLongConcurrentLruMap();

    // Используется для отбрасывания уже обработанных уведомлений о памяти.
    private volatile long lastSequenceNumber = 0;

    public static ObjectDataCache getInstance()
    {
        return instance;
    }

    /**
     * Подписывается на уведомления о превышении порога памяти после сборки мусора, чтобы сбрасывать кеш.
     */
    private ObjectDataCache()
    {
        MemoryMXBean mbean = ManagementFactory.getMemoryMXBean();
        NotificationEmitter emitter = (NotificationEmitter) mbean;
        // Notifications of this type arrive only for memory pools whose collection usage threshold
        // has been set; this constructor sets none.
        emitter.addNotificationListener(new NotificationListener()
        {
            @Override
            public void handleNotification(Notification notification, Object handback)
            {
                // The sequence number drops notifications that were already seen. A duplicate that
                // slips through only causes an extra reset.
                if (notification.getSequenceNumber() > lastSequenceNumber)
                {
                    lastSequenceNumber = notification.getSequenceNumber();
                    if (notification.getType().equals(MemoryNotificationInfo.MEMORY_COLLECTION_THRESHOLD_EXCEEDED))
                    {
                        reset();
                    }
                }
            }
        }, null, null);

    }

    /**
     * Возвращает список, ранее помещенный в кеш, если помещался и еще не удален.
     * @param ns Пространство имен.
     * @param unitId Идентификатор единицы.
     * @return Данные объектов или null, если кеш не содержит данных этой единицы.
     */
    public List<IStorableObjectData> get(IBmInternalNamespace ns, long unitId)
    {
        // Keys keep just 8 bits of namespace and store information, so different units can share a
        // key. The stored ns, compared by reference, and the unitId decide whether the entry
        // belongs to this unit.
        ValueWrapper valueWrapper = this.map.get(createKey(ns, unitId));
        if (valueWrapper == null)
        {
            return null;
        }
        else
        {
            if (valueWrapper.ns == ns && valueWrapper.unitId == unitId)
            {
                return valueWrapper.persistentUnit;
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Обновляет состояние кеша.
     *
     * @param ns пространство имен
     * @param unitId Идентификатор единицы.
     * @param unit Кешируемая единица персистентных данных.
     */
    public void put(IBmInternalNamespace ns, long unitId, List<IStorableObjectData> unit)
    {
        // Clears the whole cache once it exceeds CACHE_SIZE, besides the LRU trimming.
        resetIfNecessary(CACHE_SIZE);
        ValueWrapper oldValueWrapper = this.map.put(createKey(ns, unitId), new ValueWrapper(ns, unitId, unit));
        // A colliding entry of another unit is displaced and its data marked outdated. Replacing
        // the same unit's entry marks nothing outdated.
        if (oldValueWrapper != null && (oldValueWrapper.ns != ns || oldValueWrapper.unitId != unitId))
        {
            handleEviction(oldValueWrapper);
        }
    }

    /**
     * Удаляет данные из кеша.
     *
     * @param ns пространство имен
     * @param unitId Идентификатор единицы.
     */
    public void remove(IBmInternalNamespace ns, long unitId)
    {
        // Removes whatever entry holds this key, even one of a colliding unit, and marks nothing
        // outdated.
        this.map.remove(createKey(ns, unitId));
    }

    /**
     * Удаляет данные из кеша. Сбрасывается весь кеш, независимо от пространства имен.
     *
     * @param ns пространство имен
     */
    public void removeAll(IBmInternalNamespace ns)
    {
        // The namespace is ignored; every namespace's entries are dropped.
        reset();
    }

    /**
     * Удаляет данные из кеша. Это крупноблочный метод, который очищает кеш в целом.
     */
    public void removeAll()
    {
        reset();
    }

    /**
     * Сбрасывает кеш.
     */
    public void reduceMemoryFootprint()
    {
        reset();
    }

    private void reset()
    {
        // A threshold of 0 clears the cache whenever it holds any entry.
        resetIfNecessary(0);
    }

    /**
     * Сбрасывает кеш, если в нем более порогового числа единиц.
     *
     * @param sizeThreshold Пороговое число единиц.
     */
    private void resetIfNecessary(int sizeThreshold)
    {
        // The reference is read once, so the check under the lock can tell whether another thread
        // has already swapped the map.
        InternalLongConcurrentLruMap currentMap = this.map;
        // Предварительная проверка без блокировки.
        if (currentMap.size() > sizeThreshold)
        {
            boolean resetPerformed = false;
            // А здесь нужно заменить объект кеша на новый, пустой.
            synchronized (this.resetLock)
            {
                // Карта заменяется, только если ее еще не заменил другой поток.
                if (this.map == currentMap)
                {
                    this.map = new InternalLongConcurrentLruMap();
                    resetPerformed = true;
                }
            }

            // Данные из старой карты помечаются устаревшими.
            if (resetPerformed)
            {
                // Runs outside the lock on the detached map. Only the thread that swapped it marks
                // its data outdated.
                Iterator<ObjectDataCache.ValueWrapper> iterator = currentMap.valuesIterator();
                while (iterator.hasNext())
                {
                    handleEviction(iterator.next());
                }
            }
        }
    }

    /**
     * Создает поисковый ключ в кеше по данным.
     * <p>
     * Этим методом значения разделяются по пространству имен.
     * @param ns Namespace.
     * @param unitId unit-id.
     * @return Ключ.
     */
    private static long createKey(IBmInternalNamespace ns, long unitId)
    {
        /*
         * Идентификатор хранилища в идентификаторе единицы смешивается с идентификатором пространства имен,
         * от результата берутся младшие 8 бит.
         */
        int qualifier = (BmIdUtil.extractStoreIdFromFullObjectId(unitId) ^ ns.getId()) & 0xFF;
        // Example: store id 3 with namespace id 5 gives qualifier 6, and so does namespace id 261.
        // The two units then share a key, and get and put must compare ns and unitId.
        return BmIdUtil.buildFullObjectId(qualifier, BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(unitId));
    }

    /**
     * Инвалидирует данные удаляемых из кеша значений.
     *
     * @param value Значение, удаляемое из кеша.
     */
    private static void handleEviction(ObjectDataCache.ValueWrapper value)
    {
        // Every object of the unit is marked outdated, so the unit list must not be null.
        for (IStorableObjectData data : value.persistentUnit)
        {
            data.markOutdated();
        }
    }

    /**
     * Кастомизированная версия
     * {@link LongConcurrentLRUMap}, использующая инвалидацию во время удаления значений
     * из кеша.
     */
    private static class InternalLongConcurrentLruMap extends LongConcurrentLRUMap<ValueWrapper>
    {
        InternalLongConcurrentLruMap()
        {
            // Upper watermark 160,000 and lower watermark 120,000; evictedEntry is called for each
            // entry trimmed.
            super(CACHE_SIZE, (int)(CACHE_SIZE * 0.75));
        }

        @Override
        protected void evictedEntry(long key, ObjectDataCache.ValueWrapper value)
        {
            // Data dropped by LRU trimming is marked outdated the same way as on a reset.
            handleEviction(value);
        }
    }

    /**
     * Неизменяемая структура для хранения ключевых данных.
     */
    private static class ValueWrapper
    {

        final IBmInternalNamespace ns;
        final long unitId;
        final List<IStorableObjectData> persistentUnit;

        ValueWrapper(IBmInternalNamespace ns, long unitId, List<IStorableObjectData> unit)
        {
            this.ns = ns;
            this.unitId = unitId;
            this.persistentUnit = unit;
        }
    }

}
