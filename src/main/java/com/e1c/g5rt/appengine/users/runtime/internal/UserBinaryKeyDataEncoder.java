/*
 * Encodes byte values for storage behind a one-byte marker. The marker is 0 for values kept open
 * and 1 for values encrypted with the principal's own AES-SIV binary key, looked up through
 * IUsersManager. Public values and built-in principals are stored open, and decoding reads the
 * marker to choose between stripping it and decrypting. Errors during key lookup, encryption or
 * decryption are rethrown as DataEncoderException.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.DataEncoderException;
import com.e1c.g5rt.appengine.core.runtime.api.IDataEncoder;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.variant.shared.identity.BuiltinPrincipals;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserPrincipal;
import com.e1c.g5rt.appengine.users.runtime.IUsersManager;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.crypto.G5AesSivKey;

import javax.inject.Inject;

/**
 * Data encoder responsible for encoding and decoding user attributes which needs to be encrypted for separate user.
 */
@RequestScope
public final class UserBinaryKeyDataEncoder implements IDataEncoder {

  private final IUsersManager usersManager;

  @Inject
  UserBinaryKeyDataEncoder(IUsersManager usersManager, IRuntimeRequest __ignoredRequest) {
    this.usersManager = usersManager;
  }

  @Override
  public ByteString encode(IPrincipal principal, ByteString value, boolean isPublic) {
    // Example: a public value of bytes 5,6 encodes to 0,5,6 and decodes back to 5,6, marked as
    // open.
    if (isPublic || BuiltinPrincipals.isBuiltinPrincipal(principal)) {
      return OPEN_PREFIX.concat(value);
    }
    // Any failure here, including a DataEncoderException for a missing key from getKeyForUser, is
    // wrapped again in a new DataEncoderException.
    try {
      G5AesSivKey secret = getKeyForUser(principal);
      final ByteString encrypted = secret.encrypt(value);
      return ENCRYPTED_PREFIX.concat(encrypted);
    } catch (Throwable e) {
      throw new DataEncoderException("Error encoding data.", e);
    }
  }

  @Override
  public DecodeResult decode(IPrincipal principal, ByteString value) {
    G5Preconditions.checkArgumentNotNull(value);
    if (value.startsWith(OPEN_PREFIX)) {
      return new DecodeResult(value.substring(OPEN_PREFIX.size()), true);
    }
    // Anything not starting with the open marker is treated as encrypted, and its first byte is
    // dropped whatever its value.
    ByteString encrypted = value.substring(ENCRYPTED_PREFIX.size());
    try {
      G5AesSivKey secret = getKeyForUser(principal);
      return new DecodeResult(secret.decrypt(encrypted), false);
    } catch (Throwable e) {
      String message = String.format("Error decoding data for %s user.",
          BuiltinPrincipals.isBuiltinPrincipal(principal) ? "anonymous" : "non-anonymous");

      throw new DataEncoderException(message, e);
    }
  }

  private G5AesSivKey getKeyForUser(IPrincipal principal) {
    // A principal that is not a UserPrincipal fails this cast, and the callers' catch blocks turn
    // that exception into a DataEncoderException.
    UserPrincipal userPrincipal = (UserPrincipal) principal;
    G5AesSivKey result = usersManager.findBinaryKey(userPrincipal.getUserId());
    if (result == null) {
      throw new DataEncoderException("Binary key not found for user " + userPrincipal.getUserId());
    }
    return result;
  }

  private static final ByteString ENCRYPTED_PREFIX = ByteString.copyFrom(new byte[]{1});
  private static final ByteString OPEN_PREFIX = ByteString.copyFrom(new byte[]{0});
}
