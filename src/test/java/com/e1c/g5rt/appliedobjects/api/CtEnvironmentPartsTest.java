/*
 * Loads compile-time environment parts and checks the meta-objects and unique ids of the types
 * they provide. The first test gathers each non-null meta-object by type across all loaded parts
 * and then inspects one of them; the other three take a single part each and look a type up in the
 * map built by typesById.
 */
package com.e1c.g5rt.appliedobjects.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteColorG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailAddressExceptionG5Type;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.api.EmailCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGenerationExceptionG5Type;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime.api.QrCodeGeneratorCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stdlib.common.Base64KindG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.api.StdlibCtBslEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The compile-time environment is assembled the way the executor does it: every part of this
 * package that the service file names is created and asked for the meta-object of each type it
 * provides. The executor's own parts in the same file are left out.
 */
class CtEnvironmentPartsTest {

    @Test
    void servicePartsResolveTheirTypes() throws Exception {
        List<String> names;
        // The service file is read from the class path as UTF-8 text, one class name per line; if
        // the resource is absent, getResourceAsStream returns null and the reader's constructor
        // throws NullPointerException.
        try (var reader = new BufferedReader(new InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("META-INF/services/" + ICtEnvironmentPart.class.getName()), StandardCharsets.UTF_8))) {
            names = reader.lines().filter(name -> name.startsWith("com.e1c.g5rt.appliedobjects.")).collect(Collectors.toList());
        }
        Map<G5TypeSpec, ICompileTimeMetaObject> objects = new HashMap<>();
        int parts = 0;
        for (String name : names) {
            // Each listed part needs a public no-argument constructor, or the test fails with
            // NoSuchMethodException.
            var part = (ICtEnvironmentPart) Class.forName(name).getConstructor().newInstance();
            parts++;
            for (G5TypeSpec type : part.getTypesProvider().getTypes(G5CompatibilityMode.LAST)) {
                ICompileTimeMetaObject metaObject = part.getMetaObject(type, G5CompatibilityMode.LAST);
                // A type without a meta-object is skipped; one that has it must name that type as
                // its owner, and the type's text becomes the failure message.
                if (metaObject != null) {
                    assertEquals(type, metaObject.owner(), type.toString());
                    objects.put(type, metaObject);
                }
            }
        }
        // More than 20 parts must load, which guards against the filter or the service file
        // yielding an almost empty list.
        assertTrue(parts > 20, "parts loaded: " + parts);
        // If two parts provide the same type, the later part's meta-object has replaced the
        // earlier one in the map.
        ICompileTimeMetaObject absoluteColor = objects.get(AbsoluteColorG5Type.INSTANCE);
        assertNotNull(absoluteColor);
        // The absolute colour meta-object must have exactly four permanent properties and at least
        // one constructor.
        assertEquals(4, absoluteColor.getPermanentMetaProperties().size());
        assertFalse(absoluteColor.getMetaConstructors().isEmpty());
    }

    @Test
    void emailAddressExceptionIsFoundByItsStdId() {
        assertEquals(EmailAddressExceptionG5Type.INSTANCE,
                typesById(EmailCtEnvironmentPart.INSTANCE).get("Std::EmailAddressException"));
    }

    @Test
    void qrCodeGenerationExceptionIsFoundByItsStdId() {
        assertEquals(QrCodeGenerationExceptionG5Type.INSTANCE,
                typesById(QrCodeGeneratorCtEnvironmentPart.INSTANCE).get("Std::QrCodeGenerationException"));
    }

    @Test
    void base64KindIsFoundByItsStdId() {
        assertEquals(Base64KindG5Type.INSTANCE,
                typesById(new StdlibCtBslEnvironmentPart()).get("Std::Base64Kind"));
    }

    /**
     * Maps the unique id of each type the part provides in the LAST compatibility mode to that
     * type; a repeated id keeps the last type.
     */
    private static Map<String, G5TypeSpec> typesById(ICtEnvironmentPart part) {
        Map<String, G5TypeSpec> result = new HashMap<>();
        for (G5TypeSpec type : part.getTypesProvider().getTypes(G5CompatibilityMode.LAST)) {
            result.put(type.getUniqueId(), type);
        }
        return result;
    }
}
