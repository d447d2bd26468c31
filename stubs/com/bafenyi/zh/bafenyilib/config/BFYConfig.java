// Stand-in for the bafenyi SDK's BFYConfig: reads the app's settings from assets/bfy_config.properties.
package com.bafenyi.zh.bafenyilib.config;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BFYConfig {
    /**
     * The settings file's values, read on first use.
     */
    public static final Properties settings = new Properties();

    public static String getAppVersionCode() {
        return getOtherParamsForKey("appVersionCode", "");
    }

    public static String getUpdateVersion() {
        return getOtherParamsForKey("updateVersion", "");
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        synchronized (settings) {
            if (settings.isEmpty()) {
                try (InputStream in = Utils.getApp().getAssets().open("bfy_config.properties")) {
                    settings.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException("bfy_config.properties is missing", e);
                }
            }
            return settings.getProperty(key, defaultValue);
        }
    }
}
