/*
 * Base for code-action creators: an object can be handled only when it is non-null, the IDE
 * support manager accepts its file location, and its module is bound.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;

import org.eclipse.emf.ecore.EObject;

public abstract class AbstractBslCodeActionCreator
    implements IBslCodeActionCreator
{
    protected final IIdeSupportManager ideSupportManager;

    public AbstractBslCodeActionCreator(IIdeSupportManager ideSupportManager)
    {
        this.ideSupportManager = ideSupportManager;
    }

    @Override
    public boolean canHandle(EObject eobject)
    {
        // The null check runs first, so the other two checks never get null.
        return eobject != null //
            && ideSupportManager.isFileLocationAcceptable(eobject) //
            && BslModuleHelper.isModuleBinded(eobject);
    }
}
