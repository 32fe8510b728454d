// Stand-in: an instant as seconds since the epoch plus nanoseconds.
package datetime;

public final class Timestamp {
    public final long epochSecond;
    public final int nano;

    public Timestamp(long epochSecond, int nano) {
        this.epochSecond = epochSecond;
        this.nano = nano;
    }
}
