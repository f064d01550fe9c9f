package com.e1c.g5rt.lsp.xbsl.util;

import org.eclipse.xtext.findReferences.TargetURISet;

/**
 * Набор целевых URI для поиска ссылок в БСЛ.
 */
public final class BslTargetUriSet
   extends TargetURISet
{
}
