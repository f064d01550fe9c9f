/*
 * Builds shared, immutable type descriptors for integration-process values by composing readable
 * map, array and collection types over this package's integration types and the base scalar types.
 * Some constants nest others: FMAP_NODE_FMAP_STR_CHANSTT uses FMAP_STR_CHANSTT, and
 * FMAP_STR_FMAP_STR_TO_OBJ_UNDEF uses FMAP_STR_TO_OBJ_UNDEF. A nested constant must therefore stay
 * declared after the one it uses, because static fields initialize in textual order.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;

public abstract class IntProcessTypesConstants {
    /**
     * The key is given as the string type set rather than StringG5Type.INSTANCE, which is what
     * FMAP_STR_STR uses; the values are channel states.
     */
    public static final G5GenType FMAP_STR_CHANSTT = ReadableMapG5Type.of(
        StringG5Type.typeSet(),
        IntegrationChannelStateG5Type.INSTANCE
    );
    public static final G5GenType FMAP_NODE_FMAP_STR_CHANSTT = ReadableMapG5Type.of(
        IntegrationSchemaNodeG5Type.INSTANCE,
        FMAP_STR_CHANSTT
    );
    /**
     * A plain type set rather than a generic type: a value of any one of these four scalar types
     * is accepted.
     */
    public static final G5TypeSet PARAMETER_TYPES = G5TypeSet.typeSet(
        NumberG5Type.INSTANCE,
        StringG5Type.INSTANCE,
        BooleanG5Type.INSTANCE,
        DurationG5Type.INSTANCE
    );
    public static final G5GenType FMAP_STR_STR = ReadableMapG5Type.of(
        StringG5Type.INSTANCE,
        StringG5Type.INSTANCE
    );
    public static final G5GenType FARRAY_METRIC_MEASUREMENT = ReadableArrayG5Type
        .of(IntegrationMetricMeasurementG5Type.INSTANCE);
    public static final G5GenType FCOLLECTION_METRIC_MEASUREMENT = ReadableCollectionG5Type
        .of(IntegrationMetricMeasurementG5Type.INSTANCE);
    /**
     * Each value may be an object or undefined, because the value is a type set that includes
     * undefined.
     */
    public static final G5GenType FMAP_STR_TO_OBJ_UNDEF = ReadableMapG5Type.of(
        StringG5Type.INSTANCE,
        G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)
    );
    public static final G5GenType FARRAY_UNDELIVERED_MESSAGE = ReadableArrayG5Type
        .of(UndeliveredIntegrationMessageG5Type.INSTANCE);
    public static final G5GenType FARRAY_MESSAGE_MOVEMENT = ReadableArrayG5Type
        .of(IntegrationMessageMovementG5Type.INSTANCE);
    /**
     * The inner map is passed through asTypeSet so that it can serve as the value type of the
     * outer string-keyed map.
     */
    public static final G5GenType FMAP_STR_FMAP_STR_TO_OBJ_UNDEF = ReadableMapG5Type.of(
        StringG5Type.INSTANCE,
        FMAP_STR_TO_OBJ_UNDEF.asTypeSet()
    );

    /**
     * Together with the abstract modifier, this private constructor keeps the holder from being
     * instantiated, so it is reached only through its static fields.
     */
    private IntProcessTypesConstants() {
    }
}
