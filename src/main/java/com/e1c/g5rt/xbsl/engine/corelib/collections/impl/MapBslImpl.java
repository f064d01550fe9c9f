/*
 * Exposes map operations on G5Map through the shared INSTANCE. The constructors build maps from a
 * G5GenType. Each mutating call runs the matching G5Map method inside
 * ReadableCollectionBslImpl.doCheck, and indexed reads go to ReadableMapBslImpl.doGet. Index
 * assignment is routed through insert, so it shares that wrapping.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IMapBslInterface;

/**
 * Имплементация {@link IMapBslInterface}.
 */
public final class MapBslImpl implements IMapBslInterface<G5Map, Object, Object> {

    public static final MapBslImpl INSTANCE = new MapBslImpl();

    @Override
    public G5Map constructorDefault(IG5Type mapGenType) {
        // The cast requires a G5GenType; any other IG5Type throws ClassCastException.
        return G5Map.init((G5GenType) mapGenType);
    }

    @Override
    public G5Map constructorCopy(IG5Type mapGenType, IG5ReadableMap readableMap) {
        // The source is converted with asMap before G5Map.copy receives it, together with the
        // target generic type.
        return G5Map.copy((G5GenType) mapGenType, readableMap.asMap());
    }

    @Override
    public Object insert(G5Map receiver, Object key, Object value) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.insert(key,value));
    }

    @Override
    public Object insert(G5Map receiver, G5KeyAndValue keyAndValue) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.insert(keyAndValue));
    }

    @Override
    public void insertAll(G5Map receiver, IG5ReadableMap collection) {
        // The braces make this lambda a statement, so nothing from insertAll is passed back, and
        // the method returns nothing.
        ReadableCollectionBslImpl.doCheck(() -> {
            receiver.insertAll(collection);
        });
    }

    @Override
    public Object insertIfAbsent(G5Map receiver, Object key, Object value) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.insertIfAbsent(key, value));
    }

    @Override
    public Object insertIfAbsent(G5Map receiver, Object key, IG5Func<Object, Object> computer, IBslProcess process) {
        // The script function is passed as a method reference, so G5Map.insertIfAbsent decides
        // whether and when it is evaluated for the key.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.insertIfAbsent(key, computer::eval));
    }

    /**
     * Вычисляет и вставляет значение по ключу с помощью двух лямбд.
     *
     * @param receiver мапа
     * @param key ключ
     * @param computer1 лямбда c одним аргументом
     * @param computer2 лямбда с двумя аргументами
     * @param process процесс
     * @return результат вычисления
     */
    @Override
    public Object insert(G5Map receiver, Object key, IG5Func computer1, IG5Func2 computer2, IBslProcess process) {
        // Both functions are handed to G5Map.compute as method references. Which one applies to a
        // given key is decided inside compute, and its result is returned.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.compute(key, computer1::eval, computer2::eval));
    }

    @Override
    public Object insertIfAbsent(G5Map receiver, G5KeyAndValue keyAndValue) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.insertIfAbsent(keyAndValue));
    }

    @Override
    public Object indexGet(G5Map receiver, Object key, IBslProcess process) {
        // Reads go to ReadableMapBslImpl.doGet together with the process. It is the only call in
        // this class that forwards the process.
        return ReadableMapBslImpl.doGet(receiver, key, process);
    }

    @Override
    public void indexSet(G5Map receiver, Object key, Object value) {
        // Assignment by key reuses insert(key, value), so it runs inside the same doCheck
        // wrapping.
        insert(receiver, key, value);
    }
}
