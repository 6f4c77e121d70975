package ads;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Resolves a template's colour tokens: "@color/name" becomes that colour of the app's resources as
 * "#AARRGGBB"; anything else is returned as it is.
 */
public class ResourceResolver {
    private static final ResourceResolver INSTANCE = new ResourceResolver();
    private Context context;

    public static ResourceResolver getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public String resolve(String value) {
        if (TextUtils.isEmpty(value) || !value.startsWith("@color/") || context == null) {
            return value;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(value.substring(7), "color", context.getPackageName());
        return id == 0 ? value : String.format("#%08X", resources.getColor(id, null));
    }
}
