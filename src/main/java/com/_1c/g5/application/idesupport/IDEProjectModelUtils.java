/*
 * Builds the relative path of the .xbsl module file for an extendable type. The native variant
 * takes the namespace from the type's own qualified names, and the external variant parses it from
 * a dependency source path. Both then call getModulePath.
 */
package com._1c.g5.application.idesupport;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.LangAlias;

public class IDEProjectModelUtils {

    public static String getNativeModulePath(IG5ExtendableType item, LangAlias langAlias) {
        return getModulePath(item, item.getQNames().getNamespace(langAlias), langAlias);
    }

    public static String getExternalModulePath(IG5ExtendableType item, String dependencyRow, LangAlias langAlias) {
        // The dependency row is wrapped as a SourcePath, and SourceFileInfo derives the namespace
        // from that file path.
        Namespace namespace = SourceFileInfo.namespaceFromSrcFilePath(SourcePath.of(dependencyRow));
        return getModulePath(item, namespace, langAlias);
    }

    public static String getModulePath(IG5ExtendableType item, Namespace itemNS, LangAlias langAlias) {
        // A type in the standard namespace gets only its file name. For example, name "Foo" gives
        // "Foo.xbsl".
        if (StdBaseNs.STD.hasValue(itemNS)) {
            return item.getQNames().getName(langAlias) + ".xbsl";
        }
        // Namespace segments are joined with slashes ahead of the name. For example, segments
        // ["a","b"] and name "Foo" give "a/b/Foo.xbsl".
        return String.join("/", itemNS.asStrings()) + "/" + item.getQNames().getName(langAlias) + ".xbsl";
    }
}
