/*
 * Turns a failed name lookup into an exception that says why no element matched: nothing found,
 * namespace not used, namespace not imported, or element not visible. Callers pass a strategy
 * getter, which returns the message builder for each failure kind by its interface's KClass, and
 * an exception factory that builds the exception from a position and a message.
 * reportNoSuitableNamedElements narrows the candidates in stages, first by system namespace and
 * then by availability. It hands namespace failures to reportNotAvailableNS, so every path through
 * it ends in a throw.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.datalayer.misc.IQNamedWithOwner
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5rt.types.utils.IHaveVisibilityScope
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.NameLookup
import com.e1c.g5rt.types.utils.Namespace
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.utils.common.LangAlias
import kotlin.reflect.KClass

/**
 * Gen visibility strategy 4 type and common logic
 * */
object NamedElementNotFoundDiagnostics {
    /**
     * Marker supertype that bounds which classes NamedElementVisibilityStrategyGetter may be asked
     * for.
     */
    interface NamedElementVisibilityStrategy

    fun interface NamedElementNotFoundStrategy: NamedElementVisibilityStrategy {
        fun getMessage(name: IName): String
    }

    fun interface NotUsedNamedElementStrategy: NamedElementVisibilityStrategy {
        fun getMessage(name: IName, subsystemNs: String, currentSubsystemNs: String): String
    }

    fun interface NotImportedNamedElementStrategy: NamedElementVisibilityStrategy {
        fun getMessage(name: IName, ns: String): String
    }

    fun interface InvisibleNamedElementStrategy: NamedElementVisibilityStrategy {
        fun getMessage(name: IName, visibility: String): String
    }

    /**
     * Must return an implementation of the exact strategy interface requested, since each failure
     * branch calls the method of that interface.
     */
    interface NamedElementVisibilityStrategyGetter {
        fun <T: NamedElementVisibilityStrategy> getStrategy(type: KClass<T>): T
    }

    /**
     * Called only when candidates exist but none is available; it always throws, either the built
     * exception or one from the checks below.
     */
    private fun <T> reportNotAvailableNS(
        ns: Namespace,
        namespaceContext: INamespaceContext,
        langAlias: LangAlias,
        exceptionFactory: (TextPosition?, String) -> TreeSqlG5Exception,
        position: TextPosition?,
        errorMessageStrategyGetter: NamedElementVisibilityStrategyGetter,
        typeName: IName,
    ) where T: IQNamedWithOwner, T: IHaveVisibilityScope{
        // Usage is checked before import, so a namespace that is neither used nor imported reports
        // the not-used message.
        if(!namespaceContext.isNamespaceUsing(ns)) {
            // The not-used message needs the current subsystem namespace, so a context with no
            // current namespace cannot produce it.
            if(namespaceContext.currentNamespace == null) {
                throw IllegalArgumentException()
            }
            val errorMessageStrategy = errorMessageStrategyGetter.getStrategy(NotUsedNamedElementStrategy::class)
            val errorMessage = errorMessageStrategy.getMessage(
                name = typeName,
                subsystemNs = ns.subsystemNamespace.asString(),
                currentSubsystemNs = namespaceContext.currentNamespace.inLang(langAlias).subsystemNamespace.asString()
            )
            throw exceptionFactory(position, errorMessage).apply {
                fillInStackTrace()
            }
        }
        else {
            if(!namespaceContext.isNamespaceImported(ns)) {
                val errorMessageStrategy = errorMessageStrategyGetter.getStrategy(NotImportedNamedElementStrategy::class)
                val errorMessage = errorMessageStrategy.getMessage(
                    name = typeName,
                    ns = ns.asString(),
                )
                throw exceptionFactory(position, errorMessage).apply {
                    fillInStackTrace()
                }
            }

            // A namespace that is both used and imported should not have been filtered out, so
            // this case throws IllegalStateException.
            error("Namesapce ${ns} not imported nor using")
        }
    }

    fun <T> reportNoSuitableNamedElements(
        allElements: List<T>,
        namespaceContext: INamespaceContext,
        langAlias: LangAlias,
        typeName: IName,
        position: TextPosition?,
        errorMessageStrategyGetter: NamedElementVisibilityStrategyGetter,
        exceptionFactory: (TextPosition?, String) -> TreeSqlG5Exception
    ) where T: IQNamedWithOwner, T: IHaveVisibilityScope {

        // A system context keeps every element; any other context drops elements whose English
        // namespace lies under SYS_NAMESPACE.
        val filteredQuerySchemaEntities = when(namespaceContext) {
            is SystemNamespaceContext -> allElements
            else -> NameLookup.filter(
                allElements,
                NameLookup.priorityNo<T>(),
                {
                    !NamespaceUtils.SYS_NAMESPACE.isParentOrEquals(it.qNames.namespace.en())
                }
            )
        }

        // An empty list here means nothing outside the system namespace carries the name, which is
        // reported as not found.
        if(filteredQuerySchemaEntities.isEmpty()) {
            val errorMessageStrategy = errorMessageStrategyGetter.getStrategy(NamedElementNotFoundStrategy::class)
            val errorMessage = errorMessageStrategy.getMessage(
                name = typeName
            )
            throw exceptionFactory(position, errorMessage).apply {
                fillInStackTrace()
            }
        }

        // filter by availability
        val mainEntityEntry = filteredQuerySchemaEntities.let {
            // Keeps only the elements whose namespace is available in this context under the
            // requested name's nsAvailability.
            NameLookup.filter(
                it,
                NameLookup.priorityNo<T>(),
                NameLookup.filterByAvailability<T>(
                    { it.qNames.namespace },
                    namespaceContext,
                    typeName.nsAvailability
                )
            )
        }

        if(mainEntityEntry.isEmpty()) {
            // Only the first candidate's namespace, translated to langAlias, decides which
            // namespace message is shown.
            reportNotAvailableNS<T>(
                ns = filteredQuerySchemaEntities.first()
                    .qNames.inLang(langAlias).let { it.namespace },
                namespaceContext = namespaceContext,
                langAlias = langAlias,
                exceptionFactory = exceptionFactory,
                position = position,
                errorMessageStrategyGetter = errorMessageStrategyGetter,
                typeName = typeName
            )
            // reportNotAvailableNS always throws, so this return only ends the branch for the
            // compiler.
            return
        }

        // The element is available but still failed the lookup, so the first one is reported with
        // its visibility scope.
        mainEntityEntry.first().let {
            val errorMessageStrategy = errorMessageStrategyGetter.getStrategy(InvisibleNamedElementStrategy::class)
            val errorMessage = errorMessageStrategy.getMessage(
                name = it.qNames.inLang(langAlias),
                visibility = it.visibilityScope.inLang(langAlias)
            )
            throw exceptionFactory(
                position, errorMessage
            ).apply {
                fillInStackTrace()
            }
        }
    }
}
