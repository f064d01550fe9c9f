/*
 * Register record key whose local entity id is the Base64 text of a hash that each subclass
 * supplies, so keys with equal hashes give the same local id.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import org.jetbrains.annotations.NotNull;

/**
 * Ключ записи регистра.
 */
public abstract class G5RecordKey extends G5EntityReference implements IEntityId {

    protected G5RecordKey(@NotNull IStructureLayoutEx layout) {
        super(layout);
    }

    protected G5RecordKey(@NotNull IStructureLayoutEx layout, @NotNull Object[] fieldValues) {
        super(layout, fieldValues);
    }

    /**
     * Возвращает хеш ключа
     *
     * @return хеш ключа
     */
    protected abstract ByteString getKeyHash();

    @Override
    public String localEntityId() {
        // getKeyHash must return a non-null value, because toBase64String is called on it
        // directly.
        return getKeyHash().toBase64String();
    }
}
