// Stand-in for a renamed Media3 internal: the process-wide decision whether performance points are
// ignored (null until decided).
package state;

public final class PerformancePointState {
    private PerformancePointState() {
    }

    public static Boolean ignorePerformancePoints;
}
