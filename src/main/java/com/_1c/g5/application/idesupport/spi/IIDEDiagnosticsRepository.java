/*
 * Reads and writes the whole diagnostics map at once. Each diagnostics source is an untyped Object
 * key that maps to a collection of element UUIDs.
 */
package com._1c.g5.application.idesupport.spi;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the diagnostics of the project between the IDE support sessions: for each diagnostics
 * source, the ids of the elements it was reported on.
 */
public interface IIDEDiagnosticsRepository
{
	Map<Object, Collection<UUID>> getDiagnostics();

	void setDiagnostics(Map<Object, Collection<UUID>> diagnostics);
}
