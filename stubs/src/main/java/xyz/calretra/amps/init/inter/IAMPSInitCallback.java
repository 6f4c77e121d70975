// Stand-in for the AMPS ad SDK (xyz.calretra.amps, not served here): the init result callback.
package xyz.calretra.amps.init.inter;

import xyz.calretra.amps.common.AMPSError;

public interface IAMPSInitCallback {
    void failCallback(AMPSError ampsError);

    void successCallback();
}
