// Stand-in for the host framework's PlatformConfig: the game's settings, read from the assets.
package com.dcproxy.framework.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PlatformConfig {
    private static final String FILE = "platform_config.properties";
    private static PlatformConfig instance;
    private final Properties data = new Properties();

    private PlatformConfig() {
        try (InputStream in = x.app().getAssets().open(FILE)) {
            data.load(in);
        } catch (IOException e) {
            DcLogUtil.e("PlatformConfig", "no settings in " + FILE + ": " + e);
        }
    }

    public static synchronized PlatformConfig getInstance() {
        if (instance == null) {
            instance = new PlatformConfig();
        }
        return instance;
    }

    public String getData(String key, String defaultValue) {
        return data.getProperty(key, defaultValue);
    }

    public void setData(String key, String value) {
        data.setProperty(key, value);
    }
}
