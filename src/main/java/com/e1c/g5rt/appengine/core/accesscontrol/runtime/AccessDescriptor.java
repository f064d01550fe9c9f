/*
 * Immutable pair of privilege and access-key sets, both non-empty, that is a G5 value of
 * AccessPermissionG5Type. Equality and hashCode compare both sets. getHash builds a SHA-256 digest
 * from the sorted privilege ids and sorted key hashes, so the digest does not depend on set
 * iteration order, and it computes that digest once and caches it.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessPermissionG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.crypto.CryptoUtils;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import java8.util.Comparators;
import java8.util.stream.StreamSupport;

public final class AccessDescriptor<Key extends IAccessKey>
    implements IG5TypeHolder
{
  /**
   * These separators keep the serialized parts apart: '#' follows every privilege id, '&' ends the
   * privilege part and '@' follows every key hash.
   */
  private static final ByteString PRIV_DELIMETER = ByteString.copyFromUtf8("#");
  private static final ByteString KEYS_DELIMETER = ByteString.copyFromUtf8("@");
  private static final ByteString PARTS_DELIMETER = ByteString.copyFromUtf8("&");

  private final Set<IPrivilege> privileges;
  private final Set<Key> keys;
  /**
   * Volatile so that the double-checked locking in getHash publishes the finished digest to other
   * threads; it stays null until the first call.
   */
  private volatile ByteString hash;

  public AccessDescriptor(Set<IPrivilege> privileges, Set<Key> keys)
  {
    super();
    G5Preconditions.checkIsNotNullOrEmpty(privileges);
    G5Preconditions.checkIsNotNullOrEmpty(keys);
    // Guava makes immutable copies, so later changes to the caller's sets do not reach this
    // descriptor, and the getters return sets that cannot be modified.
    this.privileges = ImmutableSet.copyOf(privileges);
    this.keys = ImmutableSet.copyOf(keys);
  }

  public Set<IPrivilege> getPrivileges()
  {
    return privileges;
  }

  public Set<Key> getKeys()
  {
    return keys;
  }

  public ByteString getHash()
  {
    if (hash != null)
      return hash;

    synchronized (this)
    {
      if (hash != null)
        return hash;

      // The capacity is exact: two entries per privilege, one part separator and two entries per
      // key, so 2 privileges and 3 keys give 11 entries.
      List<ByteString> bytesList = new ArrayList<>(privileges.size() * 2 + 1 + keys.size() * 2);

      StreamSupport
          .stream(privileges)
          .map(privilege -> privilege.getId().getId())
          .sorted(Comparators.naturalOrder())
          .forEach(id -> {
            bytesList.add(ByteString.copyFromUtf8(id));
            bytesList.add(PRIV_DELIMETER);
          });

      bytesList.add(PARTS_DELIMETER);

      StreamSupport
          .stream(keys)
          .map(IAccessKey::getHash)
          .sorted(Comparators.naturalOrder())
          .forEach(id -> {
            bytesList.add(id);
            bytesList.add(KEYS_DELIMETER);
          });

      // Example: the privilege ids read and edit sort to edit#read#&, then each sorted key hash is
      // followed by @, and the digest is taken over those concatenated bytes.
      ByteString byteString = ByteString.copyFrom(bytesList);
      hash = getHash(byteString);
    }

    return hash;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    AccessDescriptor that = (AccessDescriptor)o;

    return privileges.equals(that.privileges) && keys.equals(that.keys);
  }

  @Override
  public int hashCode()
  {
    int result = privileges.hashCode();
    result = 31 * result + keys.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    // Prints only the privileges; the keys are left out.
    return getPrivileges().toString();
  }

  private ByteString getHash(ByteString data)
  {
    return CryptoUtils.getSHA256Digest(data);
  }

  @Override
  public IG5Type getG5Type()
  {
    return AccessPermissionG5Type.INSTANCE;
  }
}
