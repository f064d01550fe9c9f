/*
 * Wraps a raw format number that matches no known format. toLong returns the number unchanged and
 * getManifest always throws, so callers must not request a manifest.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application.legacy;

final class UnknownApplicationFormat
		implements IApplicationFormat
{

	private final long value;

	/*package*/ UnknownApplicationFormat(long value)
	{
		this.value = value;
	}

	@Override
	public ApplicationFormatUpdateActionsManifest getManifest()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public long toLong()
	{
		return value;
	}

}
