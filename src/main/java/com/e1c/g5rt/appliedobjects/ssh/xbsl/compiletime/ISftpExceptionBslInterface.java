/*
 * Declares the single operation that the script runtime calls on SFTP exceptions, reading the
 * error code as a primitive long.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link SftpExceptionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISftpExceptionBslInterface<T> {

    long getErrorCode(T thisRef);
}
