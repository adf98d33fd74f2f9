/*
 * Wraps a reflection-backed element as a source element that reports no source file and returns
 * the element itself as its annotations.
 */
package unnamed

object JavaSourceElementFactory : SourceElementFactory {
    /**
     * Input that is not a ReflectElement fails here with a ClassCastException.
     */
    override fun source(javaElement: JavaElement): SourceElement =
        SourceElementImpl(javaElement as ReflectElement)

    class SourceElementImpl(private val javaElement: ReflectElement) : SourceElement {
        override fun getSource(): SourceFile = SourceFile.NO_SOURCE_FILE
        override fun getAnnotations(): ReflectElement = javaElement
        override fun toString() = "${SourceElementImpl::class.java.name}: ${getAnnotations()}"
    }
}
