/*
 * Holds three fixed access-key hashes, for everyone, for authenticated users and for
 * administrators. Each is parsed once from a hex string into a ByteString when the class loads,
 * and the private constructor prevents instances.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.bytes.ByteString;

/**
 * Хэши общих ключей доступа.
 *
 */
public final class CommonAccessKeyHashes {

    public static final ByteString EVERYONE_ACCESS_KEY_HASH = ByteString.copyFromHexString(
            "6EA12A179D283854EA9DDF9DFA324C594AE1530DC6ABF013A165231E1A5E5D12");
    public static final ByteString AUTHENTICATED_ACCESS_KEY_HASH = ByteString.copyFromHexString(
            "4C70629EF25A2A5303D4817357837C3490365CB568F75D274CB26E675A6ADB32");
    public static final ByteString ADMINS_ACCESS_KEY_HASH = ByteString.copyFromHexString(
            "53DE2652B33AFF6B70CCDB5C5282E95C99A6ECBF16E6439ED4F5653872A4B61E");

    private CommonAccessKeyHashes() {
    }
}
