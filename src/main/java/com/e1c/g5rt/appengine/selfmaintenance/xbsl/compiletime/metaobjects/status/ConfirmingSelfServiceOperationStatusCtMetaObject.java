/*
 * Describes, for the compile-time type system, the four read-only properties of the operation
 * confirmation status type: the instant when the code may be resent, the remaining retries,
 * whether resending is allowed, and the confirmation method. A single shared instance builds the
 * property list once in its private constructor, and getPermanentMetaProperties returns that same
 * immutable list every time. Each property carries an English name, a Russian name and a number,
 * and ConfirmingSelfServiceOperationStatusRtMetaObject dispatches reads by those numbers.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.status;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.OperationConfirmationMethodG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.status.ConfirmingSelfServiceOperationStatusG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * @displayName Метаданные процесса подтверждения операции самообслуживания
 */
public final class ConfirmingSelfServiceOperationStatusCtMetaObject
    extends CompileMetaObjectBase
{
    /**
     * Must stay declared above INSTANCE. Static fields initialize in textual order, and the
     * constructor reads OWNER through createPropertiesList, so the reverse order would pass null
     * as the owner of every property.
     */
    public static final G5TypeSpec OWNER = ConfirmingSelfServiceOperationStatusG5Type.INSTANCE;

    public static final ConfirmingSelfServiceOperationStatusCtMetaObject INSTANCE = new ConfirmingSelfServiceOperationStatusCtMetaObject();
    
    private final List<ITypeCtMetaProperty> properties;
    
    private ConfirmingSelfServiceOperationStatusCtMetaObject()
    {
        this.properties = createPropertiesList();
    }
    
    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
        
        // Only this property admits Undefined besides an instant. The runtime side turns a null
        // instant into Undefined to match.
        properties.add(CtMetaPropBuilder.prop(OWNER, "CodeResendInstant", "МоментПовторнойОтправкиКода", 0)
            .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "RemainingRetries", "ОставшиесяПопытки", 1)
            .types(NumberG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "CanResend", "МожноПереотправить", 2)
            .types(BooleanG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ConfirmationMethod", "СпособПодтверждения", 3)
            .types(G5TypeSet.typeSet(OperationConfirmationMethodG5Type.INSTANCE))
            .readonly()
            .build());
        
        return properties.build();
    }
    
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

}
