package lv.prirabex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "lt.prirabex.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lt";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "1.7.19";
  public static final String BASE_URL = System.getProperty("prirabex.baseUrl", "https://mobile-lt.insurer.example/api/v1/");
  public static final String AUTH_URL = System.getProperty("prirabex.authUrl", "https://www.insurer.example/Lt/HI/authorize");
}
