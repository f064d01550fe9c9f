/*
 * Access key known only by its hash, with 32 as the maximum hash length.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.bytes.ByteString;

public interface IAccessKey {

    int ACCESS_KEY_HASH_MAX_LENGTH = 32;

    ByteString getHash();

}
