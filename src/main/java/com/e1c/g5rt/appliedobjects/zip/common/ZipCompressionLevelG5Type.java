/*
 * Enum type for zip compression levels, named ZipCompressionLevel / УровеньСжатияZip in the
 * Archiving namespace, whose items are the ZipCompressionLevelG5Enum constants.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Binds the type and its values to TypeScript names in Types/systemEnums.
 */
@TSTypeMap(tsValueClass = "ZipCompressionLevelG5Enum", tsTypeValue = "zipCompressionLevelG5Type",
		tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class ZipCompressionLevelG5Type extends G5EnumType
{
	public static final ZipCompressionLevelG5Type INSTANCE = new ZipCompressionLevelG5Type();

	private static final QNames TYPE_NAME = QNames.create(ZipReaderG5Type.STD_ARCHIVING, "ZipCompressionLevel",
			"УровеньСжатияZip");

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		// Returns the same list instance on every call, in declaration order.
		return ZipCompressionLevelG5Enum.cachedValues();
	}

	@Override
	public String getUniqueId()
	{
		return "ZipCompressionLevel";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}
}
