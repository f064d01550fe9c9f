/*
 * Declares the two getters behind the deliverable notification service information type: whether
 * categories are supported and whether multiple channels are supported.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;
import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * Implementation of the members that {@link DeliverableNotificationServiceInformationRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDeliverableNotificationServiceInformationBslInterface<T> {

    /**
     * Both getters return Object and take only thisRef.
     */
    Object getCategoriesSupported(T thisRef);

    Object getMultipleChannelsSupported(T thisRef);
}
