/*
 * Describes the FilePermissionException type (ИсключениеДоступаКФайлу), named in the Files
 * namespace with the unique id "Std::FilePermissionException". Its base types come from
 * ExceptionG5Type.typeSet(), which places it among the exception types, and FileTypesProvider
 * registers its single instance.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Исключение доступа к файлу
 */
public final class FilePermissionExceptionG5Type extends G5SimpleType
{

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "FilePermissionException", "ИсключениеДоступаКФайлу");

	public static final FilePermissionExceptionG5Type INSTANCE = new FilePermissionExceptionG5Type();;

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::FilePermissionException";
	}

	private FilePermissionExceptionG5Type()
	{
	}

	/**
	 * The base set is taken from ExceptionG5Type, not from FileSystemExceptionG5Type.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ExceptionG5Type.typeSet();
	}
}
