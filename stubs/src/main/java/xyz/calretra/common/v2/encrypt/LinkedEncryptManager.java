// Stand-in for the maker's common library class xyz.calretra.common.v2.encrypt.LinkedEncryptManager
// (not served by any registry). The cipher is this stand-in's own design, not the maker's; text
// made with the maker's cipher (the SDK's embedded config) does not decrypt and gives null.
// Scheme, per step id s of the pattern, in order (decrypt runs the steps backwards):
//   key = SHA-256("linked-encrypt/" + s); nonce = 8 random bytes;
//   keystream block i = SHA-256(key || nonce || i as 4-byte big-endian), XORed over the input;
//   tag = first 16 bytes of HMAC-SHA256(key, nonce || ciphertext);
//   step output = Base64(nonce || ciphertext || tag) (STEP_BY_STEP), the next step's input.
// A wrong step id fails the tag check, so decrypt gives null.
package xyz.calretra.common.v2.encrypt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class LinkedEncryptManager extends IAbstractManager<ILinkedEncrypt> {
    private static final LinkedEncryptManager INSTANCE = new LinkedEncryptManager();

    public static LinkedEncryptManager getInstance() {
        return INSTANCE;
    }

    @Override
    public ILinkedEncrypt createNewImpl(Context context, String key) {
        return new LinkedEncrypt();
    }

    static class LinkedEncrypt implements ILinkedEncrypt {
        private static final int NONCE = 8;
        private static final int TAG = 16;
        private final SecureRandom random = new SecureRandom();

        @Override
        public String encrypt(String text, String pattern, B64Model b64Model, boolean enableLog) {
            String[] steps = steps(pattern);
            if (text == null || steps == null) {
                return null;
            }
            try {
                String current = text;
                for (String step : steps) {
                    byte[] key = key(step);
                    byte[] nonce = new byte[NONCE];
                    random.nextBytes(nonce);
                    byte[] cipher = xor(key, nonce, current.getBytes(StandardCharsets.UTF_8));
                    byte[] out = ByteBuffer.allocate(NONCE + cipher.length + TAG)
                            .put(nonce).put(cipher).put(tag(key, nonce, cipher)).array();
                    current = Base64.encodeToString(out, Base64.NO_WRAP);
                }
                if (enableLog) {
                    Log.d("LinkedEncrypt", "encrypted " + text.length() + " chars with " + pattern);
                }
                return current;
            } catch (GeneralSecurityException e) {
                return null;
            }
        }

        @Override
        public String decrypt(String text, String pattern, B64Model b64Model, boolean enableLog) {
            String[] steps = steps(pattern);
            if (TextUtils.isEmpty(text) || steps == null) {
                return null;
            }
            try {
                String current = text;
                for (int i = steps.length - 1; i >= 0; i--) {
                    byte[] key = key(steps[i]);
                    byte[] in = Base64.decode(current, Base64.DEFAULT);
                    if (in.length < NONCE + TAG) {
                        return null;
                    }
                    byte[] nonce = Arrays.copyOfRange(in, 0, NONCE);
                    byte[] cipher = Arrays.copyOfRange(in, NONCE, in.length - TAG);
                    byte[] tag = Arrays.copyOfRange(in, in.length - TAG, in.length);
                    if (!MessageDigest.isEqual(tag, tag(key, nonce, cipher))) {
                        if (enableLog) {
                            Log.d("LinkedEncrypt", "step " + steps[i] + " does not match");
                        }
                        return null;
                    }
                    current = new String(xor(key, nonce, cipher), StandardCharsets.UTF_8);
                }
                return current;
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                return null;
            }
        }

        private static String[] steps(String pattern) {
            if (TextUtils.isEmpty(pattern)) {
                return null;
            }
            String[] steps = pattern.split(",");
            for (int i = 0; i < steps.length; i++) {
                steps[i] = steps[i].trim();
                if (steps[i].isEmpty()) {
                    return null;
                }
            }
            return steps;
        }

        private static byte[] key(String step) throws GeneralSecurityException {
            return MessageDigest.getInstance("SHA-256").digest(("linked-encrypt/" + step).getBytes(StandardCharsets.UTF_8));
        }

        private static byte[] xor(byte[] key, byte[] nonce, byte[] data) throws GeneralSecurityException {
            byte[] out = new byte[data.length];
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] block = null;
            for (int i = 0; i < data.length; i++) {
                if (i % 32 == 0) {
                    sha.update(key);
                    sha.update(nonce);
                    block = sha.digest(ByteBuffer.allocate(4).putInt(i / 32).array());
                }
                out[i] = (byte) (data[i] ^ block[i % 32]);
            }
            return out;
        }

        private static byte[] tag(byte[] key, byte[] nonce, byte[] cipher) throws GeneralSecurityException {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update(nonce);
            return Arrays.copyOf(mac.doFinal(cipher), TAG);
        }
    }
}
