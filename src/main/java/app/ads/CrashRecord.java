/*
 * Immutable pair of a crash time and its message, as CrashLogStore reads them.
 */
package app.ads;

/**
 * 一条保存下来的 SDK 崩溃记录。
 */
public class CrashRecord {
    public final long time;
    public final String message;

    public CrashRecord(long time, String message) {
        this.time = time;
        this.message = message;
    }
}
