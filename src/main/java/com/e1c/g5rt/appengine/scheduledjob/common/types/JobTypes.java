/*
 * Builds the per-configuration runtime types for one scheduled job: the job type itself and a
 * nested parameters type. Both receive the same IPack, whose job() and parameters() look up each
 * type by its TypeClass key, so code holding either type can reach the other. The job type builds
 * its id from TYPE_CLASS and the configuration object id. The parameters type goes through Base,
 * which forms a dotted bilingual name and a shortened unique id. Every type here reports the
 * server environment kind.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class JobTypes
{

    public static final class ScheduledJobG5ProjectType
        extends G5SingletonProjectType
        implements IG5ExtendableType
    {
        /**
         * This is the key under which job() asks the pack for this type; it also seeds the type id
         * in the constructor.
         */
        public static final TypeClass<ScheduledJobG5ProjectType> TYPE_CLASS =
            new TypeClass<>("ScheduledJob", ScheduledJobG5ProjectType.class); //$NON-NLS-1$

        private final IPack typePack;

        public ScheduledJobG5ProjectType(NamespaceTerm namespace,
                                         Term name,
                                         VisibilityScope allowedVisibilityScope,
                                         String cfgObjId,
                                         IPack typePack)
        {
            // The id is built from TYPE_CLASS and cfgObjId, not through the truncating path that
            // Base uses.
            super(namespace, name, allowedVisibilityScope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId));
            this.typePack = typePack;
        }

        @Override
        public EnvironmentKind getEnvironmentKind()
        {
            // Both the current and the default environment kind are fixed to SERVER.
            return EnvironmentKind.SERVER;
        }

        @Override
        public EnvironmentKind getDefaultEnvironmentKind()
        {
            return EnvironmentKind.SERVER;
        }

        @Override
        public TypeClass<ScheduledJobG5ProjectType> getTypeClass()
        {
            return TYPE_CLASS;
        }

        @Override
        public IPack getTypePack()
        {
            return typePack;
        }

        @Override
        public Set<? extends IG5Type> getBaseTypesInt()
        {
            // Links each job type under the ScheduledJobG5Type singleton's type set.
            return ScheduledJobG5Type.INSTANCE.asTypeSet();
        }
    }

    /**
     * Shared parent for types nested inside a job, such as its parameters; subclasses supply only
     * their term, short name and TypeClass. Its environment kind is fixed to SERVER, with no
     * constructor argument to change it.
     */
    private static abstract class Base
        extends G5ProjectType
    {
        private final EnvironmentKind environmentKind = EnvironmentKind.SERVER;
        private final IPack typePack;

        protected Base(NamespaceTerm namespace,
                       Term name,
                       VisibilityScope allowedVisibilityScope,
                       String cfgObjId,
                       IPack typePack,
                       Term typeName,
                       String typeShortName)
        {
            super(namespace,
                makeInnerTypeName(name, typeName),
                allowedVisibilityScope,
                clearUniqueId(cfgObjId, typeShortName));
            this.typePack = typePack;
        }

        // Unique id is cut to at most 59 characters
        private static String clearUniqueId(String cfgObjId, String typeShortName)
        {
            // For example, cfgObjId "abc" and short name "Parameters" give "abc.Parameters" before
            // cleanup. A cleaned result of 70 characters keeps its first 59, while one of 20 stays
            // whole because Integer.min picks the length, which keeps substring from reaching past
            // the end.
            String res = IG5ProjectType.clearUniqueId(cfgObjId + '.' + typeShortName);
            return res.substring(0, Integer.min(res.length(), 59));
        }

        @Override
        public IPack getTypePack()
        {
            return typePack;
        }

        @Override
        public EnvironmentKind getEnvironmentKind()
        {
            return environmentKind;
        }
    }

    public static final class ScheduledJobParametersG5Type
        extends Base
    {
        /**
         * TYPE_TERM supplies the bilingual inner name, while the literal "Parameters" in the super
         * call is the separate short name that goes into the unique id.
         */
        public static final Term TYPE_TERM = com.e1c.g5rt.utils.common.Term.term("Parameters", "Параметры"); //$NON-NLS-1$ //$NON-NLS-2$
        /**
         * The key "Job.Params" is what parameters() in IPack looks up.
         */
        public static final TypeClass<ScheduledJobParametersG5Type> TYPE_CLASS =
            new TypeClass<>("Job.Params", ScheduledJobParametersG5Type.class); //$NON-NLS-1$

        public ScheduledJobParametersG5Type(NamespaceTerm namespace,
                                            Term name,
                                            VisibilityScope allowedVisibilityScope,
                                            String cfgObjId,
                                            IPack typePack)
        {
            super(namespace, name, allowedVisibilityScope, cfgObjId, typePack, TYPE_TERM, "Parameters"); //$NON-NLS-1$
        }

        @Override
        public TypeClass<? extends IG5ProjectType> getTypeClass()
        {
            return TYPE_CLASS;
        }
    }

    public interface IPack
        extends ITypePack
    {
        default ScheduledJobG5ProjectType job()
        {
            // Delegates to the pack's getType with this type's TYPE_CLASS, so a caller needs no
            // key of its own.
            return getType(ScheduledJobG5ProjectType.TYPE_CLASS);
        }

        default ScheduledJobParametersG5Type parameters()
        {
            return getType(ScheduledJobParametersG5Type.TYPE_CLASS);
        }
    }

    /**
     * Joins the English and Russian halves separately with a dot: name "Cleanup" and type name
     * "Parameters" give "Cleanup.Parameters" in English, and the Russian half is built the same
     * way. Both terms must be non-null.
     */
    public static Term makeInnerTypeName(Term name, Term typeName)
    {
        return Term.term(name.en() + '.' + typeName.en(), name.ru() + '.' + typeName.ru());
    }
}
