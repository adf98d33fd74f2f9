/*
 * Finds Kotlin classes and package data through a ClassLoader. Class lookups load the named class
 * and wrap it for reflection. Package lookups read a resource only for packages under a fixed
 * resource package.
 */
package unnamed

import java.io.InputStream

class ClassLoaderClassFinder(val classLoader: ClassLoader) : KotlinClassFinder {
    val resourceReader = ResourceReader()

    override fun findPackage(packageFqName: FqName): InputStream? {
        // Packages outside ResourcePackages.resourcePackage return null without any read.
        return if (packageFqName.isSubpackageOf(ResourcePackages.resourcePackage)) {
            val filePath = ResourcePaths.instance.filePathOf(packageFqName)
            return resourceReader.read(filePath)
        } else {
            null
        }
    }

    override fun findKotlinClassOrContent(javaClass: GraphItemsData): KotlinClassFinder.Result? {
        // Elements without a qualified name cannot be loaded, so they give null.
        val fqName = javaClass.fqName ?: return null
        return resolveClass(fqName.asString())
    }

    override fun findKotlinClass(classId: ClassId): KotlinClassFinder.Result? {
        return resolveClass(classNameOf(classId))
    }

    fun resolveClass(className: String): KotlinClassFinder.Result? {
        // Returns null if loading fails or if ReflectKotlinClass cannot wrap the class.
        val klass = classLoader.loadClassOrNull(className) ?: return null
        val reflectClass = ReflectKotlinClass.fromClass(klass) ?: return null
        return KotlinClassFinder.Result.KotlinClass(reflectClass)
    }
}
