package expo.modules.appfunctions;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 *
 * Resource identifiers for the module's resources.
 */
public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int app_functions_display_description = 0x7f0f001f;
  }

  public static final class xml {
    private xml() {}

    public static int app_metadata = 0x7f120000;
  }
}
