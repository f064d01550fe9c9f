/*
 * Describes the FileSystemEvent type (СобытиеФайловойСистемы) as one shared instance in the Files
 * namespace. It has the unique id "Std::Files::FileSystemEvent" and is registered by
 * FileTypesProvider.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Событие Файловой Системы
 */
public final class FileSystemEventG5Type extends G5SimpleType
{

	public static final FileSystemEventG5Type INSTANCE = new FileSystemEventG5Type();;

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::Files::FileSystemEvent";
	}

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "FileSystemEvent", "СобытиеФайловойСистемы");

	/**
	 * Private, so INSTANCE remains the only object of this type.
	 */
	private FileSystemEventG5Type()
	{
	}

}
