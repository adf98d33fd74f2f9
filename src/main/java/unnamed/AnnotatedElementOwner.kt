/*
 * Answers pk1's annotation queries from the declared annotations of an optional reflective
 * element, returning nothing when it is null.
 */
package unnamed

import java.lang.reflect.AnnotatedElement

interface AnnotatedElementOwner : pk1 {
    val annotatedElement: AnnotatedElement?

    override fun b(): List<x13> {
        return annotatedElement?.declaredAnnotations?.let { b23.b(it) } ?: emptyList()
    }

    override fun c(): Boolean {
        return false
    }

    override fun a(fqName: cx0): x13? {
        return annotatedElement?.declaredAnnotations?.let { b23.a(it, fqName) }
    }
}
