package com._1c.dmf.source;

import java.io.Serializable;

/**
 * Base class of expressions over rows of sources. Expressions are immutable and serializable.
 */
public abstract class SourceExpression implements Serializable {
}
