/*
 * Static helpers for file names and directory trees.
 */
package com.e1c.g5rt.utils.common.io;

import java.io.File;

/**
 * Helpers for files.
 */
public final class FileUtils
{
	private FileUtils()
	{
	}

	/**
	 * The file name without its last extension: "a/b.txt" gives "b".
	 */
	public static String getNameWithoutExtension(String path)
	{
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		// dot > 0 keeps names whose only dot is their first character, so ".profile" stays whole.
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/**
	 * Deletes the directory with everything in it.
	 *
	 * @return whether everything was deleted
	 */
	public static boolean deleteDir(File dir)
	{
		boolean result = true;
		// This is null when dir is not a directory, so a plain file is simply deleted below.
		File[] children = dir.listFiles();
		if (children != null)
		{
			for (File child : children)
			{
				// &= keeps going after a failure, so as much as possible is deleted.
				result &= child.isDirectory() ? deleteDir(child) : child.delete();
			}
		}
		return dir.delete() && result;
	}
}
