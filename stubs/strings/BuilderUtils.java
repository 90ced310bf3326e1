// Stand-in for a renamed Kotlin compiler helper: appends a value and a suffix, then builds the string.
package strings;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
