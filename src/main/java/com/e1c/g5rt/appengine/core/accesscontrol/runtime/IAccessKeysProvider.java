/*
 * Declares a request-scoped source of the current request's access-key hashes and of key headers
 * for one object, together with the header value type. AccessKeyHeader holds a hash and a G5 type
 * in final fields, and IAccessKeyHeader.setOf pairs two parallel iterables into such headers.
 * AccessKeyKinds says whether keys, privileges or both are wanted, and maps that choice to two
 * flags and to a type set.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnActionObjectG5Type;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

/**
 * Компонент предоставляет список ключей доступа запроса
 */
@RequestScope
public interface IAccessKeysProvider {

    Set<ByteString> getRequestKeysHashes();

    Collection<IAccessKeyHeader> getKeyHeaders(UUID objectId, AccessKeyKinds accessKeys);

    final class AccessKeyHeader implements IAccessKeyHeader {

        private final ByteString hash;
        private final IG5Type type;

        public AccessKeyHeader(ByteString hash, IG5Type type) {
            this.hash = hash;
            this.type = type;
        }

        @Override
        public ByteString getHash() {
            return hash;
        }

        @Override
        public IG5Type getG5Type() {
            return type;
        }
    }

    public static interface IAccessKeyHeader extends IAccessKey, IG5TypeHolder {

        /**
         * Walks hashes and types in step, driven by hashes. A pair with a null type is dropped, so
         * hashes [h1, h2] with types [T, null] yield the single header (h1, T). types must have at
         * least as many elements as hashes, or typesIt.next() throws NoSuchElementException.
         * Surplus types are ignored.
         */
        public static Set<IAccessKeyHeader> setOf(Iterable<ByteString> hashes, Iterable<IG5Type> types) {

            Set<IAccessKeyHeader> keys = new HashSet<>();
            Iterator<ByteString> hashesIt = hashes.iterator();
            Iterator<IG5Type> typesIt = types.iterator();
            while(hashesIt.hasNext()) {
                ByteString hash = hashesIt.next();
                IG5Type valueType = typesIt.next();
                if(valueType != null) {
                    keys.add(new AccessKeyHeader(hash, valueType));
                }
            }

            return keys;
        }
    }

    public static enum AccessKeyKinds {
        ACCESS_KEYS, PRIVILEGES, BOTH;

        /**
         * True for ACCESS_KEYS and BOTH; includePrivileges below is true for PRIVILEGES and BOTH.
         */
        public boolean includeKeys() {
            return this != PRIVILEGES;
        }

        public boolean includePrivileges() {
            return this != ACCESS_KEYS;
        }

        /**
         * BOTH maps to the combined KEYS_TYPES set, and each single kind maps to its own one-type
         * set. The final throw is reached only if a constant is added without a matching branch.
         */
        public G5TypeSet getTypes() {
            if(this == BOTH) {
                return AccessKeyObjectG5Type.KEYS_TYPES;
            } else if(this == ACCESS_KEYS) {
                return AccessKeyObjectG5Type.INSTANCE.asTypeSet();
            } else if(this == PRIVILEGES) {
                return PrivilegeOnActionObjectG5Type.INSTANCE.asTypeSet();
            } else {
                throw new IllegalStateException(this.toString());
            }
        }
    } 
}
