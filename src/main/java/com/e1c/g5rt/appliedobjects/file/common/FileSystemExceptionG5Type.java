/*
 * Describes the FileSystemException type (ИсключениеФайловойСистемы), named in the Files namespace
 * with the unique id "Std::FileSystemException". Its base types come from
 * ExceptionG5Type.typeSet(), so it is treated as an exception type, and FileTypesProvider
 * registers its single instance.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Исключение файловой системы
 */
public final class FileSystemExceptionG5Type extends G5SimpleType
{

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "FileSystemException", "ИсключениеФайловойСистемы");

	public static final FileSystemExceptionG5Type INSTANCE = new FileSystemExceptionG5Type();;

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::FileSystemException";
	}

	private FileSystemExceptionG5Type()
	{
	}

	/**
	 * Shares the same base set as FilePermissionExceptionG5Type.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ExceptionG5Type.typeSet();
	}
}
