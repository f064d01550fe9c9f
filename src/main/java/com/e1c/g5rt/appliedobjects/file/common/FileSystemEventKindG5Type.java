/*
 * Describes the FileSystemEventKind enumeration type (ВидСобытияФайловойСистемы) in the Files
 * namespace, with the unique id "Std::Files::FileSystemEventKind". Its items are the
 * FileSystemEventKindG5Enum constants. The TSTypeMap annotation names the value class and type
 * value used for it under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид События Файловой Системы
 */
@TSTypeMap(
	tsValueClass = "FileSystemEventKindG5Enum",
	tsTypeValue = "fileSystemEventKindG5Type",
	tsValueClassPackage = "Types/systemEnums",
	tsTypeValuePackage = "Types/systemEnums")
public final class FileSystemEventKindG5Type extends G5EnumType
{

	public static final FileSystemEventKindG5Type INSTANCE = new FileSystemEventKindG5Type();;

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		// Items follow enum declaration order: CREATE, DELETE, MODIFY, EVENTLOSS.
		return FileSystemEventKindG5Enum.getValues();
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::Files::FileSystemEventKind";
	}

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "FileSystemEventKind", "ВидСобытияФайловойСистемы");

	/**
	 * Private, so INSTANCE is the only object, which each enum constant returns from getG5Type.
	 */
	private FileSystemEventKindG5Type()
	{
	}

}
