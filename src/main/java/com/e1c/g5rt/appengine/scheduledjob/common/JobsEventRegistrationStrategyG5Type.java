/*
 * Describes the event-registration-strategy enum as a platform type through the shared INSTANCE.
 * It reports a qualified name under JobStatusG5Type.STD_JOBS built from English and Russian parts,
 * a fixed unique id string, and the items cached in JobsEventRegistrationStrategyG5Enum. The
 * @TSTypeMap attributes name the tsValueClass and tsTypeValue and the package of each.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "JobsEventRegistrationStrategyG5Enum"
	, tsTypeValue = "jobsEventRegistrationStrategyG5Type"
	, tsValueClassPackage = "Types/systemEnums"
	, tsTypeValuePackage = "Types/systemEnums")
public final class JobsEventRegistrationStrategyG5Type extends G5EnumType{
	
	public static final JobsEventRegistrationStrategyG5Type INSTANCE = new JobsEventRegistrationStrategyG5Type();
	
	private static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS, "JobsEventRegistrationStrategy",
			"СтратегияРегистрацииСобытийЗаданий");

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return JobsEventRegistrationStrategyG5Enum.cachedValues();
	}

	@Override
	public String getUniqueId() {
		return "Std::Jobs::JobsEventRegistrationStrategy";
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

}
