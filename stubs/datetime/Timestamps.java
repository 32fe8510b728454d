// Stand-in: the factory of Timestamp; the nanoseconds come before the seconds.
package datetime;

public final class Timestamps {
    private Timestamps() {}

    public static Timestamp fromEpoch(int nano, long epochSecond) {
        return new Timestamp(epochSecond, nano);
    }
}
