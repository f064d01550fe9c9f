package com._1c.g5.v8.bm.core;

/**
 * Exception is thrown when the format version is too new for the current platform.
 *
 */
public class BmTooNewDataFormatException
		extends RuntimeException
{

	public BmTooNewDataFormatException(int actualVersion, int supportedVersion)
	{
		// Example: actual 103 with supported 102 gives "Format version 103 is too new. Supported
		// version is 102".
		super("Format version " + actualVersion + " is too new. Supported version is " + supportedVersion); //$NON-NLS-1$
	}

}
