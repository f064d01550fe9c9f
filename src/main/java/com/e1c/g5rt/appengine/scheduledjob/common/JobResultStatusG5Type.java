/*
 * Wraps JobResultStatusG5Enum as a platform enum type with one shared INSTANCE, and the private
 * constructor blocks any other instance. It reports a qualified name built under
 * JobStatusG5Type.STD_JOBS from English and Russian parts, the fixed unique id string returned by
 * getUniqueId, and the enum's cached constants as its items. @TSTypeMap carries the tsValueClass
 * and tsTypeValue names and their packages.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "JobResultStatusG5Enum",
	tsTypeValue = "jobResultStatusG5Type", tsValueClassPackage = "Types/systemEnums",
	tsTypeValuePackage = "Types/systemEnums")
public final class JobResultStatusG5Type extends G5EnumType{

	public static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS, "JobResultStatus",
			"СтатусРезультатаЗадания");

	public static final JobResultStatusG5Type INSTANCE = new JobResultStatusG5Type();

	private JobResultStatusG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ScheduledJobResultStatus";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return JobResultStatusG5Enum.cachedValues();
	}
}
