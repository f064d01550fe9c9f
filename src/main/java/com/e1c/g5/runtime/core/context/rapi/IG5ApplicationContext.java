package com.e1c.g5.runtime.core.context.rapi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public interface IG5ApplicationContext {

    Locale RU_LOCALE = new Locale("ru");

    G5ApplicationId id();

    /**
     * Application configured locales list.
     * You must use one of the configured locales explicitly to prevent unexpected errors during applications lifecycle.
     *
     * @return application configured locales list
     */
    default List<Locale> getLocales() {
        // Default is English then Russian; a new unmodifiable list is built on each call, so
        // callers cannot add locales to it.
        final List<Locale> defaultLocales = new ArrayList<>();
        defaultLocales.add(Locale.ENGLISH);
        defaultLocales.add(RU_LOCALE);
        return Collections.unmodifiableList(defaultLocales);
    }
}
