package com.e1c.g5rt.eventlog.clientapi;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the event metadata of the log, one description of an event kind at a time, in the form
 * that {@link IEventLog#importMetadata(Iterator)} reads.
 */
public interface IEventMetadataExportIterator extends Iterator<Map<String, String>> {
}
