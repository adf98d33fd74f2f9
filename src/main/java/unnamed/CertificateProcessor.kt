package unnamed

import java.security.cert.X509Certificate

/**
 * 证书处理器
 */
interface CertificateProcessor {
    /**
     * 处理证书
     *
     * @param cert 待处理证书
     *
     * @return 经过处理的证书
     */
    fun processCertificate(cert: X509Certificate): X509Certificate?
}
