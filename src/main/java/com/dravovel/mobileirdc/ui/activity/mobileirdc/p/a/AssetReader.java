/*
 * Reads a text file from the app's bundled assets through AssetManager and returns all its lines
 * joined into one string.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.p.a;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(String filename, Context context) {
        StringBuilder buf = new StringBuilder();
        AssetManager asset = context.getAssets();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(asset.open(filename)));
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            // On a missing file or read error the text read so far is returned, which is empty if
            // open failed.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }
}
