/*
 * Collects the environment parts that the factories from
 * ProcessAppliedObjectsXbslRuntimeServices.environments() create for one environment type. A
 * factory that answers null has nothing for that type and is skipped, so the count of parts shows
 * which parts apply where. The server test also relies on the order of the factories: the first
 * part converts an input-output failure, and the second does not.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.runtime.any;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The run-time applied-object parts the engine's environment creator asks: streams on servers
 * only, text and HTTP everywhere.
 */
class ProcessAppliedObjectsXbslRuntimeServicesTest
{
	private static List<IBslEnvironmentPart> partsFor(IEnvironmentType envType)
	{
		List<IBslEnvironmentPart> parts = new ArrayList<>();
		for (IEnvironmentFactory factory : ProcessAppliedObjectsXbslRuntimeServices.environments())
		{
			// The second argument is null; these factories are expected to decide from the
			// environment type alone.
			IBslEnvironmentPart part = factory.createEnvironment(envType, null);
			if (part != null)
			{
				parts.add(part);
			}
		}
		return parts;
	}

	@Test
	void theServerGetsStreamsAndTextAndAClientOnlyText()
	{
		List<IBslEnvironmentPart> server = partsFor(EnvironmentTypes.DESKTOP_SERVER);
		// Three parts on a desktop server but two on a web client, because the stream part is
		// server-only.
		assertEquals(3, server.size());
		assertEquals(2, partsFor(EnvironmentTypes.WEB_CLIENT).size());

		// The stream part turns its input-output failure into an applied exception; text leaves it.
		G5InputOutputException failure = new G5InputOutputException("closed");
		// Index 0 is the stream part because of factory order. A non-null answer means the part
		// produced an exception for the failure.
		assertNotNull(server.get(0).wrapException(failure, null));
		assertNull(server.get(1).wrapException(failure, null));
	}
}
