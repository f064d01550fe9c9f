/*
 * Supplies the read/update access-control base with the two type classes it needs for accumulation
 * register records: the record type it guards and the register manager type that owns it, with one
 * instance per process scope.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.ReadUpdateAccessControlInfoProviderBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;

import javax.inject.Inject;

@ProcessScope
public class AccessControlInfoForAccumulationRegisterRecordProvider
    extends ReadUpdateAccessControlInfoProviderBase
{

    @Inject
    AccessControlInfoForAccumulationRegisterRecordProvider()
    { }

    @Override
    public TypeClass<AccumulationRegisterRecordG5ProjectType> getTargetTypeClass()
    {
        // The record type class; access checks from this provider apply to instances of this type.
        return AccumulationRegisterRecordG5ProjectType.TYPE_CLASS;
    }

    @Override
    public TypeClass<AccumulationRegisterG5ProjectType> getManagerTypeClass()
    {
        return AccumulationRegisterG5ProjectType.TYPE_CLASS;
    }
}
