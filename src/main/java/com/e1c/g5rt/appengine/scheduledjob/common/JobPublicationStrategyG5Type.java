/*
 * Describes the publication-strategy enum as a platform type. Its single shared instance is
 * reachable only through INSTANCE because the constructor is private. It reports a qualified name
 * under JobStatusG5Type.STD_JOBS with English and Russian parts, a fixed unique id string, and the
 * item list cached in JobPublicationStrategyG5Enum. The @TSTypeMap attributes give the
 * tsValueClass and tsTypeValue and their packages.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "JobPublicationStrategyG5Enum",
	tsTypeValue = "jobPublicationStrategyG5Type", tsValueClassPackage = "Types/systemEnums",
	tsTypeValuePackage = "Types/systemEnums")
public final class JobPublicationStrategyG5Type extends G5EnumType{

	public static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS, "JobPublicationStrategy",
			"СтратегияПубликацииЗадания");

	public static final JobPublicationStrategyG5Type INSTANCE = new JobPublicationStrategyG5Type();

	private JobPublicationStrategyG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::PublicationStrategy";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Returns the enum's shared list, so the items follow the declaration order of the
		// constants, DISCARD before RESTART.
		return JobPublicationStrategyG5Enum.cachedValues();
	}
}
