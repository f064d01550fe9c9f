package com._1c.g5.v8.bm.core;

/**
 * Exception is thrown when the format version is too old for the current platform.
 *
 */
public class BmTooOldDataFormatException
	extends RuntimeException
{

	public BmTooOldDataFormatException(int actualVersion, int supportedVersion)
	{
		// Example: actual 101 with supported 102 gives "Format version 101 is too old. Supported
		// version is 102".
		super("Format version " + actualVersion + " is too old. Supported version is " + supportedVersion); //$NON-NLS-1$
	}
}
