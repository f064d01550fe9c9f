/*
 * Static helper that copies exactly count bytes from one stream to another through an 8192-byte
 * buffer.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtil {

	private static final int TRANSFER_BUFFER_SIZE = 8192;

	public static void transfer(InputStream in, OutputStream out, long count) throws IOException {

		BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$
		// A count of zero passes this check and copies nothing.
		BmAssert.isLegal(count >= 0, "Argument 'count' may not be negative"); //$NON-NLS-1$

		int nbytes;
		byte[] buffer = new byte[TRANSFER_BUFFER_SIZE];
		long remaining = count;
		while (remaining > 0) {
			// Each read asks for no more than what remains, so no byte past count is taken from
			// in; for example, count 10000 reads up to 8192 bytes, then up to 1808.
			nbytes = in.read(buffer, 0, (int) Math.min(TRANSFER_BUFFER_SIZE, remaining));
			// Input that ends before count bytes arrive is an error, not a short copy.
			if (nbytes == -1) {
				throw new EOFException();
			}
			out.write(buffer, 0, nbytes);
			remaining -= nbytes;
		}

	}

	private IoUtil() {
		// No instances
	}

}
