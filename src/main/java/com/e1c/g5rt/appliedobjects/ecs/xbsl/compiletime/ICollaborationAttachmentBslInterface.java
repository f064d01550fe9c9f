/*
 * Declares the hooks behind a collaboration attachment. The two content methods,
 * openReadableStream and getBytes, take a timeout, a proxy and the running IBslProcess. toString
 * and the getters for id, name, size, content type and deleted flag take only thisRef.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;
import org.threeten.bp.Duration;

/**
 * Implementation of the members that {@link CollaborationAttachmentRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICollaborationAttachmentBslInterface<T> {

    Object openReadableStream(T thisRef, Duration timeout, Object proxy, IBslProcess bslProcess);

    Object getBytes(T thisRef, Duration timeout, Object proxy, IBslProcess bslProcess);

    Object toString(T thisRef);

    Object getId(T thisRef);

    Object getName(T thisRef);

    Object getSize(T thisRef);

    Object getContentType(T thisRef);

    Object getDeleted(T thisRef);
}
