/*
 * Defines a fixed set of JVM-related environment properties for the G5 type system. Each constant
 * pairs a bilingual name term, the Java system property key it maps to (for example
 * java.vm.version), and a fixed UUID identity. Every item reports EnvironmentPropertyG5Type as its
 * type, and that type lists the items through cachedValues(). Presentation text comes from
 * IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.environment.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum EnvironmentPropertyG5Enum implements IG5PresentableEnumItem {
    JVM_VERSION("ВерсияJvm", "JvmVersion", "java.vm.version", FastUUID.parseUUID("2633fcfa-077a-40f3-b378-9615fd6a4ace")),
    JVM_VENDOR("ПоставщикJvm", "JvmVendor", "java.vm.vendor", FastUUID.parseUUID("0027bf6c-52d8-4f02-a78c-4f9995044b1e")),
    JVM_NAME("ИмяJvm", "JvmName", "java.vm.name", FastUUID.parseUUID("ba49c5ac-1600-462d-b5bb-b845c4c930c6")),
    JVM_INFO("ИнформацияОJvm", "JvmInfo", "java.vm.info", FastUUID.parseUUID("280279fc-757a-4b39-94ba-694f91546f87"));

    /**
     * Copied once at class initialization, so cachedValues() hands out one shared immutable list
     * instead of cloning the array as values() does on each call.
     */
    private static final List<EnvironmentPropertyG5Enum> VALUES = ImmutableList.copyOf(values());

    private final UUID id;
    private final Term name;
    private final String jvmName;

    EnvironmentPropertyG5Enum(String ruName, String enName, String jvmName, UUID id) {
        // The constructor takes the Russian name first, but Term.term receives the English name
        // first.
        this.name = Term.term(enName, ruName);
        this.jvmName = jvmName;
        this.id = id;
    }

    public String getJvmName() {
        return jvmName;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return EnvironmentPropertyG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    public static List<EnvironmentPropertyG5Enum> cachedValues() {
        return VALUES;
    }
}
