package cn.com.velrezo.environment;

import java.io.InputStream;

/**
 * <b>Filename:         EnvironmentUtil.java</b><br>
 * <b>Description:      Access to the application's assets, which for plain Java are its
 * classpath resources.</b>
 */
public class EnvironmentUtil {

    private EnvironmentUtil(){

    }

    /**
     * Open an asset by its path, e.g. "lang/ui-en.sdd".
     *
     * @param path  Path of the asset within the classpath, without a leading "/"
     *
     * @return InputStream of the asset, null if there is none.
     */
    public static InputStream getAssetsInputStream(String path){
        return EnvironmentUtil.class.getClassLoader().getResourceAsStream(path);
    }
}
