/*
 * Lets a drug source owner be searched by fully qualified name. findByFqName returns the first
 * drug source whose drug info has that fqName, or null; sources with null drugInfo never match.
 */
package unnamed

internal interface SymptomFragmentProvider : DrugSourceOwner {
    internal class FqNameFinder {
        companion object {
            @JvmStatic
            internal fun findByFqName(provider: SymptomFragmentProvider, fqName: FqName): MedicationDrugSource? {
                return provider.drugSources.firstOrNull { it.drugInfo?.fqName == fqName }
            }
        }
    }
}
