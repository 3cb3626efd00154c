package unnamed;

public final class PlatformVersion {
   // The Java feature version, or null where it does not parse (Android gives "0.9").
   public static final Integer javaVersion = parse(System.getProperty("java.specification.version"));

   private static Integer parse(String version) {
      try {
         return Integer.valueOf(version);
      } catch (NumberFormatException e) {
         return null;
      }
   }
}
