/*
 * Assembles compound IStructuralTypeMirrorBlueprintProvider instances for a given set of
 * blueprints; each method puts the injected built-in provider first and a provider over the
 * blueprints second. createWithFallback adds a third provider, FallbackRuntimeBlueprintProvider,
 * which receives the views, the simple types and a compound built from the first two; create
 * leaves it out. The one injected built-in provider is shared by every provider this factory
 * returns.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.SimpleStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.CompoundStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.FallbackRuntimeBlueprintProvider;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Cоздает экземпляры {@link IStructuralTypeMirrorBlueprintProvider} значения
 * которых основаны на рантаймных метаданных приложений.
 * Задача фабрики это создание провайдеров, которые работают как
 * с {@link StructuralTypeMirrorBlueprint}, так и базовыми структурами ядра
 */
@ProcessScope
public class RuntimeBlueprintProviderFactory {

    private final BuiltinTypesBlueprintProvider builtinProvider;

    @Inject
    public RuntimeBlueprintProviderFactory(BuiltinTypesBlueprintProvider builtinProvider) {
        this.builtinProvider = builtinProvider;
    }

    /**
     * @return провайдер работающий с blueprints и проваливается в случае необходимости
     * в {@link FallbackRuntimeBlueprintProvider}
     */
    public IStructuralTypeMirrorBlueprintProvider createWithFallback(
            Collection<StructuralTypeMirrorBlueprint> blueprints, Collection<? extends INamedView> views, Collection<IG5Type> simpleTypes) {

        List<IStructuralTypeMirrorBlueprintProvider> providers = new ArrayList<>();

        providers.add(builtinProvider);
        providers.add(new SimpleStructuralTypeMirrorBlueprintProvider(blueprints));

        // Created while the list holds only the built-in and blueprint providers, then passed to
        // the fallback below as its partial provider.
        IStructuralTypeMirrorBlueprintProvider partialProvider = new CompoundStructuralTypeMirrorBlueprintProvider(providers);

        // Added last, after partialProvider exists, so it comes after the other two providers in
        // the list the returned compound receives.
        providers.add(new FallbackRuntimeBlueprintProvider(views, partialProvider, simpleTypes));

        return new CompoundStructuralTypeMirrorBlueprintProvider(providers);
    }

    public IStructuralTypeMirrorBlueprintProvider create(
            Collection<StructuralTypeMirrorBlueprint> blueprints) {

        // ImmutableList.of rejects null elements, so a null builtinProvider would make this throw
        // NullPointerException.
        return new CompoundStructuralTypeMirrorBlueprintProvider(
                ImmutableList.of(builtinProvider, new SimpleStructuralTypeMirrorBlueprintProvider(blueprints))
        );
    }

}
