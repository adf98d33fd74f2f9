/*
 * Wraps a Java annotation as a named reflective element. Its arguments are rebuilt from the
 * annotation on every getArguments call.
 */
package unnamed

import java.lang.annotation.Annotation

class ReflectJavaAnnotation(name: Name?, val annotation: Annotation) :
    ReflectJavaElement(name, null), JavaAnnotationOwner {
    override fun getArguments(): MedicationDrugSource = ReflectJavaAnnotationArguments(annotation)
}
