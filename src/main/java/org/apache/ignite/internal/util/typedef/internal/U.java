package org.apache.ignite.internal.util.typedef.internal;

import org.apache.ignite.internal.util.IgniteUtils;

/**
 * Short name of {@link IgniteUtils}.
 */
public class U extends IgniteUtils {
}
