/*
 * Builds the Guice injector for the BSL language server. It first registers the BSL model package
 * under its namespace URI in the global EMF registry, only if that URI is absent. It then combines
 * the runtime, IDE, commons and shared-instance modules so that a later module's bindings override
 * an earlier one's. The two getters are the points a subclass can override to supply other IDE or
 * commons modules.
 */
package com.e1c.g5rt.lsp.xbsl;

import com.e1c.g5rt.lsp.commons.g5.G5CommonsModule;
import com.e1c.g5rt.lsp.commons.g5.SharedInstanceModule;
import com.e1c.g5rt.xbsl.language.ide.BslIdeSetup;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.util.Modules2;

public class G5BslIdeSetup extends BslIdeSetup
{

    protected static String MODEL_URI = "http://www.1c.com/com.e1c.g5rt.xbsl.language.model/Bsl"; //$NON-NLS-1$
    private final SharedInstanceModule sharedInstanceModule;

    public G5BslIdeSetup(SharedInstanceModule sharedInstanceModule)
    {
        this.sharedInstanceModule = sharedInstanceModule;
    }

    @Override
    public Injector createInjector()
    {
        if (!EPackage.Registry.INSTANCE.containsKey(MODEL_URI))
            EPackage.Registry.INSTANCE.put(MODEL_URI,
                    ModelPackage.eINSTANCE);
        // Modules2.mixin applies each module as an override of the ones before it. The
        // shared-instance module is last, so its bindings take precedence over those of the
        // runtime, IDE and commons modules.
        return Guice.createInjector(Modules2.mixin(new G5BslRuntimeModule(),
                getBslIdeModule(), getCommonModule(), sharedInstanceModule));
    }

    public G5BslIdeModule getBslIdeModule()
    {
        return new G5BslIdeModule();
    }

    public AbstractModule getCommonModule()
    {
        return new G5CommonsModule();
    }
}
