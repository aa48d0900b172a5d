/*
 * Picks, over repeated connection attempts, the next ConnectionSpec in an ordered list that an SSL
 * socket is compatible with, and applies it. configureSocket moves past each spec it uses and
 * records whether a later compatible spec remains. After a failed attempt, shouldRetry marks the
 * selector as falling back and uses the exception type to decide whether another configureSocket
 * call should follow.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;
import okhttp3.internal.Internal;

public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;
    /**
     * Index of the first spec not yet tried; configureSocket sets it just past the spec it picks,
     * so a retry starts after that spec.
     */
    public int nextSpecIndex = 0;
    // 是否是后备连接
    public boolean isFallback;
    // 实现后备连接，重连
    public boolean canFallback;
    public ConnectionSpecSelector(List<ConnectionSpec> specs) {
        this.connectionSpecs = specs;
    }

    public ConnectionSpec configureSocket(SSLSocket socket) throws IOException{
        ConnectionSpec spec = null;
        for (int i = nextSpecIndex, size = connectionSpecs.size(); i < size ; i ++) {
            spec = connectionSpecs.get(i);
            if (spec.isCompatible(socket)) {
                nextSpecIndex = i + 1;
                break;
            }
            spec = null;
        }

        if (spec == null) {
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + isFallback +
                    ", modes=" + connectionSpecs + ", supported protocols=" + Arrays.toString(socket.getEnabledProtocols()));
        }

        // Runs after nextSpecIndex has moved, so only specs after the chosen one count; if the
        // chosen spec is the last compatible one, this is false and shouldRetry refuses.
        canFallback = hasLaterCompatibleSpec(socket);
        Internal.instance.apply(spec, socket, isFallback);
        return spec;
    }

    public final boolean hasLaterCompatibleSpec(SSLSocket socket) {
        for (int i = nextSpecIndex, size = connectionSpecs.size() ; i < size ; i ++) {
            if (connectionSpecs.get(i).isCompatible(socket)) {
                return true;
            }
        }
        return false;
    }

    public boolean shouldRetry(IOException e) {
        // Set before any check, so even when the retry is refused, a later configureSocket applies
        // its spec in fallback mode.
        isFallback = true;
        // 如果不可以切换
        if (!canFallback) {
            return false;
        }

        if (e instanceof ProtocolException) {
            return false;
        }

        if (e instanceof InterruptedIOException) {
            return false;
        }

        if (e instanceof SSLHandshakeException) {
            if (e.getCause() instanceof CertificateException) {
                return false;
            }
        }

        if (e instanceof SSLPeerUnverifiedException) {
            return false;
        }

        // Only handshake failures not caused by a certificate problem, and SSL protocol errors,
        // get this far; any other IOException stops retrying.
        if (!(e instanceof SSLHandshakeException)) {
            if (!(e instanceof SSLProtocolException)) {
                return false;
            }
        }

        return true;

    }
}
