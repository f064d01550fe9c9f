package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Groups two unsettable option sets, one for the manager type and one for the record type, each
 * with its own isSet check.
 */
public interface AccumulationRegisterTypesOptionsDescriptor extends IBmObject
{
	AccumulationRegisterTypeOptionsDescriptor getManagerOptions();
	void setManagerOptions(AccumulationRegisterTypeOptionsDescriptor value);
	void unsetManagerOptions();
	boolean isSetManagerOptions();
	AccumulationRegisterTypeOptionsDescriptor getRecordOptions();
	void setRecordOptions(AccumulationRegisterTypeOptionsDescriptor value);
	void unsetRecordOptions();
	boolean isSetRecordOptions();
}
