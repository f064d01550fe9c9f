/*
 * Declares how start conditions for mobile devices are built from three boolean flags, with one
 * getter per flag name to read a flag from a TStartConditions value.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/** {@bslGenerated}. */
public interface IJobStartConditionsOnMobileDevicesBslInterface<TStartConditions> //
{

   TStartConditions constructor(boolean longExecutionTime, boolean networkConnection,
      boolean externalPower);

   boolean getLongExecutionTime(TStartConditions jobStartConditions);

   boolean getNetworkConnection(TStartConditions jobStartConditions);

   boolean getExternalPower(TStartConditions jobStartConditions);

}
