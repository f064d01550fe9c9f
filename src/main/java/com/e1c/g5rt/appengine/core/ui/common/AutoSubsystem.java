/*
 * Static constants and checks for two things inside an application project namespace: the
 * automatic command interface root fragment and the automatic application. Each is recognised by
 * its bilingual name term together with its namespace.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public final class AutoSubsystem {

    public static final Term AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES = Term.term("AutomaticCommandInterface", "АвтоматическийКомандныйИнтерфейс");
    public static final Term AUTO_APPLICATION_NAME = Term.term("AutomaticApplication", "АвтоматическоеПриложение");

    public static final INamespaceContext AUTO_APPLICATION_NS_CONTEXT =
        INamespaceContext.allImportedVisibleSamePriority();

    public static final INamespaceContext AUTO_COMMAND_INTERFACE_NS_CONTEXT =
        INamespaceContext.allImportedVisibleSamePriority();

    public static final String AUTO_APPLICATION_PATH = "_auto";

    public static QNames createAutoCommandInterfaceRootFragmentName(Namespace namespace) {
        return QNames.create(namespace, AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES);
    }

    /**
     * QNames overload: the whole name term must equal the constant term, and the namespace must
     * report appProjectNs through hasValue. A name mismatch returns false without looking at the
     * namespace.
     */
    public static boolean isAutoCommandInterfaceRootFragment(Namespace appProjectNs, QNames name) {
        if (!AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES.equals(name.getName())) {
            return false;
        }
        return name.getNamespace().hasValue(appProjectNs);
    }

    /**
     * QName overload: the single name only has to be a value of the constant term through
     * hasValue. The namespace must equal appProjectNs exactly.
     */
    public static boolean isAutoCommandInterfaceRootFragment(Namespace appProjectNs, QName name) {
        if (!AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES.hasValue(name.getName())) {
            return false;
        }
        return name.getNamespace().equals(appProjectNs);
    }

    /**
     * Same two-step check as the QName overload above, but against AUTO_APPLICATION_NAME.
     */
    public static boolean isAutoApplicationRoot(Namespace appProjectNs, QName name) {
        if (!AUTO_APPLICATION_NAME.hasValue(name.getName())) {
            return false;
        }
        return name.getNamespace().equals(appProjectNs);
    }

    private AutoSubsystem() {
    }

}
