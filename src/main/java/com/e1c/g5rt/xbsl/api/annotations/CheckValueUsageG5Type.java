/*
 * Defines the CheckValueUsage annotation type as a singleton whose every value is one shared
 * instance without parameters. The type is reached through INSTANCE, names itself by TYPE_NAME in
 * the StdBaseNs.STD namespace, and applies to the targets in G5AnnotationTarget.METHS.
 */
package com.e1c.g5rt.xbsl.api.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Set;

/**
 * Marks a method whose result must be used: a call that drops it does nothing useful, as with the
 * With... methods of values that return a changed copy.
 */
public final class CheckValueUsageG5Type extends G5AnnotationType {

    private static final long serialVersionUID = 1L;

    /**
     * Both names passed to QNames.create are held in one QNames object, which getQNames returns.
     */
    public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "CheckValueUsage",
            "ПроверятьИспользованиеЗначения"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final CheckValueUsageG5Type INSTANCE = new CheckValueUsageG5Type();

    /**
     * Every createValue call returns this one object, so all uses share it. It has no parameters,
     * so asking for any of them throws IllegalArgumentException carrying the requested name.
     */
    private static final G5Annotation VALUE = new G5Annotation() {
        @Override
        public G5AnnotationType getG5Type() {
            return INSTANCE;
        }

        @Override
        public Object getParamValue(String paramName) {
            throw new IllegalArgumentException(paramName);
        }
    };

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private CheckValueUsageG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CheckValueUsage"; //$NON-NLS-1$
    }

    @Override
    public Set<G5AnnotationTarget> getTargets() {
        return G5AnnotationTarget.METHS;
    }

    @Override
    public G5Annotation createValue(Object... params) {
        // The params are ignored: createValue() and createValue("x") both return VALUE.
        return VALUE;
    }
}
