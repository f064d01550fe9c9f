package com._1c.dmf.source;

import java.io.Serializable;

/**
 * Base class of filter expressions over entities of a Xodus store.
 */
public abstract class XodusExpression implements Serializable {
}
