/*
 * Describes the built-in BackgroundJob type: INSTANCE reports TYPE_NAME under STD_JOBS, a fixed
 * unique id, and null as its default value.
 */
package com.e1c.g5rt.appengine.backgroundjob.common;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Встроенный тип {@code ФоновоеЗадание}.
 */
public final class BackgroundJobG5Type
	extends G5SimpleType {
	
	/**
	 * INSTANCE is created before TYPE_NAME is assigned, so TYPE_NAME would read as null during
	 * construction; getQNames reads it only when called.
	 */
	public static final BackgroundJobG5Type INSTANCE = new BackgroundJobG5Type();
	public static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS, "BackgroundJob", "ФоновоеЗадание"); //$NON-NLS-1$ //$NON-NLS-2$
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
    public Object getDefaultValue() {
        return null;
    }

	@Override
	public String getUniqueId() {
		return "Std::BackgroundJob"; //$NON-NLS-1$
	}
}
