/*
 * Detects HarmonyOS through reflection and reads its pure mode setting.
 */
package app.files;

import android.content.Context;
import android.provider.Settings;

public class HarmonyModeUtil {
	public static boolean isHarmonyOs() {
		try {
			Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
			// getOsBrand is invoked as a static method; any failure, such as the class being
			// absent on other systems, yields false.
			Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
			return "harmony".equalsIgnoreCase(osBrand.toString());
		} catch (Throwable e) {
			return false;
		}
	}

	public static int getPureModeState(Context context) {
		if (!isHarmonyOs()) {
			return 1;
		}
		// 1 is returned for non-Harmony systems, a null context or a read error; otherwise the
		// secure setting, or 0 if it is unset.
		int state = 1;
		try {
			if (context != null) {
				state = Settings.Secure.getInt(context.getContentResolver(), "pure_mode_state", 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
}
