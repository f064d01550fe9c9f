package com._1c.dmf.source;

import java.io.Serializable;

/**
 * Base class of filter expressions over documents of a Nitrite collection.
 */
public abstract class NitriteExpression implements Serializable {
}
