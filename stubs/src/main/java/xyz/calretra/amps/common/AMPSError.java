// Stand-in for the AMPS ad SDK (xyz.calretra.amps, not served here): an init error.
package xyz.calretra.amps.common;

public class AMPSError {
    private final int code;
    private final String message;

    public AMPSError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AMPSError{code=" + code + ", message=" + message + "}";
    }
}
