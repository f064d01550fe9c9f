/*
 * Describes the CopyFileOptions type (НастройкиКопированияФайлов) as one shared instance. It is
 * named in the Files namespace from FileG5Type, has the unique id "Std::CopyFileOptions", and is
 * registered by FileTypesProvider.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Настройки копирования файлов
 */
public final class CopyFileOptionsG5Type extends G5SimpleType
{

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "CopyFileOptions", "НастройкиКопированияФайлов");

	public static final CopyFileOptionsG5Type INSTANCE = new CopyFileOptionsG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::CopyFileOptions";
	}

	/**
	 * Private, so INSTANCE remains the only object of this type.
	 */
	private CopyFileOptionsG5Type()
	{
	}

}
