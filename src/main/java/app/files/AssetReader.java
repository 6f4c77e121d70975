/*
 * Reads a file from the app's assets and returns it decoded as UTF-8 text.
 */
package app.files;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {

    public static String readAssetText(Context context,String assetName){
        String modelText = "";
        InputStream is = null;
        try {
            is = context.getAssets().open(assetName);
            // The buffer size comes from available(), and a single read fills it.
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            is.close();
            modelText = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the returned text is this fixed message rather than an empty
            // string, so callers cannot spot a failure by emptiness.
            modelText = "读取错误，请检查文件名";
        }
        return modelText;
    }

}
