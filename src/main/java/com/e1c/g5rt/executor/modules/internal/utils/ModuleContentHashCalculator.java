/*
 * Computes a checksum of a module's content with the compiler's generator and wraps the resulting
 * bytes as a ByteString.
 */
package com.e1c.g5rt.executor.modules.internal.utils;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.compiler.BslGenerator;

import java.io.InputStream;

public final class ModuleContentHashCalculator {

	public static ByteString calcHash(InputStream source) {
		return ByteString.wrap(BslGenerator.computeChecksum(source));
	}

	private ModuleContentHashCalculator() {}
}
