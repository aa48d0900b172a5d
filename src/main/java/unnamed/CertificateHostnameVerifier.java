/*
 * Decides whether a TLS peer certificate names the host being reached, using only its subject
 * alternative names. verify takes the first peer certificate from the session and hands it to
 * verifyCertificate. IP literals go to an exact comparison with type 7 entries; every other host
 * goes through matchHostPattern against type 2 entries. getSubjectAltNamesOfType is the shared
 * extractor, and it turns a missing or unparsable extension into an empty list, so such
 * certificates never match.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

/**
 * 根据证书的主题备用名称校验主机名：IP 地址与类型 7 的条目比较，
 * 其他主机名与类型 2 的 DNS 名称匹配（支持以 "*." 开头的通配符）。
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {

    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * 检查{@link X509Certificate}提供的身份
     * <p>根据证书的主题替代名称，主机名与身份验证匹配
     *
     * @param host 主机
     * @param cert 证书
     * @return 如果验证成功，则为true；如果验证失败，则为false。
     */
    public boolean verifyCertificate(String host, X509Certificate cert) {
        boolean ipAddress = Util.verifyAsIpAddress(host);
        return ipAddress ? matchIpAddresses(host, cert) : matchDnsNames(host, cert);
    }

    public final boolean matchDnsNames(String host, X509Certificate cert) {
        // Lowercased here because matchHostPattern lowercases only the pattern. Locale.US keeps
        // letters from mapping to locale-specific forms.
        host = host.toLowerCase(Locale.US);
        for (String dnsName : getSubjectAltNamesOfType(cert, 2)) {
            if (matchHostPattern(host, dnsName)) {
                return true;
            }
        }
        return false;
    }

    public final boolean matchIpAddresses(String host, X509Certificate cert) {
        for (String ipName : getSubjectAltNamesOfType(cert, 7)) {
            // A plain text comparison: 0:0:0:0:0:0:0:1 and ::1 name the same address but do not
            // match.
            if (host.equalsIgnoreCase(ipName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Element 0 is the peer's own certificate, which the chain lists before its issuers.
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            return verifyCertificate(host, cert);
        } catch (SSLException e) {
            // An unverified peer, reported by getPeerCertificates as an SSLException subclass,
            // fails the check instead of throwing.
            return false;
        }

    }

    /**
     *从{@link X509Certificate}中提取主机名
     *
     * @param cert X509 cert
     * @return 证书中所有主机名（先 IP 地址，后 DNS 名称）的列表
     * @see #getSubjectAltNamesOfType
     */
    public static List<String> getSubjectAltNames(X509Certificate cert) {
        List<String> ips = getSubjectAltNamesOfType(cert, 7);
        List<String> dns = getSubjectAltNamesOfType(cert, 2);
        List<String> all = new ArrayList<>(ips.size() + dns.size());
        all.addAll(ips);
        all.addAll(dns);
        return all;
    }

    /**
     *从{@link X509Certificate}中提取特定类型的主机名
     *
     * <p>如果出现错误，返回空列表。
     *
     * @param cert X.509 cert
     * @param type Entry type as listed in {@link X509Certificate#getSubjectAlternativeNames()}.
     *             Should be {@code 2} for DNS names or {@code 7} for IP addresses.
     * @return 证书中指定类型的主机名列表
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate cert, int type) {
        List<String> result = new ArrayList<>();
        try {
            // Returns null when the certificate has no such extension. Each entry is a two-element
            // list of an Integer type and its value.
            Collection<List<?>> allSubjectAltNames = cert.getSubjectAlternativeNames();
            if (allSubjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> item : allSubjectAltNames) {
                //item 的总是 2个元素
                if (item != null && item.size() >= 2) {
                    Integer altNameType = (Integer) item.get(0);
                    if (altNameType != null && altNameType == type) {
                        String altName = (String) item.get(1);
                        if (altName != null) {
                            result.add(altName);
                        }
                    }
                }
            }
        } catch (CertificateParsingException cpe) {
            // A damaged extension yields no names rather than an exception, so matching simply
            // fails.
            return Collections.emptyList();
        }
        return result;
    }

    /**
     * 检查{@code address}是否与主机名模式{@code pattern}匹配。
     *
     * @param address 主机地址
     * @param pattern 主机名模式（可能包含“*”字符）
     * @return 地址与模式匹配时为 true
     */
    public boolean matchHostPattern(String address, String pattern) {
        // Empty input, a leading dot or a trailing double dot rules out a match. Only the pattern
        // is lowercased below, so the address must already be lowercase, as matchDnsNames ensures.
        if (address == null || address.length() == 0 || address.startsWith(".") || address.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }

        // 地址统一以点结尾
        if (!address.endsWith(".")) {
            address += '.';
        }
        // 模式统一以点结尾，并强制小写。
        String _pattern = pattern;
        if (!_pattern.endsWith(".")) {
            _pattern = _pattern + '.';
        }
        _pattern = _pattern.toLowerCase(Locale.US);

        // 无通配符时直接比较
        if (!_pattern.contains("*")) {
            return address.equals(_pattern);
        }

        //处理通配符匹配
        if (!_pattern.startsWith("*.") || _pattern.indexOf('*', 1) != -1) {
            // 不接受“f*.com”、“a.*.foo.com”或“*a.com”；
            // 也不匹配“*”或“*.”
            return false;
        }
        if (address.length() < _pattern.length()) {
            // 地址比模式短则不可能匹配
            return false;
        }
        if ("*.".equals(_pattern)) {
            // 我们不允许只有一个部分的顶级域名
            return false;
        }
        String suffix = _pattern.substring(1);
        if (!address.endsWith(suffix)) {
            return false;
        }

        // 通配符只能匹配主机名中的一段（不能包含点）
        int suffixStartIndexInString = address.length() - suffix.length();

        return suffixStartIndexInString <= 0 || address.lastIndexOf('.', suffixStartIndexInString - 1) == -1;
    }

}
