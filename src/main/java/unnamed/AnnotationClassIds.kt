/*
 * Builds a fixed, ordered set of top-level class IDs from JvmAnnotationNames constants, and checks
 * whether a binary class carries the RepeatableMarker annotation.
 */
package unnamed

object AnnotationClassIds {
    /**
     * mapTo into a linked set keeps the listed order and drops any duplicate IDs.
     */
    val annotationClassIds = listOf(
        JvmAnnotationNames.a,
        JvmAnnotationNames.k,
        JvmAnnotationNames.l,
        JvmAnnotationNames.d,
        JvmAnnotationNames.f,
        JvmAnnotationNames.i
    ).mapTo(linkedSetOf(), ClassId::topLevel)
    val repeatableClassId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    fun hasRepeatableMarker(klass: KotlinJvmBinaryClass): Boolean {
        var result = false
        klass.visitAnnotations(object : KotlinJvmBinaryClass.AnnotationVisitor {
            override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                if (classId == RepeatableMarker.classId) {
                    result = true
                }
                // Returning null skips the annotation's arguments, because only its class ID
                // matters here.
                return null
            }

            override fun visitEnd() {}
        }, null)
        return result
    }
}
