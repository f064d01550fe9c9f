/*
 * Holds secret bytes, which it passes to the G5Secret superclass, and reports
 * ApplicationSecretG5Type as its applied type; it adds no state of its own.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;

/**
 * A secret of the application: its bytes are set in the application's settings, not in its code.
 */
public final class G5ApplicationSecret extends G5Secret
{
	public G5ApplicationSecret(ByteString value)
	{
		super(value);
	}

	@Override
	public IG5Type getG5Type()
	{
		return ApplicationSecretG5Type.INSTANCE;
	}
}
