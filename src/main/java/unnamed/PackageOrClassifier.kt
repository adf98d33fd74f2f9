/*
 * Distinguishes two kinds of named entity: a package or a classifier.
 */
package unnamed

enum class PackageOrClassifier {
    PACKAGE,
    CLASSIFIER
}
