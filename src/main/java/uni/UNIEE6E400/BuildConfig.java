package uni.UNIEE6E400;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNIEE6E400";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final int VERSION_CODE = 193;
  public static final String VERSION_NAME = "1.9.3";
  public static final String UTSVersion = "45453645343030";
}
