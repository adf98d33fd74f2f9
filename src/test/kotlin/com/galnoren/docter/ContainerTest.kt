package com.galnoren.docter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.type.TypeToken
import org.kodein.type.typeToken
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@RunWith(RobolectricTestRunner::class)
class ContainerTest {
    /**
     * Every `by instance()` in the build (a screen, service or receiver asking the container) and
     * every binding that needs no context (the app's module) yields its object from the running app's
     * container.
     */
    @Test
    fun everyTypeAskedForOrBoundResolves() {
        val direct = (RuntimeEnvironment.getApplication() as DocterApplication).di.direct
        val bound = direct.container.tree.bindings.keys.filter { it.contextType == TypeToken.Any }.map { it.type }
        val types = (askedTypes().map { typeToken(it) } + bound).distinct()
        val failures = types.mapNotNull { type ->
            @Suppress("UNCHECKED_CAST")
            runCatching { direct.Instance(type as TypeToken<Any>, null) }
                .exceptionOrNull()?.let { "${type.qualifiedDispString()}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /** The type argument of each token that an inlined `instance()` left in the app's classes. */
    private fun askedTypes(): List<Type> {
        val self = "com/galnoren/docter/DocterApplication.class"
        val root = File(javaClass.classLoader!!.getResource(self)!!.toURI()).path.removeSuffix(self).let(::File)
        return listOf("com/galnoren/docter", "unnamed").flatMap { dir ->
            File(root, dir).walk().filter { it.name.contains("\$\$inlined\$instance") }.map { file ->
                val name = file.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')
                (Class.forName(name).genericSuperclass as ParameterizedType).actualTypeArguments[0]
            }.toList()
        }
    }
}
