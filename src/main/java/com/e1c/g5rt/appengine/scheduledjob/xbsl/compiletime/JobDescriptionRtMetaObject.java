/*
 * Serves job description properties at run time. It wraps an IJobDescriptionBslInterface
 * implementation given to its constructor and answers each property read by index, calling the
 * matching getter. Its property list is derived from JobDescriptionCtMetaObject.INSTANCE, which is
 * why the switch cases follow that class's indices. Every write is rejected, matching the
 * read-only flags set at compile time.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/** {@bslGenerated}. */
public final class JobDescriptionRtMetaObject extends MetaObjectBase
   implements
      IMetaMethodInvocationDemux,
      IMetaPropertyInvocationDemux,
      IMetaConstructorInvocationDemux
{

   @Override
   public G5TypeSpec owner()
   {
      return JobDescriptionCtMetaObject.OWNER;
   }

   private final List<ITypeRtMetaProperty> properties;

   /**
    * impl receives every property read; this class holds no job data of its own.
    */
   private final IJobDescriptionBslInterface impl;

   public JobDescriptionRtMetaObject(IJobDescriptionBslInterface implementation)
   {
      // The check runs only when JVM assertions are enabled; otherwise any implementation is
      // accepted unchecked.
      assert MetaUtilsRt.checkBslImplName(IJobDescriptionBslInterface.class, implementation);

      this.impl = implementation;
      // The runtime list is derived from the compile-time singleton, which also supplies the names
      // and indices used in getPropertyN.
      properties = createPropertiesList(JobDescriptionCtMetaObject.INSTANCE);
   }

   @Override
   public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
   {
      return properties;
   }

   @Override
   public Object getPropertyN(int number, Object self, IBslProcess bslProcess)
   {
      // self is passed through untouched as the target for each getter.
      Object thisRef = self;

      // Each case number equals the index given to the same property in
      // JobDescriptionCtMetaObject. For example, 7 reads NextExecutionAt.
      switch (number)
      {
         case 0:
            return impl.getKey(thisRef);
         case 1:
            return impl.getStatus(thisRef);
         case 2:
            return impl.getSchedules(thisRef);
         case 3:
            return impl.getRepeatsOnSuccess(thisRef);
         case 4:
            return impl.getRepeatsOnFail(thisRef);
         case 5:
            return impl.getDescription(thisRef);
         case 6:
            return impl.getLastExecutionError(thisRef);
         case 7:
            return impl.getNextExecutionAt(thisRef);
         case 8:
            return impl.getSystem(thisRef);
         case 9:
            return impl.getSuspendAllowed(thisRef);
         case 10:
            return impl.getUpdateAllowed(thisRef);
         case 11:
            return impl.getStartedAt(thisRef);
         case 12:
            return impl.getLastExecutionDuration(thisRef);
         case 13:
            // Cases 13 and 14 are the only ones converted with MetaUtilsRt.asNum, matching their
            // Number type at compile time; every other getter result is returned as it is.
            return MetaUtilsRt.asNum(impl.getSuccessfulRepeatsCount(thisRef));
         case 14:
            return MetaUtilsRt.asNum(impl.getFailedRetriesCount(thisRef));
         case 15:
            return impl.getResultsStorage(thisRef);
         case 16:
            return impl.getStartConditionsOnMobileDevices(thisRef);
         case 17:
            return impl.getEventRegistration(thisRef);
         default:
            // An index outside 0 to 17, such as 18, throws IllegalStateException with the number
            // as its message.
            throw new IllegalStateException(Integer.toString(number));
      }
   }

   @Override
   public void setPropertyN(int number, Object self, Object value, IBslProcess bslProcess)
   {
      // Every property is read-only, so any write attempt throws, with the requested index as the
      // message.
      throw new IllegalStateException(Integer.toString(number));
   }

}
