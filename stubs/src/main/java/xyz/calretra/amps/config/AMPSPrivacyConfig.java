// Stand-in for the AMPS ad SDK (xyz.calretra.amps, not served here): what the app lets it read.
package xyz.calretra.amps.config;

public class AMPSPrivacyConfig {
    public boolean isCanUsePhoneState() {
        return false;
    }
}
