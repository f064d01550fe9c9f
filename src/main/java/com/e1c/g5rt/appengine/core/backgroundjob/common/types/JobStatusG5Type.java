/*
 * Describes the job status enum as a runtime type: it sits in the Jobs namespace under the
 * standard namespace, exposes a bilingual qualified name and a fixed unique id, and lists the enum
 * constants as its items. One shared instance exists, and the enum constants return it from
 * getG5Type.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Тип перечисления «Состояния фонового задания».
 */
@TSTypeMap( 
		tsValueClass = "JobStatusG5Enum", 
		tsTypeValue = "jobStatusG5Type", 
		tsValueClassPackage = "Types/systemEnums",
		tsTypeValuePackage = "Types/systemEnums"	
)
public final class JobStatusG5Type extends G5EnumType {
	
	/**
	 * Nested namespace created inside the standard one; it must be initialized before TYPE_NAME,
	 * which reads it.
	 */
	public static final 
	NamespaceTerm STD_JOBS = StdBaseNs.STD.createInner("Jobs", "Задания"); //$NON-NLS-1$
	public static final QNames TYPE_NAME = QNames.create(STD_JOBS, "JobStatus",  //$NON-NLS-1$
			"СтатусЗадания"); //$NON-NLS-1$
	
	/**
	 * Sole instance; the constructor is private, so callers must use this field.
	 */
	public static final JobStatusG5Type INSTANCE = new JobStatusG5Type();
	
	private JobStatusG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::JobStatus";
	}

	/**
	 * Returns the enum's cached list, so repeated calls allocate nothing new.
	 */
	@Override
	public List<? extends IG5EnumItem> getItems() {
		return JobStatusG5Enum.cachedValues();
	}

}
