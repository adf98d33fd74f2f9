/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be looked up by name
 * and then confirmed by checking its signature.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertificateIssuerIndex(vararg caCerts: X509Certificate): CertificateProcessor {

    /**
     * CAs sharing one subject name go into the same set, so several candidates may be tried.
     */
    val certificatesByPrincipal: Map<X500Principal, Set<X509Certificate>> = run {
        val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
        caCerts.forEach { cert ->
            map.getOrPut(cert.subjectX500Principal) { mutableSetOf() }.add(cert)
        }
        map
    }

    // Returns the CA certificate whose public key verifies the signature of cert, if any.
    override fun processCertificate(cert: X509Certificate): X509Certificate? {
        // Tries the candidates in set order and returns the first that verifies, or null if the
        // issuer name is unknown or none verifies.
        return certificatesByPrincipal[cert.issuerX500Principal]?.firstOrNull { caCert ->
            try {
                cert.verify(caCert.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Two indexes are equal when they map the same names to the same sets.
     */
    override fun equals(other: Any?): Boolean = other === this || other is CertificateIssuerIndex && other.certificatesByPrincipal == certificatesByPrincipal

    override fun hashCode(): Int = certificatesByPrincipal.hashCode()
}
