/*
 * Shared type-set constants for compile-time type descriptions. The plain sets come from each base
 * type's typeSet(). The _UNDEF variants wrap the same types through G5TypeSet.typeSetUndef. One
 * generic readable map type goes from strings to the undef set of objects. The private constructor
 * keeps the class from being instantiated.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;

public final class TypeListHelper {
    public static final G5TypeSet NUMBER = NumberG5Type.typeSet();
    public static final G5TypeSet STRING = StringG5Type.typeSet();
    public static final G5TypeSet BOOLEAN = BooleanG5Type.typeSet();
    public static final G5TypeSet DATETIME = DateTimeG5Type.typeSet();
    public static final G5TypeSet UUID = UuidG5Type.typeSet();

    /**
     * Each _UNDEF set is built from the type's INSTANCE rather than from its plain typeSet
     * constant above.
     */
    public static final G5TypeSet NUMBER_UNDEF = G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE);
    public static final G5TypeSet STRING_UNDEF = G5TypeSet.typeSetUndef(StringG5Type.INSTANCE);
    public static final G5TypeSet BOOLEAN_UNDEF = G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE);
    public static final G5TypeSet DATETIME_UNDEF = G5TypeSet.typeSetUndef(DateTimeG5Type.INSTANCE);
    public static final G5TypeSet UUID_UNDEF = G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE);

    /**
     * The key type is the plain string set, and the value type is the undef set of ObjectG5Type.
     */
    public static final G5GenType FMAP_STR_OBJ_UNDEF = ReadableMapG5Type.of(
            StringG5Type.typeSet(),
            G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)
    );

    private TypeListHelper() {
    }
}
