// Stand-in: a clock of the time since boot, deep sleep included (ProfileInstallerCallback implements it).
package timing;

public interface ElapsedClock {
    long elapsedRealtimeMillis();
}
