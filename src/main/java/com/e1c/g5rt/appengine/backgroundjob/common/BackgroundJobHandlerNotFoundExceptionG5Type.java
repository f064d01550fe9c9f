/*
 * Describes the built-in BackgroundJobHandlerNotFoundException type as a subtype of the exception
 * types. Its private constructor leaves INSTANCE as its only instance, which reports NAMES under
 * STD_JOBS, a fixed unique id, and ExceptionG5Type's type set as its base types.
 */
package com.e1c.g5rt.appengine.backgroundjob.common;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

 public final class BackgroundJobHandlerNotFoundExceptionG5Type
 	extends G5SimpleType {
 
	public static final BackgroundJobHandlerNotFoundExceptionG5Type INSTANCE = new BackgroundJobHandlerNotFoundExceptionG5Type();
	public static final QNames NAMES = QNames.create(JobStatusG5Type.STD_JOBS, "BackgroundJobHandlerNotFoundException", "ИсключениеОбработчикФоновогоЗаданияНеНайден");
	
	private BackgroundJobHandlerNotFoundExceptionG5Type() {
	}

	@Override
	public String getUniqueId() {
		return "Std::BackgroundJobHandlerNotFoundException"; //$NON-NLS-1$
	}

	/** 
	 * Зарегистрированные имена 
	 */ 
	@Override 
	public QNames getQNames() {
		return NAMES; 
	}

	/**
	 * Base types come from ExceptionG5Type.typeSet() instead of a set of its own, so this type
	 * sits under the same bases as ExceptionG5Type.
	 */
	@Override 
	public Set<? extends IG5Type> getBaseTypes() { 
		return ExceptionG5Type.typeSet();
	}
}
