// Stand-in for the maker's common library interface xyz.calretra.common.v2.encrypt.ILinkedEncrypt
// (not served by any registry): text encryption through a chain of steps named by a pattern
// ("101,1001": step 101, then step 1001).
package xyz.calretra.common.v2.encrypt;

public interface ILinkedEncrypt {
    /** How Base64 is applied: STEP_BY_STEP encodes the output of every step. */
    enum B64Model {
        STEP_BY_STEP
    }

    /** Returns the Base64 text of the encrypted chain, or null when it can't be built. */
    String encrypt(String text, String pattern, B64Model b64Model, boolean enableLog);

    /** Returns the plain text, or null when the text was not made with this pattern. */
    String decrypt(String text, String pattern, B64Model b64Model, boolean enableLog);
}
