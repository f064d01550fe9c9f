/*
 * Enum type for zip encryption methods, named ZipEncryptionMethod / МетодШифрованияZip in the
 * Archiving namespace, whose items are the ZipEncryptionMethodG5Enum constants.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Maps the type and its values to TypeScript names under Types/systemEnums.
 */
@TSTypeMap(tsValueClass = "ZipEncryptionMethodG5Enum", tsTypeValue = "zipEncryptionMethodG5Type",
		tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class ZipEncryptionMethodG5Type extends G5EnumType
{

	private static final QNames TYPE_NAME = QNames.create(ZipReaderG5Type.STD_ARCHIVING, "ZipEncryptionMethod",
			"МетодШифрованияZip");

	public static final ZipEncryptionMethodG5Type INSTANCE = new ZipEncryptionMethodG5Type();

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		return ZipEncryptionMethodG5Enum.cachedValues();
	}

	@Override
	public String getUniqueId()
	{
		// A constant id, independent of the localized QNames.
		return "ZipEncryptionMethod";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}
}
