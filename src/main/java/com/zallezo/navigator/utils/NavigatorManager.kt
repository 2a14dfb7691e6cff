/*
 * Builds and looks up navigation graphs by calling static methods, through reflection, on a class
 * loaded by name. The class and its two Method handles are resolved lazily on first use and then
 * cached. Every buildNavigatorGraph overload funnels into the four-argument one, filling in the
 * default group and null arguments. Failures, including a missing class or method, are logged and
 * swallowed instead of thrown.
 */
package com.zallezo.navigator.utils

import android.os.Bundle
import android.util.Log
import androidx.annotation.MainThread
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.zallezo.navigator.base.MODULE_NAV_MANAGER_CLASS
import com.zallezo.navigator.base.NAV_GROUP_DEFAULT
import java.lang.reflect.Method

object NavigatorManager {

    private const val TAG = "NavigatorManager"

    /**
     * Class.forName throws if the class is absent. Because a failed lazy initializer is retried on
     * each access, the callers' try blocks catch this every time.
     */
    private val sNavManagerClazz by lazy {
        Class.forName(MODULE_NAV_MANAGER_CLASS)
    }

    private val sNavManagerBuildNavigatorGraph: Method by lazy {
        sNavManagerClazz.getMethod(
            "buildNavigatorGraph", NavController::class.java,
            /*  graphIdName    */ String::class.java,
            /*  startIdName    */ String::class.java,
            /* startDestArgs */ Bundle::class.java
        )
    }

    private val sNavManagerGetNavGraph: Method by lazy {
        sNavManagerClazz.getMethod(
            "getNavGraph",
            /* graphIdName */ String::class.java
        )
    }

    @MainThread
    private fun getNavGraph(graphIdName: String): NavGraph? {
        return try {
            // A null receiver works only for a static method. Cast or reflection failures, and
            // exceptions thrown inside the target, end in the catch and yield null.
            sNavManagerGetNavGraph.invoke(null, graphIdName) as NavGraph?
        } catch (e: Throwable) {
            // Wrapped exceptions such as InvocationTargetException often have a null message, so
            // the class name is logged instead.
            Log.e(TAG, e.message ?: e::class.java.name)
            null
        }
    }

    @MainThread
    private fun getNavGraphDefault(): NavGraph {
        // Throws NullPointerException if the default group's graph cannot be found or the lookup
        // fails.
        return getNavGraph(NAV_GROUP_DEFAULT)!!
    }

    @MainThread
    fun buildNavigatorGraph(
        controller: NavController,
        startDestinationIdName: String
    ) {
        buildNavigatorGraph(controller, NAV_GROUP_DEFAULT, startDestinationIdName, null)
    }

    @MainThread
    fun buildNavigatorGraph(
        controller: NavController,
        group: String,
        startDestinationIdName: String
    ) {
        buildNavigatorGraph(controller, group, startDestinationIdName, null)
    }

    @MainThread
    fun buildNavigatorGraph(
        controller: NavController,
        startDestinationIdName: String,
        startDestinationArgs: Bundle
    ) {
        buildNavigatorGraph(
            controller, NAV_GROUP_DEFAULT, startDestinationIdName, startDestinationArgs
        )
    }

    @MainThread
    fun buildNavigatorGraph(
        controller: NavController,
        group: String?,
        startDestinationIdName: String,
        startDestinationArgs: Bundle?
    ) {
        try {
            // Errors are only logged, so callers get no signal that the graph was not built.
            sNavManagerBuildNavigatorGraph.invoke(
                null,
                controller,
                group,
                startDestinationIdName,
                startDestinationArgs
            )
        } catch (e: Throwable) {
            Log.e(TAG, e.message ?: e::class.java.name)
        }
    }
}
