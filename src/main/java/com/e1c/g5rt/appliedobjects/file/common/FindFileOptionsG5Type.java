/*
 * Describes the FindFileOptions type (НастройкиПоискаФайлов) as one shared instance. It is named
 * in the Files namespace from FileG5Type, has the unique id "Std::FindFileOptions", and is
 * registered by FileTypesProvider.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Настройки поиска файлов
 */
public final class FindFileOptionsG5Type extends G5SimpleType
{

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "FindFileOptions", "НастройкиПоискаФайлов");

	public static final FindFileOptionsG5Type INSTANCE = new FindFileOptionsG5Type();;

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::FindFileOptions";
	}

	/**
	 * Private, so INSTANCE remains the only object of this type.
	 */
	private FindFileOptionsG5Type()
	{
	}

}
