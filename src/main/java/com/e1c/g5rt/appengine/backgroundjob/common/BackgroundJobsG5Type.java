/*
 * Describes the built-in BackgroundJobs type as a G5SingletonType: INSTANCE reports TYPE_NAME
 * under STD_JOBS and the fixed id "Std::BackgroundJobs".
 */
package com.e1c.g5rt.appengine.backgroundjob.common;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип {@code ФоновыеЗадания}.
 */
public final class BackgroundJobsG5Type extends G5SingletonType {
	/**
	 * As in BackgroundJobG5Type, INSTANCE is built before TYPE_NAME is assigned.
	 */
	public static final BackgroundJobsG5Type INSTANCE = new BackgroundJobsG5Type();
	public static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS, "BackgroundJobs", "ФоновыеЗадания"); //$NON-NLS-1$ //$NON-NLS-2$
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
    public String getUniqueId() {
		 return "Std::BackgroundJobs"; //$NON-NLS-1$
	}
}
