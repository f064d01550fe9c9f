/*
 * Declares the hooks behind application keys: getters and setters for the public and private keys,
 * and three constructors. The setters take the new key as a ByteString. The constructors take
 * either no value, two strings or two byte strings, and return the new object as Object.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link CollaborationApplicationKeysRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICollaborationApplicationKeysBslInterface<T> {

    Object getPublicKey(T thisRef);

    Object getPrivateKey(T thisRef);

    Object setPublicKey(T thisRef, ByteString value);

    Object setPrivateKey(T thisRef, ByteString value);

    Object constructorWithGenKey();

    Object constructorByStrings(String publicKey, String privateKey);

    Object constructorByBytes(ByteString publicKey, ByteString privateKey);
}
