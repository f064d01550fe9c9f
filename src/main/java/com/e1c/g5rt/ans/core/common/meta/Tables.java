/*
 * Tables is an insertion-ordered map from string keys to Table entries, with no members of its
 * own.
 */
package com.e1c.g5rt.ans.core.common.meta;

import java.util.LinkedHashMap;

public final class Tables extends LinkedHashMap<String, Table> {
}
