package com._1c.g5.v8.bm.core.event;

/**
 * Marker base class for sub-events of {@link BmEvent}
 * 
 * @see BmEvent
 */
public abstract class BmSubEvent { }
