package com.e1c.g5rt.appengine.scheduledjob.designtime;

import com.e1c.g5rt.appengine.core.backgroundjob.common.BackgroundJobParamsTypeValidator;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 *      Класс для проверки, могут ли быть использованы типы в
 * качестве типов параметров заданий.
 */
public class ParamTypeValidator {

    /**
     * Проверяет, что тип поддерживается.
     *
     * @param type проверяемый тип
     */
    public static boolean isSimpleTypeCompatible(G5SimpleType type) {
        // A simple type passes if the background-job validator accepts it, or if it is a storable
        // structural type.
        return BackgroundJobParamsTypeValidator.isCompatibleType(type)
                || type instanceof IG5StorableStructuralType;
    }

    /**
     * Проверяет, что тип, включая аргументы типа, поддерживается.
     *
     * @param type проверяемый тип
     */
    public static boolean isGenTypeCompatible(G5GenType type) {
        // The generic type must pass on its own before its type arguments are looked at.
        if (!BackgroundJobParamsTypeValidator.isCompatibleType(type)) {
            return false;
        }

        // Each type argument is a set of alternatives, and every member must pass. For example, in
        // List<A|B> both A and B are checked, and nested generics are checked recursively.
        for (Set<? extends IG5Type> typeArg : type.getTypeArgs()) {
            for (IG5Type ta : typeArg) {
                if (ta instanceof G5SimpleType) {
                    if (!isSimpleTypeCompatible((G5SimpleType) ta)) {
                        return false;
                    }
                } else if (ta instanceof G5GenType) {
                    if (!isGenTypeCompatible((G5GenType) ta)) {
                        return false;
                    }
                } else {
                    // Any type that is neither simple nor generic is rejected.
                    return false;
                }
            }
        }

        // Also reached when the type has no type arguments at all.
        return true;
    }

    /**
     * Запрет на создание экземпляров класса.
     */
    private ParamTypeValidator() {
    }
}
