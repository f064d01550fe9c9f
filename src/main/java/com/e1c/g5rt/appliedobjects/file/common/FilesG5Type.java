/*
 * Describes Files (Файлы) as a singleton type through G5SingletonType. It shares the Files
 * namespace with the other file types and has the unique id "Std::Files".
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Файлы
 */
public final class FilesG5Type extends G5SingletonType
{

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "Files", "Файлы");

	public static final FilesG5Type INSTANCE = new FilesG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::Files";
	}

	/**
	 * Private, so INSTANCE stays the only object of this type.
	 */
	private FilesG5Type()
	{
	}

}
