package com._1c.dmf.source.source;

import java.io.Serializable;

/**
 * Base class of sources: descriptions of row sets that a source processor optimizes and evaluates.
 * Sources are immutable; {@link Sources} builds them.
 */
public abstract class Source implements Serializable {
}
