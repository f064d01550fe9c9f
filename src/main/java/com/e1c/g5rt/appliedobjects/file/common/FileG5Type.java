/*
 * Describes the File type and owns STD_INPUTOUTPUT_FILES, the Files/Файлы namespace nested under
 * ReadableStreamG5Type's input-output namespace. Every file-related type in this package builds
 * its qualified name in that namespace.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Файл
 */
public final class FileG5Type extends G5SimpleType
{

	public static final FileG5Type INSTANCE = new FileG5Type();

	public static final NamespaceTerm STD_INPUTOUTPUT_FILES = ReadableStreamG5Type.STD_INPUTOUTPUT
		.createInner("Files", "Файлы");

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		// The unique id has no Files segment, although the qualified name sits in the Files
		// namespace.
		return "Std::File";
	}

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "File", "Файл");

	private FileG5Type()
	{
	}

}
