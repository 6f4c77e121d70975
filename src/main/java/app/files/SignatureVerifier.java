/*
 * Checks the app's signing certificate against an expected fingerprint. The constructor computes
 * the fingerprint once: a SHA-1 of the first signature's encoded X.509 certificate, which
 * bytesToHex formats as uppercase hex pairs joined by colons. verify then compares that stored
 * value with expectedHash.
 */
package app.files;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureVerifier {
    public Context context;
    public String expectedHash;
    /**
     * Set by the constructor; a 20-byte SHA-1 gives 59 characters, 40 hex digits and 19 colons.
     */
    public String actualHash = null;

    public SignatureVerifier(Context context, String expectedHash) {
        this.context = context;
        this.expectedHash = expectedHash;
        this.actualHash = computeSignatureSha1();
    }

    public final String bytesToHex(byte[] in) {
        StringBuilder builder = new StringBuilder(in.length * 2);

        int i = 0;
        while (i < in.length) {
            // toHexString works on the sign-extended int: byte 10 gives "a", padded to "0a"; byte
            // -128 gives "ffffff80", cut to its last two characters "80".
            String hex = Integer.toHexString(in[i]);
            // Length is taken before padding, so at most one of the two checks below applies.
            int length = hex.length();
            if (length == 1) {
                hex = '0' + hex;
            }
            if (length > 2) {
                hex = hex.substring(length - 2, length);
            }
            builder.append(hex.toUpperCase());
            // No colon follows the last pair.
            if (i < in.length - 1) {
                builder.append(':');
            }
            i++;
        }
        return builder.toString();
    }

    public boolean verify() {
        // A null expected hash gives false; otherwise both sides are trimmed and compared exactly,
        // so expectedHash must use the same case and colons as bytesToHex.
        if (expectedHash != null) {
            actualHash = actualHash.trim();
            expectedHash = expectedHash.trim();
            if (actualHash.equals(expectedHash)) {
                return true;
            }
        }

        return false;
    }

    public String computeSignatureSha1() {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is hashed.
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the whole encoded certificate, not only its key.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = bytesToHex(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }
}
