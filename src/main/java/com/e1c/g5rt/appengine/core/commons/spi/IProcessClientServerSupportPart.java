package com.e1c.g5rt.appengine.core.commons.spi;

import com.e1c.g5rt.serialization.G5Module;

import java8.util.function.Consumer;

/**
 * Часть поддержки клиент-серверного взаимодействия, регистрируемая в построителе модуля сериализации.
 * Вызов {@link #accept(G5Module.Builder)} делегируется методу {@link #registerPart(G5Module.Builder)}.
 *
 */
public interface IProcessClientServerSupportPart extends Consumer<G5Module.Builder> {

    /**
     * Routing accept to registerPart lets an implementation define only registerPart yet still be
     * passed wherever a Consumer of the module builder is expected.
     */
    @Override
    default void accept(final G5Module.Builder moduleBuilder) {
        registerPart(moduleBuilder);
    }

    /**
     * Регистрирует часть поддержки в построителе модуля.
     *
     * @see G5Module.Builder
     */
    void registerPart(G5Module.Builder moduleBuilder);
}
