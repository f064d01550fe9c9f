package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5.runtime.core.designtime.espi.SourceFileWithHash;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Map;
import java.util.Set;

/**
 * Provider of predefined project elements
 */
public interface IPredefinedProjectProvider
{
    /**
     * Predefined source files with their hashes, keyed by source path, for the given compatibility
     * mode.
     */
    Map<SourcePath, SourceFileWithHash> getPredefinedElements(G5CompatibilityMode mode);


    /**
     * Возвращает множество предопределенных пространств имен для указанной версии совместимости, включая собственное
     * пространство имен
     *
     * @param mode версия совместимости
     *
     * @return множество предопределенных пространств имен
     */
    Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode mode);


    /**
     * The hash depends on the compatibility mode, just as the elements and namespaces do.
     */
    ByteString getPredefinedProjectHash(G5CompatibilityMode mode);

}
