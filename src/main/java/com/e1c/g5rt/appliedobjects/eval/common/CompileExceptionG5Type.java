/*
 * Describes the standard CompileException type (ИсключениеКомпиляции) as one shared instance. It
 * reports its qualified names, the unique id "Std::CompileException" and base types taken from
 * ExceptionG5Type, which places it among the exception types.
 */
package com.e1c.g5rt.appliedobjects.eval.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class CompileExceptionG5Type extends G5SimpleType
{
	public static final QNames TYPE_NAME = QNames.inStd("CompileException", "ИсключениеКомпиляции");

	public static final CompileExceptionG5Type INSTANCE = new CompileExceptionG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::CompileException";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ExceptionG5Type.typeSet();
	}

	/**
	 * Private, so INSTANCE stays the only object of this type.
	 */
	private CompileExceptionG5Type()
	{
	}
}
